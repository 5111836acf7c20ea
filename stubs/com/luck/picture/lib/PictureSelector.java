/* Stand-in for the PictureSelector library: only what this project calls. */
package com.luck.picture.lib;

import android.app.Activity;

/** Entry of the picker. */
public final class PictureSelector {

    private PictureSelector() {
    }

    public static PictureSelectionModel create(Activity activity) {
        return new PictureSelectionModel(activity);
    }
}
