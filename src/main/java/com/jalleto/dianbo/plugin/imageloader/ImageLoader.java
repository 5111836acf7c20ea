/*
 * Keeps one shared ImageLoader whose loadImage asks Glide, bound to the given context, to load the
 * config's URL into the config's target.
 */
package com.jalleto.dianbo.plugin.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Loads images with Glide as described by an {@link ImageConfigImpl}.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader instance() {
        return INSTANCE;
    }

    public void loadImage(Context context, ImageConfigImpl config) {
        Glide.with(context).load(config.getUrl()).into(config.getTarget());
    }
}
