/* Stand-in for the PictureSelector library: only what this project calls. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads an image URL into an ImageView for the picker. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
