/*
 * Static bitmap helpers: scaling a decoded file, JPEG-plus-base64 encoding, and writing a bitmap
 * into the shared image store. The save path reports only success, through its listener; every
 * failure returns without calling it.
 */
package com.jalleto.dianbo.module.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap scaling, base64 encoding and saving to the gallery.
 */
public class BitmapUtil {

    public interface OnSaveImageListener {
        void onSaveSuccess(String url);
    }

    /** Decodes the file and scales it to exactly width x height. */
    public static Bitmap zoomImgFilePath(String path, int width, int height) {
        // The aspect ratio is not kept: a 400x300 file asked for 100x100 is stretched; true turns
        // on bilinear filtering.
        return Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), width, height, true);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Full JPEG quality; the bytes go to memory only.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP keeps the output on one line, as a data URI built by FileUtils.appendFileType
        // needs.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Inserts the bitmap as a JPEG into the media store; the listener gets the new item's uri. */
    public static void saveImageToGallery(Context context, Bitmap bitmap, OnSaveImageListener listener) {
        ContentValues values = new ContentValues();
        // The name comes from the current time in ms, e.g. IMG_1700000000000.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A failed insert ends here silently; the listener is not called.
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream before the listener runs, so the image is fully
        // written by the time the uri is reported.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return;
        }
        // Reached only on success; listener must be non-null here.
        listener.onSaveSuccess(uri.toString());
    }
}
