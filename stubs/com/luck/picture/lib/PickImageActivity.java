/* Stand-in for the PictureSelector library: only what this project calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/** Asks the system picker for one image, copies it to the cache dir and answers the listener. */
public class PickImageActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionModel.listener;
        PictureSelectionModel.listener = null;
        LocalMedia media = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            media = copy(data.getData());
        }
        if (listener != null) {
            if (media != null) {
                // One image at most, whatever maxSelectNum asked for; PictureSelector lets the
                // user pick up to that number.
                listener.onResult(Collections.singletonList(media));
            } else {
                listener.onCancel();
            }
        }
        finish();
    }

    private LocalMedia copy(Uri uri) {
        File file = new File(getCacheDir(), String.valueOf(System.currentTimeMillis()));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        String mimeType = getContentResolver().getType(uri);
        // The uncropped copy goes in as the cut path, and no crop is made; in PictureSelector the
        // cut path is that of the cropped image.
        return new LocalMedia(file.getPath(), options.outWidth, options.outHeight,
                mimeType != null ? mimeType : options.outMimeType);
    }
}
