/* Stand-in for the PictureSelector library: only what this project calls. */
package com.luck.picture.lib.entity;

/** A picked image: the path of its copy, its size and mime type. */
public class LocalMedia {
    private final String cutPath;
    private final int width;
    private final int height;
    private final String mimeType;

    public LocalMedia(String cutPath, int width, int height, String mimeType) {
        this.cutPath = cutPath;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
    }

    public String getCutPath() {
        return cutPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }
}
