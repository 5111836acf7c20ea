package com.jalleto.dianbo.module.common.pay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Alipay's result string, {@code resultStatus={9000};memo={...};result={...}}, split into its parts.
 */
public class PayResult {
    private static final Pattern PAIR = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;|$)", Pattern.DOTALL);

    private String resultStatus;
    private String memo;
    private String result;

    public PayResult(String raw) {
        if (raw == null) {
            return;
        }
        Matcher m = PAIR.matcher(raw);
        while (m.find()) {
            String key = m.group(1);
            if ("resultStatus".equals(key)) {
                resultStatus = m.group(2);
            } else if ("memo".equals(key)) {
                memo = m.group(2);
            } else if ("result".equals(key)) {
                result = m.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
