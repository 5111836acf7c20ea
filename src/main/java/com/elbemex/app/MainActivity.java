/*
 * Hosts one DWebView that loads APIManager's page URL with os=android appended, exposes JsApi to
 * the page, and routes file-chooser requests through MyWebChromeClient. When the page asks for a
 * file, onPickFile stores the WebView's callback and whether it expects an array, then opens a
 * system picker with request code 0. onActivityResult later delivers the chosen Uri, or null on
 * cancel, to that stored callback and clears it. Back presses walk the web history until the root
 * page. There, two presses within a second are needed to leave.
 */
package com.elbemex.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalleto.dianbo.module.common.net.APIManager;
import com.jalleto.dianbo.module.common.utils.StringUtils;

import wendu.dsbridge.DWebView;

public class MainActivity extends AppCompatActivity implements MyWebChromeClient.OnPickFileListener{

    private DWebView dWebView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is used by every picker intent started in this class.
        if (requestCode == 0){
           if(resultCode == RESULT_OK){
               if (uploadFile != null){
                   // With no data, a null Uri, or an array holding null, is delivered.
                   Uri result = data == null ? null : data.getData();
                   // isArray picks the shape: the onShowFileChooser path expects Uri[], the
                   // openFileChooser path a single Uri.
                   uploadFile.onReceiveValue(isArray ? new Uri[]{result} : result);
                   // Cleared so a later result cannot answer a callback that was already answered.
                   uploadFile = null;
               }
           }else if(resultCode == RESULT_CANCELED){
               if (uploadFile != null){
                   uploadFile.onReceiveValue(null);
                   uploadFile = null;
               }
           }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dWebView = findViewById(R.id.customWebView);
        //MyWebChromeClient：处理文件选择
        MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
        // This activity receives every file request, then answers it in onActivityResult.
        myWebChromeClient.setOnPickFileListener(this);
        dWebView.setWebChromeClient(myWebChromeClient);
        dWebView.setWebViewClient(new WebViewClient());
        //webView添加JS桥梁Api
        dWebView.addJavascriptObject(new JsApi(this, dWebView), null);
        dWebView.loadUrl(APIManager.getPageUrl() + "?os=android");
    }

    /**
     * Time of the last back press that showed the exit toast; 0 until the first one.
     */
    private long lastClickBackBtnTime;
    @Override
    public void onBackPressed() {
        // With no web history, the exit check runs directly.
        if (dWebView.canGoBack()) {
            // At the page root URL, bare or as loaded with the os query, back goes to the exit
            // check instead of web history.
            if (dWebView.getUrl().endsWith(APIManager.getPageUrl()) || dWebView.getUrl().endsWith(APIManager.getPageUrl() + "?os=android")) {
                if (exitApp()) {
                    super.onBackPressed();
                }
            } else {
                dWebView.goBack();
            }
        } else {
            if (exitApp()) {
                super.onBackPressed();
            }
        }
    }

    private boolean exitApp() {
        // A second press less than 1000 ms later returns true. Presses at t=5000 and t=5600 exit,
        // while t=5000 and t=6200 only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastClickBackBtnTime < 1000.0) {
            return true;
        } else {
            lastClickBackBtnTime = System.currentTimeMillis();
            Toast.makeText(this, "再次点击退出", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * isArray and uploadFile are shared between onPickFile and onActivityResult. A new request
     * overwrites an earlier unanswered callback.
     */
    private   boolean isArray;
    private   ValueCallback uploadFile;
    /**
     * onShowFileChooser与openFileChooser交叉调用
     * @param uploadFiles
     * @param mIsArray  onShowFileChooser=true
     * @param acceptType
     */
    @Override
    public void onPickFile(ValueCallback uploadFiles, boolean mIsArray, String acceptType) {
        isArray = mIsArray;
        uploadFile = uploadFiles;
        openFileChooseProcess(acceptType);
    }

    private void openFileChooseProcess(String acceptType) {
        // An accept type that StringUtils reports as empty opens the generic document chooser.
        if (StringUtils.isEmpty(acceptType)){
            openFileSystem();
        }else if (acceptType.indexOf("video") > -1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            intent.setType("video/*");
            startActivityForResult(Intent.createChooser(intent, null), 0);
        }else if (acceptType.indexOf("image") > -1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, null), 0);
        }else {
            openFileSystem();
        }
    }

    /**
     * Accepts any MIME type and limits the choice to openable content.
     */
    private void openFileSystem() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, ""), 0);
    }
}
