/*
 * Runs Alipay payments on a background thread and reports the outcome on the handler's thread.
 * payMethod stores the type and pay info, then, for the Alipay or credit type, starts a thread
 * that makes the blocking PayTask.pay call. That thread posts the raw result, together with the
 * link, source and jump strings, to mHandler. A status of "9000" sends event 65570 carrying
 * paySource. Any other status stores the order number on the application, shows a matching toast,
 * sends event 65540, and inside PromotionDetailActivity calls appPayResult(0) in its web view.
 */
package com.jalleto.dianbo.module.common.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.pay.model.DataPayInfo;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;

public class Payment {
    /**
     * Type codes accepted by payMethod. ANT_CREDIT_PAY takes the same Alipay path as ALI_PAY_TYPE.
     */
    public static final int ALI_PAY_TYPE = 1;
    public static final int WX_PAY_TYPE = 3;
    public static final int ANT_CREDIT_PAY = 19;

    /**
     * Set by payMethod and read later by the handler (mPayInfo.order_no), so each payment needs
     * its own Payment instance.
     */
    private int mPayType;
    private Context mContext;
    private DataPayInfo mPayInfo;
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Result status codes, compared as strings with PayResult.getResultStatus().
     */
    private static final String PAY_CODE_9000 = "9000";
    private static final String PAY_CODE_8000 = "8000";
    private static final String PAY_CODE_4000 = "4000";
    private static final String PAY_CODE_5000 = "5000";
    private static final String PAY_CODE_6001 = "6001";
    private static final String PAY_CODE_6002 = "6002";
    private static final String PAY_CODE_6004 = "6004";

    /**
     * The context must be an Activity for the Alipay path, because the pay thread casts it.
     */
    Payment(Context context) {
        mContext = context;
    }

    void payMethod(int payType, DataPayInfo info, final String h5LinkUrl, final String paySource, final String jumpAppPayResult) {
        mPayType = payType;
        mPayInfo = info;
        // info must be non-null because its order_info is read right away.
        final String orderInfo = mPayInfo.order_info;
        switch (mPayType) {
            case ALI_PAY_TYPE:
            case ANT_CREDIT_PAY:
                // A null or empty order string shows a toast and starts no thread.
                if(orderInfo == null || "".equals(orderInfo)){
                    ToastUtils.showToast(R.string.common_pay_failure_please_continue);
                }else {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask((Activity) mContext);
                            // PayTask.pay blocks until the payment flow returns its result string,
                            // which is why it runs on a separate thread.
                            String result = alipay.pay(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            Bundle bundle = new Bundle();
                            bundle.putString("webPaySuccessLinkUrl", h5LinkUrl);
                            bundle.putString("jumpAppPayResult", jumpAppPayResult);
                            bundle.putString("paySource", paySource);
                            msg.setData(bundle);
                            // Hands the result to mHandler, so the result is processed on the
                            // handler's thread rather than this worker.
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case WX_PAY_TYPE:
                Wxpay wxpay = new Wxpay(mContext);
                break;
        }
    }

    /**
     * Maps a type to a display label. Any type other than 1 or 3, including 19, keeps the default
     * label.
     */
    public static String getPayType(int payType) {
        String result = "花呗";
        switch (payType) {
            case ALI_PAY_TYPE:
                result = "支付宝";
                break;
            case WX_PAY_TYPE:
                result = "微信";
                break;
        }
        return result;
    }

    /**
     * Maps to a code string: type 3 gives "2" when isSaler is true and "0" otherwise, type 1 gives
     * "1", and any other type gives "3".
     */
    public static String getPayType(int payType, boolean isSaler) {
        String result = "3";
        switch (payType) {
            case WX_PAY_TYPE:
                if (isSaler) {
                    result = "2";
                } else {
                    result = "0";
                }
                break;
            case ALI_PAY_TYPE:
                result = "1";
                break;
        }
        return result;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the raw result string posted by the pay thread.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    Bundle bundle = msg.getData();
                    String webPaySuccessLinkUrl = "";
                    if (bundle != null) {
                        webPaySuccessLinkUrl = bundle.getString("webPaySuccessLinkUrl");
                    }

                    // Read null-safely. paySource becomes the data of the success event.
                    String paySource = bundle == null ? null : bundle.getString("paySource");

                    // TextUtils.equals also tolerates a null status, which then falls through to
                    // the failure branch.
                    if (TextUtils.equals(resultStatus, PAY_CODE_9000)) {
                        Event<String> event = new Event<>(65570);
                        event.setData(paySource);
                        EventBusUtils.sendEvent(event);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        BaseApplication.getAppInstance().setOrderNo(mPayInfo.order_no);

                        // Each known status code gets its own message. An unknown or null status
                        // gets the generic failure message.
                        if (PAY_CODE_8000.equals(resultStatus)) {
                            ToastUtils.showToast(R.string.ant_pay_code_8000);
                        }else if (PAY_CODE_4000.equals(resultStatus)) {
                            ToastUtils.showToast(R.string.ant_pay_code_4000);
                        }else if (PAY_CODE_5000.equals(resultStatus)) {
                            ToastUtils.showToast(R.string.ant_pay_code_5000);
                        }else if (PAY_CODE_6001.equals(resultStatus)) {
                            ToastUtils.showToast(R.string.ant_pay_code_6001);
                        }else if (PAY_CODE_6002.equals(resultStatus)) {
                            ToastUtils.showToast(R.string.ant_pay_code_6002);
                        }else if (PAY_CODE_6004.equals(resultStatus)) {
                            ToastUtils.showToast(R.string.ant_pay_code_6004);
                        }else{
                            ToastUtils.showToast(R.string.common_pay_failure);
                        }

                        // Sent for every non-9000 status, after the toast.
                        EventBusUtils.sendEvent(new Event<>(65540));

                        // 通知网页支付失败
                        if (mContext instanceof PromotionDetailActivity) {
                            ((PromotionDetailActivity) mContext).getCustomWebView().loadUrl("javascript:appPayResult(0)");
                        }
                    }
                    break;
            }
        }
    };
}
