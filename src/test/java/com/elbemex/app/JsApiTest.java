/*
 * Robolectric tests that drive MainActivity's JavaScript bridge the way a page would, by calling
 * named methods with JSON arguments through the _dsbridge interface. For picker methods, pick
 * checks which activity was started and opens it. It then checks that the activity asked for image
 * content and writes the bitmap as a PNG to the cache directory. Finally it returns the file URI
 * as a successful result and reads the page's answer from the last evaluated JavaScript. decode
 * turns a returned PNG data URL back into a bitmap so sizes can be checked.
 */
package com.elbemex.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;

import cn.bertsir.zbar.ScanImageActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PickImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import wendu.dsbridge.DWebView;

/**
 * Native graphics gives real pixel data to compress, decode and setPixel, and both the size checks
 * and the QR decoding depend on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JsApiTest {
    /**
     * JUnit creates a new test instance per method, so each test gets its own fully set-up
     * activity and web view.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DWebView web = activity.findViewById(R.id.customWebView);

    /**
     * The callback name cb is what pick strips from the evaluated script, so the two must stay in
     * step.
     */
    private void call(String method, String json) {
        ((DWebView.Bridge) shadowOf(web).getJavascriptInterface("_dsbridge")).call(method, json, "cb");
    }

    /** Answers the picker that the stand-in activity started with a PNG of the bitmap; returns what the page got. */
    private String pick(Class<? extends Activity> type, Bitmap bitmap) throws Exception {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        ShadowActivity picker = shadowOf(Robolectric.buildActivity(type, started).setup().get());
        // The picker's own request for content is taken from the picker's shadow, not from
        // MainActivity's.
        Intent ask = picker.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        assertEquals("image/*", ask.getType());
        File file = new File(activity.getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The page's answer is read on the next line with no looper idling, so the tests expect
        // the result to reach the page synchronously.
        picker.receiveResult(ask, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("cb(") && js.endsWith(")"));
        // Worked example: for cb("data:...") the substring drops the leading cb( and the closing
        // bracket, and wrapping the rest in square brackets makes a JSON array whose first string
        // is the unescaped value.
        return new JSONArray("[" + js.substring(3, js.length() - 1) + "]").getString(0);
    }

    private Bitmap decode(String dataUrl) {
        String prefix = "data:image/png;base64,";
        assertTrue(dataUrl, dataUrl.startsWith(prefix));
        byte[] bytes = Base64.decode(dataUrl.substring(prefix.length()), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void cameraScalesPickedImageUpToMinimum() throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // With minWidth 800 and minHeight 600, the 400 by 300 photo is expected back at exactly
        // 800 by 600, both sides doubled.
        call("camera", "{\"ratio\":0.75,\"size\":200,\"minWidth\":800,\"minHeight\":600}");
        Bitmap got = decode(pick(PickImageActivity.class, photo));
        assertEquals(800, got.getWidth());
        assertEquals(600, got.getHeight());

        // Without minimums, the same photo is expected at its own 400 by 300, so ratio and size
        // alone do not change its dimensions here.
        call("camera", "{\"ratio\":1.78,\"size\":50}");
        got = decode(pick(PickImageActivity.class, photo));
        assertEquals(400, got.getWidth());
        assertEquals(300, got.getHeight());
    }

    @Test
    public void cameraWithBadInputAnswersNothing() {
        // Both bad calls run before the checks: unparsable text and an object lacking size and
        // minHeight must each start no picker and answer nothing.
        call("camera", "not json");
        call("camera", "{\"ratio\":0.75,\"minWidth\":800}");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void scanReturnsQrText() throws Exception {
        // Each set module of the 300 by 300 matrix becomes a black pixel and every other pixel
        // white, so the scanner sees a plain QR image.
        BitMatrix matrix = new QRCodeWriter().encode("hello 42", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Scan goes through the same image picker, but its answer is the decoded text rather than
        // a data URL.
        call("scan", "{}");
        assertEquals("hello 42", pick(ScanImageActivity.class, qr));
    }
}
