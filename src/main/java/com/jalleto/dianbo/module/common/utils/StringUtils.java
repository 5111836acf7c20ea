package com.jalleto.dianbo.module.common.utils;

import java.util.Locale;

/**
 * String helpers.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** Formats a price in cents as yuan with two decimals, e.g. 1999 -> "¥19.99". */
    public static String priceFormat(int cents, boolean withSymbol) {
        String yuan = String.format(Locale.US, "%.2f", cents / 100.0);
        return withSymbol ? "¥" + yuan : yuan;
    }
}
