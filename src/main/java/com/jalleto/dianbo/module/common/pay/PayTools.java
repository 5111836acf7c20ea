/*
 * Starts WeChat or Alipay payments and builds the radio-button chooser for payment methods.
 * getPayTypeList serves the method list from the BaseApplication cache, and fetches and caches it
 * on first use. initView reads that same cache, so the list must be loaded before it runs.
 * clientPay checks that the matching app is installed, asks the server for payment parameters, and
 * passes the returned string to pay. pay dispatches on type code "1" to weChatPay and on "2" to
 * aliPayClientOrderInfoPay; any other code does nothing.
 */
package com.jalleto.dianbo.module.common.pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PayTypeModel;
import com.jalleto.dianbo.module.common.pay.model.DataPayInfo;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;

public class PayTools {
    /**
     * Codes are held as strings and compared with String.valueOf(payType), so the int 2 becomes
     * "2" and selects Alipay. They differ from Payment's ALI_PAY_TYPE (1), which the Alipay path
     * passes explicitly.
     */
    private static final String ALI_PAY = "2";
    private static final String WX_PAY = "1";

    public interface OnPayTypeListener {
        void onChange(List<PayTypeModel> dataList);
    }

    public static void getPayTypeList(Context context, OnPayTypeListener listener) {
        List<PayTypeModel> payTypeList = BaseApplication.getAppInstance().getPayTypeList();
        // Only a null cache triggers a fetch. A cached empty list is handed back at once, with no
        // request.
        if (payTypeList != null) {
            if (listener != null) {
                listener.onChange(payTypeList);
            }
        } else {
            RxHttpUtils.createApi(CommonApiService.class).getPaymentPayList()
                    .compose(CommonTransformer.<BaseModel<List<PayTypeModel>>>switchSchedulers())
                    .subscribe(new AbstractCommonObserver<BaseModel<List<PayTypeModel>>>(context) {
                        @Override
                        protected void onSuccess(BaseModel<List<PayTypeModel>> model) {
                            if (model.isSuccess()) {
                                // The fetched list is cached only when a listener exists, so a
                                // call with a null listener discards the response and the next
                                // call fetches again.
                                if (listener != null) {
                                    BaseApplication.getAppInstance().setPayTypeList(model.getData());
                                    listener.onChange(model.getData());
                                }
                            } else {
                                // On a server failure the listener is not called, and only the
                                // server's message is shown.
                                ToastUtils.showToast(model.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 向服务端获取支付参数后调起客户端支付
     */
    public static void clientPay(Context context, String orderNo, int payType, String extraData, int id) {
        // A type code other than 1 or 2 skips both install checks and still requests parameters,
        // but pay then ignores the result.
        if (WX_PAY.equals(String.valueOf(payType))) {
            if (!PayTools.isWeixinAvilible(context)) {
                ToastUtils.showToast("请安装微信再支付!");
                return;
            }
        } else if (ALI_PAY.equals(String.valueOf(payType))) {
            if (!PayTools.isAliPayInstalled(context)) {
                ToastUtils.showToast("请安装支付宝再支付!");
                return;
            }
        }

        // The same dialog is handed to both the scheduler transformer and the observer for the
        // duration of this request.
        TipDialog tipDialog = PopUtils.getTipDialog(context);
        RxHttpUtils.createApi(CommonApiService.class).getPaymentPay(orderNo, payType, extraData, id)
                .compose(CommonTransformer.<BaseModel<String>>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<String>>(context, tipDialog, null) {
                    @Override
                    protected void onSuccess(BaseModel<String> model) {
                        if (model.isSuccess()) {
                            // Converts payType back to a string so that pay's string comparisons
                            // match. pay repeats the install check because it can also be called
                            // directly.
                            PayTools.pay(context, payType + "", model.getData());
                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    public static void pay(Context context, String payType, String payInfo) {
        pay(context, payType, payInfo, null);
    }

    /**
     * data is passed through as WeChat extData or as the Alipay paySource, which Payment attaches
     * to its success event.
     */
    public static void pay(Context context, String payType, String payInfo, String data) {
        if (WX_PAY.equals(payType)) {
            if (!PayTools.isWeixinAvilible(context)) {
                ToastUtils.showToast("请安装微信再支付!");
                return;
            }
            PayTools.weChatPay(context, payInfo, data);
        } else if (ALI_PAY.equals(payType)) {
            if (!PayTools.isAliPayInstalled(context)) {
                ToastUtils.showToast("请安装支付宝再支付!");
                return;
            }
            PayTools.aliPayClientOrderInfoPay(context, payInfo, data);
        }
    }

    /**
     * Passes null as paySource, so a successful payment's event carries null data.
     */
    public static void aliPayClientOrderInfoPay(Context context, String orderInfo) {

        DataPayInfo payInfo = new DataPayInfo();
        payInfo.order_info = orderInfo;

        Payment pay = new Payment(context);
        // The arguments after payInfo are h5LinkUrl, paySource and jumpAppPayResult; all three are
        // null here.
        pay.payMethod(Payment.ALI_PAY_TYPE, payInfo, null,null, null);
    }

    public static void aliPayClientOrderInfoPay(Context context, String orderInfo, String data) {

        DataPayInfo payInfo = new DataPayInfo();
        payInfo.order_info = orderInfo;

        Payment pay = new Payment(context);
        pay.payMethod(Payment.ALI_PAY_TYPE, payInfo, null,data, null);
    }

    /**
     * 微信支付
     */
    public static void weChatPay(Context context, String payInfo) {
        weChatPay(context, payInfo, null);
    }

    /**
     * 微信支付
     */
    public static void weChatPay(Context context, String payInfo, String data) {
        Wxpay wxpay = new Wxpay(context);
        PayReq req = new PayReq();

        // payInfo must be a JSON object whose fields map onto WxPayInfo. If parsing yields null, a
        // toast is shown and no request is sent.
        WxPayInfo wxPayInfo = JSONObject.parseObject(payInfo, WxPayInfo.class);
        if (wxPayInfo == null) {
            ToastUtils.showToast("微信支付参数错误!");
            return;
        }
        // Each parsed field is copied one-to-one onto the SDK request before it is sent.
        req.appId = wxPayInfo.getAppid();
        req.partnerId = wxPayInfo.getPartnerid();
        req.prepayId = wxPayInfo.getPrepayid();
        req.nonceStr = wxPayInfo.getNoncestr();
        req.timeStamp = wxPayInfo.getTimestamp();
        req.packageValue = wxPayInfo.getPackageValue();
        req.sign = wxPayInfo.getSign();
        req.extData = data;
        wxpay.sendPayReq(req);
    }

    /**
     * Precondition: the cached pay-type list must already be loaded, for example by
     * getPayTypeList. A null list fails at the loop.
     */
    public static void initView(Context context, RadioGroup btn_group) {
        List<PayTypeModel> payTypeList = BaseApplication.getAppInstance().getPayTypeList();
        // Clears the group first so that repeated calls replace the buttons rather than appending
        // duplicates.
        btn_group.removeAllViews();
        for (PayTypeModel payTypeModel : payTypeList) {
            RadioButton rb_btn = (RadioButton) View.inflate(context, R.layout.common_pay_type_btn, null);
            rb_btn.setText(payTypeModel.getName());
            // The tag stores the int type so the caller can read the chosen method from the
            // checked button.
            rb_btn.setTag(payTypeModel.getType());
            // Type 1 gets the WeChat icon and type 2 the Alipay icon, both on the left. Other
            // types get no drawables at all, including no check selector on the right.
            if (payTypeModel.getType() == 1) {
                rb_btn.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.icon_wechatpay), null, context.getDrawable(R.drawable.btn_check_selector), null);
            } else if (payTypeModel.getType() == 2) {
                rb_btn.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.icon_alipay), null, context.getDrawable(R.drawable.btn_check_selector), null);
            }
            // Each button fills the group's width and uses the common_40_dp dimension as its
            // height.
            btn_group.addView(rb_btn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.common_40_dp)));
        }
        // Selects the first button by default. An empty list adds no buttons and leaves nothing
        // checked.
        if (payTypeList.size() > 0) {
            btn_group.check(btn_group.getChildAt(0).getId());
        }
    }

    public static boolean isAliPayInstalled(Context context) {
        // Counts Alipay as installed when some activity resolves a VIEW intent for the alipays:
        // scheme; resolveActivity returns null when none matches.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {

        // Scans every installed package for an exact "com.tencent.mm" name. A null package list
        // counts as not installed.
        final PackageManager packageManager = context.getPackageManager();
        // 获取系统中安装的所有应用包名的信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String name = packageInfos.get(i).packageName;
                if (name.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
