package com.jalleto.dianbo.module.common.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.BuildConfig;
import com.jalleto.dianbo.module.common.models.PayTypeModel;
import com.jalleto.dianbo.module.common.net.APIManager;

import java.util.List;

/**
 * The application base of every module: holds the instance, the services state and what the pay
 * screens cache, and connects the router and the HTTP client.
 */
public class BaseApplication extends Application {
    private static BaseApplication sAppInstance;

    private List<PayTypeModel> mPayTypeList;
    private String mOrderNo;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppInstance = this;
        ARouter.init(this);
        RxHttpUtils.init(this, APIManager.getHost());
    }

    public static BaseApplication getAppInstance() {
        return sAppInstance;
    }

    /**
     * 0 and 2 are production, 1 is test.
     */
    public static int getServicesState() {
        return BuildConfig.SERVICES_STATE;
    }

    public List<PayTypeModel> getPayTypeList() {
        return mPayTypeList;
    }

    public void setPayTypeList(List<PayTypeModel> payTypeList) {
        mPayTypeList = payTypeList;
    }

    /**
     * The order of a payment that may have failed.
     */
    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }
}
