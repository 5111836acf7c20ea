/*
 * Hands a filled PayReq to the WeChat SDK: every call creates an API object for req.appId,
 * registers that app id, then sends the request.
 */
package com.jalleto.dianbo.module.common.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a pay request to the WeChat client.
 */
public class Wxpay {
    private final Context mContext;

    public Wxpay(Context context) {
        mContext = context;
    }

    public void sendPayReq(PayReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, req.appId);
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
