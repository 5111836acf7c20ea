package com.jalleto.dianbo.module.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Badge drawables and login state.
 */
public class CommonUtil {
    private static final int[] LEVEL_COLORS = {0xFF9E9E9E, 0xFF4CAF50, 0xFF2196F3, 0xFFFF9800, 0xFFF44336};

    /** A rounded badge whose color depends on the grade. */
    public static Drawable getLevelBg(int grade) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(LEVEL_COLORS[Math.max(0, Math.min(grade, LEVEL_COLORS.length - 1))]);
        bg.setCornerRadius(UIUtil.dip2px(8));
        return bg;
    }

    /** True once a login token is stored. */
    public static boolean isLogin(Context context) {
        String token = context.getSharedPreferences("common_user", Context.MODE_PRIVATE).getString("token", null);
        return !StringUtils.isEmpty(token);
    }
}
