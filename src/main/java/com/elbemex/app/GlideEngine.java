/*
 * Creates one shared picker image engine on first request and returns that same instance
 * afterwards; synchronized so concurrent first calls build only one.
 */
package com.elbemex.app;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picker's image engine.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
