/* Stand-in for the PictureSelector library: only what this project calls. */
package com.luck.picture.lib.listener;

import java.util.List;

/** Receives the picked media, or a cancel. */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
