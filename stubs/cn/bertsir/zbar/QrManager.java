/* Stand-in for the zbar scanner library: only what this project calls. */
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;

/** Starts a scan; {@link ScanImageActivity} reads the code and answers the callback. */
public class QrManager {

    private static final QrManager INSTANCE = new QrManager();

    QrConfig config;
    OnScanResultCallback callback;

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {
        this.callback = callback;
        activity.startActivity(new Intent(activity, ScanImageActivity.class));
    }

    /** Gets the text of a read code. */
    public interface OnScanResultCallback {
        void onScanSuccess(Qr.ScanResult result);
    }
}
