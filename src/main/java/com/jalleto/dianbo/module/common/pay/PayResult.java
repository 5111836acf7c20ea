/*
 * Scans a pay result string for key={value} pairs and keeps only the resultStatus value; a null
 * string or one with no such pair leaves the status null.
 */
package com.jalleto.dianbo.module.common.pay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Alipay's result string, {@code resultStatus={9000};memo={...};result={...}}, read for its status.
 */
public class PayResult {
    /**
     * Lazy value match ending at the first "}" followed by ";" or the end, e.g.
     * "resultStatus={x};memo={}" yields key resultStatus and value "x"; DOTALL lets values span
     * lines.
     */
    private static final Pattern PAIR = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;|$)", Pattern.DOTALL);

    private String resultStatus;

    public PayResult(String raw) {
        if (raw == null) {
            return;
        }
        Matcher m = PAIR.matcher(raw);
        // If resultStatus appears more than once, the last one wins.
        while (m.find()) {
            if ("resultStatus".equals(m.group(1))) {
                resultStatus = m.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
