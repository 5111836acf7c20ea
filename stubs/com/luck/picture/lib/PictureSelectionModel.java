/* Stand-in for the PictureSelector library: only what this project calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/** Picker options (kept, the plain picker does not use them) and the start of the pick. */
public class PictureSelectionModel {

    /** The listener of the running pick; {@link PickImageActivity} answers it. */
    static OnResultCallbackListener<LocalMedia> listener;

    private final Activity activity;
    int themeStyle;
    boolean weChatStyle;
    ImageEngine imageEngine;
    boolean enableCrop;
    boolean synOrAsy;
    int maxSelectNum;
    int cropWidth;
    int cropHeight;
    boolean previewImage;
    int aspectRatioX;
    int aspectRatioY;
    boolean compress;
    boolean scaleEnabled;
    boolean showCropFrame;
    boolean freeStyleCropEnabled;
    int recyclerAnimationMode;
    int minimumCompressSize;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel themeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean weChatStyle) {
        this.weChatStyle = weChatStyle;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        this.synOrAsy = synOrAsy;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel cropImageWideHigh(int width, int height) {
        this.cropWidth = width;
        this.cropHeight = height;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        this.freeStyleCropEnabled = freeStyleCropEnabled;
        return this;
    }

    public PictureSelectionModel setRecyclerAnimationMode(int mode) {
        this.recyclerAnimationMode = mode;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    /** Lets the user pick one image; the listener gets it, or onCancel. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectionModel.listener = listener;
        activity.startActivity(new Intent(activity, PickImageActivity.class));
    }
}
