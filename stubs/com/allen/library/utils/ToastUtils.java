/* Stand-in for the RxHttpUtils library's ToastUtils: only what this project calls. */
package com.allen.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.allen.library.RxHttpUtils;

/**
 * Short toasts on the main thread.
 */
public class ToastUtils {

    public static void showToast(final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RxHttpUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(final int resId) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RxHttpUtils.getContext(), resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
