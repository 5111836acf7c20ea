/*
 * Robolectric tests of MainActivity's WebView shell: the first page load, back-key handling, and
 * the file chooser callbacks of its WebChromeClient. callback() returns a ValueCallback that
 * stores whatever it receives in got. answer takes the chooser intent the activity started for a
 * result and checks the MIME type of the intent inside it. It then returns a result code and an
 * optional URI to the activity and hands back that inner intent for further checks.
 */
package com.elbemex.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.jalleto.dianbo.module.common.net.APIManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DWebView web = activity.findViewById(R.id.customWebView);
    /**
     * A one-slot array lets the anonymous callback write a value, and the "unset" start lets a
     * test tell a delivered null from no delivery.
     */
    private final Object[] got = {"unset"};

    private ValueCallback<Object> callback() {
        return new ValueCallback<Object>() {
            @Override
            public void onReceiveValue(Object value) {
                got[0] = value;
            }
        };
    }

    private Intent answer(String type, int code, Uri uri) {
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The real request travels inside the chooser as its EXTRA_INTENT extra.
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(type, inner.getType());
        // A null URI sends no data intent at all, as a cancelled picker would.
        shadowOf(activity).receiveResult(chooser, code, uri == null ? null : new Intent().setData(uri));
        return inner;
    }

    @Test
    public void startLoadsPage() {
        assertEquals("https://shop.service-prod.example/?os=android", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackThenAsksTwiceToExit() throws Exception {
        web.loadUrl("https://shop.service-prod.example/detail");
        shadowOf(web).setCanGoBack(true);
        // While the web view can go back and the page is not the main page, back calls goBack and
        // shows no toast.
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertNull(ShadowToast.getTextOfLatestToast());
        // On the main page the back key stops calling goBack, even though canGoBack is still true.
        web.loadUrl(APIManager.getPageUrl());
        activity.onBackPressed();
        assertEquals("再次点击退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Waiting 1.1 s lets the exit window lapse, so the next press shows the toast again
        // instead of finishing; that makes two toasts in total.
        Thread.sleep(1100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(web).setCanGoBack(false);
        // Pressed right after that second toast, back finishes the activity, and goBack is still
        // counted only once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void fileInputGetsPickedUri() {
        WebChromeClient client = shadowOf(web).getWebChromeClient();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Returning true means the client has taken the callback and will answer it later.
        assertTrue(client.onShowFileChooser(web, (ValueCallback) callback(), params));
        answer("image/*", Activity.RESULT_OK, uri);
        // On success the modern path delivers the picked URI as a one-element array.
        assertArrayEquals(new Uri[]{uri}, (Uri[]) got[0]);

        client.onShowFileChooser(web, (ValueCallback) callback(), params);
        answer("image/*", Activity.RESULT_CANCELED, null);
        // On cancel the callback receives null instead of being left at "unset".
        assertNull(got[0]);

        ((MyWebChromeClient) client).openFileChooser((ValueCallback) callback());
        assertEquals(Intent.ACTION_GET_CONTENT, answer("*/*", Activity.RESULT_OK, uri).getAction());
        assertEquals(uri, got[0]);
    }
}
