/* Stand-in for the PictureSelector library: only what this project calls. */
package com.luck.picture.lib.engine;

/** The picker's image engine; the plain picker loads no images through it. */
public interface ImageEngine {
}
