/*
 * Turns each WebView file-chooser entry point into one OnPickFileListener call. The call carries
 * the callback, whether a Uri array is expected, and an accept type. The two onShowFileChooser
 * overloads, for the platform WebView and for com.tencent.smtt.sdk.WebView, pass true and the
 * first accept type. The openFileChooser overloads pass false. With no listener set, nothing is
 * called, yet onShowFileChooser still returns true.
 */
package com.elbemex.app;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MyWebChromeClient extends WebChromeClient {

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadFile, FileChooserParams params) {
        if (onPickFileListener != null){
            onPickFileListener.onPickFile(uploadFile,true,getAcceptType(params));
        }
        // Returning true claims the request, so the WebView waits for uploadFile to be answered.
        return true;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        if (onPickFileListener != null){
            onPickFileListener.onPickFile(uploadFile,false,acceptType);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        if (onPickFileListener != null){
            onPickFileListener.onPickFile(uploadFile,false,null);
        }
    }

    /**
     * Neither acceptType nor capture is passed on; the listener gets null.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType , String capture){
        if (onPickFileListener != null){
            onPickFileListener.onPickFile(uploadFile,false,null);
        }
    }

    public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> uploadFile, FileChooserParams params) {
        if (onPickFileListener != null){
            onPickFileListener.onPickFile(uploadFile,true,getAcceptType(params));
        }
        return true;
    }

    private String getAcceptType(FileChooserParams params){
        String acceptType = null;
        String [] acceptTypes = params.getAcceptTypes();
        if (acceptTypes != null && acceptTypes.length > 0){
            acceptType = acceptTypes[0];
        }
        return acceptType;
    }

    private OnPickFileListener onPickFileListener;
    public void setOnPickFileListener(OnPickFileListener onPickFileListener) {
        this.onPickFileListener = onPickFileListener;
    }

    /**
     *  onShowFileChooser和openFileChooser交叉处理
     */
    public interface OnPickFileListener{
        /**
         * uploadFile is a raw type so both ValueCallback<Uri> and ValueCallback<Uri[]> fit.
         * isArray tells the receiver which shape to deliver.
         */
        void onPickFile(ValueCallback uploadFile, boolean isArray, String acceptType);
    }
}
