/*
 * Stand-in for the Alipay SDK's billing call (PayTask): it never takes payment. pay() answers
 * "unpaid" (6001, user cancelled) unless a test sets another status.
 */
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Answers Alipay's result string without contacting any billing service.
 */
public class PayTask {
    private static volatile String sTestStatus;

    public PayTask(Activity activity) {
    }

    /** Test only: the status pay() answers next; null restores unpaid (6001). */
    public static void setTestResultStatus(String status) {
        sTestStatus = status;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = sTestStatus;
        if (status == null) {
            return "resultStatus={6001};memo={unpaid};result={}";
        }
        return "resultStatus={" + status + "};memo={};result={}";
    }
}
