package com.jalleto.dianbo.module.common.base;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Promotion page shown in a WebView; pay results are reported to the page through it.
 */
public class PromotionDetailActivity extends AppCompatActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
    }

    public WebView getCustomWebView() {
        return mWebView;
    }
}
