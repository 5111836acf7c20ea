/*
 * Exposes methods that page JavaScript calls through a dsbridge DWebView. camera picks and crops
 * one image and answers with base64 image data. scan runs a QR scan and answers with the decoded
 * text. Each public method takes the JS argument and a CompletionHandler. The page gets a result
 * only when complete is called from the asynchronous picker or scanner callback. The Activity
 * passed at construction hosts both the picker and the scanner.
 */
package com.elbemex.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.jalleto.dianbo.module.common.utils.BitmapUtil;
import com.jalleto.dianbo.module.common.utils.FileUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/***
 * JS交互Api接口管理类
 */

public class JsApi {

    /**
     * JSON keys read from the camera argument: ratio and size are required, minWidth and minHeight
     * are optional.
     */
    private static final String RATIO = "ratio";
    private static final String SIZE = "size";
    private static final String MIN_WIDTH = "minWidth";
    private static final String MIN_HEIGHT = "minHeight";
    private Activity activity;
    private DWebView dWebView;

    public JsApi(Activity activity, DWebView dWebView) {
        this.activity = activity;
        this.dWebView = dWebView;
    }

    /**
     * msg's string form must be JSON such as {"ratio":1.0,"size":100}. A missing ratio or size
     * throws a JSONException. The catch below swallows it, so the handler is not completed.
     */
    @JavascriptInterface
    public void camera(Object msg, final CompletionHandler<String> handler) {
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            double ratio = jsonObject.getDouble(RATIO);
            int size = jsonObject.getInt(SIZE);
            // Absent minimums default to 0, which leaves the picked image's own dimensions in
            // force later.
            int minWidth = jsonObject.has(MIN_WIDTH) ? jsonObject.getInt(MIN_WIDTH) : 0;
            int minHeight = jsonObject.has(MIN_HEIGHT) ? jsonObject.getInt(MIN_HEIGHT) : 0;
            openAlbum(handler, ratio, size, minWidth, minHeight);
        } catch (Exception e) {
        }
    }

    /**
     * msg is not read. An exception while starting the scanner is only printed, and the handler is
     * not completed.
     */
    @JavascriptInterface
    public void scan(Object msg, final CompletionHandler<String> handler) {
        try {
            startQcScan(handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses exact double equality, so the page must send one of these literals. For example, 1.78
     * gives 16:9, while 1.7778 falls through to 1:1.
     */
    private int[] getWithAspectRatio(double ratio) {
        if (ratio == 1.78) {
            return new int[]{16, 9};
        } else if (ratio == 1.0) {
            return new int[]{1, 1};
        } else if (ratio == 0.5625) {
            return new int[]{9, 16};
        } else if (ratio == 1.33) {
            return new int[]{4, 3};
        } else if (ratio == 0.75) {
            return new int[]{3, 4};
        } else {
            return new int[]{1, 1};
        }
    }

    /**
     * Opens a single-image picker with cropping and compression. Through the listener, it hands
     * the first result back to JS.
     */
    private void openAlbum(final CompletionHandler<String> handler, double ratio, int size, final int minWidth, final int minHeight) {
        // Index 0 is the screen width and index 1 the height, as used for the crop size below.
        int[] screenWidthHeightPixels = UIUtil.getScreenWidthHeightPixels();
        int[] withAspectRatio = getWithAspectRatio(ratio);
        // The crop output size is the screen size scaled by ratio and truncated to int. On a
        // 1080x1920 screen with ratio 0.75, that gives 810x1440.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_cusutom_style)// xml设置主题
                .isWeChatStyle(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)// 是否裁剪
                .synOrAsy(true)
                .maxSelectNum(1)
                .cropImageWideHigh((int)(screenWidthHeightPixels[0] * ratio), (int) (screenWidthHeightPixels[1] * ratio))
                .isPreviewImage(true)// 是否可预览图片
                .withAspectRatio(withAspectRatio[0], withAspectRatio[1])// 裁剪比例
                .isCompress(true)// 是否压缩
                .isCompress(true)
                .scaleEnabled(true)
                .showCropFrame(true)
                .freeStyleCropEnabled(false)
                .setRecyclerAnimationMode(2)
                .isEnableCrop(true)
                .minimumCompressSize(size * 1024)// 小于多少kb的图片不压缩
                .freeStyleCropEnabled(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result list completes nothing, the same as onCancel.
                        if (result.size() > 0) {
                            LocalMedia localMedia = result.get(0);
                            // Each dimension is the larger of the picked image's size and the
                            // minimum. A 600x800 image with minWidth 720 and minHeight 0 gives
                            // 720x800.
                            int width = localMedia.getWidth() > minWidth ? localMedia.getWidth() : minWidth;
                            int height = localMedia.getHeight() > minHeight ? localMedia.getHeight() : minHeight;
                            // The cropped file from getCutPath is scaled to width by height and
                            // encoded as base64. appendFileType then combines it with the MIME
                            // type before it goes to JS.
                            Bitmap bitmap = BitmapUtil.zoomImgFilePath(localMedia.getCutPath(), width, height);
                            String base64 = BitmapUtil.bitmapToBase64(bitmap);
                            handler.complete(FileUtils.appendFileType(localMedia.getMimeType(), base64));
                        }
                    }

                    // Cancelling sends nothing back to the page.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Colors the scan frame corners and scan line with red_bg and hides the title, then starts
     * scanning in activity. Only a success callback is given, and it passes the decoded content to
     * the handler unchanged.
     */
    private void startQcScan(final CompletionHandler<String> handler) {
        QrConfig qrConfig = new QrConfig.Builder()
                .setCornerColor(ContextCompat.getColor(activity,R.color.red_bg))     //设置扫描框颜色
                .setLineColor(ContextCompat.getColor(activity,R.color.red_bg))       //设置扫描线颜色
                .setShowTitle(false)
                .create();

        QrManager.getInstance().init(qrConfig).startScan(activity, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                handler.complete(result.getContent());
            }
        });
    }

}
