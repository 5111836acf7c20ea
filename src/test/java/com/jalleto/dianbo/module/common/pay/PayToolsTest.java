/*
 * Robolectric tests of PayTools and Payment against a MockWebServer, which setUp starts and points
 * RxHttpUtils at before each test. answer queues one JSON body for each expected request, and
 * results reach the test on the main looper. await idles the main looper and sleeps until a
 * condition holds, for at most 250 rounds of 20 ms, then asserts it. setUp clears the pay-type
 * list cached on BaseApplication so each test starts with nothing fetched.
 */
package com.jalleto.dianbo.module.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alipay.sdk.app.PayTask;
import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.models.PayTypeModel;
import com.jalleto.dianbo.module.common.utils.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PayToolsTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * onEvent adds to this list while the test object is registered with the default EventBus.
     */
    private final List<Event<?>> events = new ArrayList<>();
    private List<PayTypeModel> got;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The server's root URL becomes the base, so request paths such as /payment/typeList can
        // be checked as sent.
        RxHttpUtils.init(app, server.url("/").toString());
        BaseApplication.getAppInstance().setPayTypeList(null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Subscribe
    public void onEvent(Event<?> e) {
        events.add(e);
    }

    private void answer(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The final check makes a timeout fail instead of passing silently after 250 rounds.
        assertTrue(done.call());
    }

    private boolean hasEvent(int code) {
        for (Event<?> e : events) {
            if (e.getCode() == code) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void payTypesAreFetchedCachedAndShown() throws Exception {
        PayTools.OnPayTypeListener listener = new PayTools.OnPayTypeListener() {
            @Override
            public void onChange(List<PayTypeModel> dataList) {
                got = dataList;
            }
        };
        answer("{\"code\":200,\"data\":[{\"name\":\"微信\",\"type\":1},{\"name\":\"支付宝\",\"type\":2}]}");
        PayTools.getPayTypeList(app, listener);
        await(() -> got != null);
        assertEquals("/payment/typeList", server.takeRequest().getPath());
        assertEquals(2, got.size());
        assertEquals("支付宝", got.get(1).getName());
        assertEquals(2, got.get(1).getType());
        assertEquals(got, BaseApplication.getAppInstance().getPayTypeList());

        // The second request is answered from the cache synchronously: got is set without await,
        // and the server still counts one request.
        got = null;
        PayTools.getPayTypeList(app, listener);
        assertEquals(2, got.size());
        assertEquals(1, server.getRequestCount());

        RadioGroup group = new RadioGroup(app);
        // initView adds one radio button per cached type, in list order, and checks the first.
        PayTools.initView(app, group);
        assertEquals(2, group.getChildCount());
        RadioButton first = (RadioButton) group.getChildAt(0);
        assertEquals("微信", first.getText().toString());
        assertEquals("支付宝", ((RadioButton) group.getChildAt(1)).getText().toString());
        assertTrue(first.isChecked());
        assertEquals(first.getId(), group.getCheckedRadioButtonId());

        // With the cache cleared, a code 500 reply is shown only as a toast of its message; the
        // listener is not called and nothing is cached.
        BaseApplication.getAppInstance().setPayTypeList(null);
        got = null;
        answer("{\"code\":500,\"message\":\"维护中\"}");
        PayTools.getPayTypeList(app, listener);
        await(() -> "维护中".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(got);
        assertNull(BaseApplication.getAppInstance().getPayTypeList());
    }

    @Test
    public void aliPayReportsUnpaidAndPaidResults() throws Exception {
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "Pay");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("alipays");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers an activity that handles VIEW intents with the alipays scheme, so the package
        // manager resolves such intents in this test.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(alipay, filter);
        // PromotionDetailActivity is used because it has the custom web view where the result is
        // reported as a javascript: URL.
        PromotionDetailActivity activity = Robolectric.buildActivity(PromotionDetailActivity.class).setup().get();
        EventBus.getDefault().register(this);
        try {
            answer("{\"code\":200,\"data\":\"ORDER\"}");
            // The order number, pay type, extra data and id are sent as the form body checked
            // below. With no test status set, the PayTask result leads to the 6001 message toast
            // and appPayResult(0), and event 65540 arrives but 65570 does not.
            PayTools.clientPay(activity, "A1", 2, "src", 7);
            await(() -> hasEvent(65540));
            RecordedRequest request = server.takeRequest();
            assertEquals("/payment/pay", request.getPath());
            assertEquals("orderNo=A1&payType=2&extraData=src&id=7", request.getBody().readUtf8());
            assertEquals(app.getString(R.string.ant_pay_code_6001), ShadowToast.getTextOfLatestToast());
            assertEquals("javascript:appPayResult(0)", shadowOf(activity.getCustomWebView()).getLastLoadedUrl());
            assertTrue(!hasEvent(65570));

            // With status 9000, pay posts event 65570, whose data is the extra data passed in.
            PayTask.setTestResultStatus("9000");
            PayTools.pay(activity, "2", "ORDER", "src");
            await(() -> hasEvent(65570));
            assertEquals("src", events.get(events.size() - 1).getData());
        } finally {
            // The test status is static, so it is reset even when an assertion fails, to keep it
            // from leaking into other tests.
            PayTask.setTestResultStatus(null);
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void weChatPayChecksInstallAndParameters() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Pay type 1 in an activity without that app installed only shows the install toast and
        // never contacts the server.
        PayTools.clientPay(activity, "A1", 1, "src", 7);
        assertEquals("请安装微信再支付!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        // Both the text "null" and an empty string are rejected with the parameter-error toast;
        // ShadowToast.reset makes each round read its own toast.
        for (String json : new String[]{"null", ""}) {
            ShadowToast.reset();
            PayTools.weChatPay(app, json);
            assertEquals("微信支付参数错误!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void paymentTypeLabelsAndCodes() {
        // Traced: the one-argument form gives labels for 1, 3 and 19, while the two-argument form
        // gives codes: (1,false) is 1, (3,true) is 2, (3,false) is 0 and (19,true) is 3.
        assertEquals("支付宝 微信 花呗 1 2 0 3", Payment.getPayType(1) + " " + Payment.getPayType(3) + " "
                + Payment.getPayType(19) + " " + Payment.getPayType(1, false) + " " + Payment.getPayType(3, true)
                + " " + Payment.getPayType(3, false) + " " + Payment.getPayType(19, true));
    }
}
