/* Stand-in for the zbar scanner library: only what this project calls. */
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.util.Collections;

/** Asks the system picker for an image and reads its QR code with ZXing. */
public class ScanImageActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Unlike the library's camera scanner, this stub asks the system picker for an image.
            // Because of the saved-state check, the picker is not reopened when the activity is
            // recreated.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QrManager manager = QrManager.getInstance();
        QrManager.OnScanResultCallback callback = manager.callback;
        manager.callback = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null && callback != null) {
            String text = null;
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
                // Only QR codes are read here, through ZXing, so the other barcode formats that
                // zbar can decode give no result.
                text = new QRCodeReader().decode(binary,
                        Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
            } catch (Exception e) {
                // Not an image, or no code in it: nothing is reported.
            }
            if (text != null) {
                callback.onScanSuccess(new Qr.ScanResult(text));
            }
        }
        finish();
    }
}
