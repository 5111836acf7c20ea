package com.jalleto.dianbo.module.common.utils;

import android.content.Context;

import com.jalleto.dianbo.module.common.views.dialog.TipDialog;

/**
 * Factory for common popups.
 */
public class PopUtils {

    /** A loading tip dialog. */
    public static TipDialog getTipDialog(Context context) {
        return new TipDialog.Builder(context).setIconType(1).create();
    }
}
