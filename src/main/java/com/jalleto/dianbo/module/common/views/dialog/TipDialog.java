/*
 * Builds a small loading dialog entirely in code: the Builder collects an icon type and tip text,
 * and create() assembles a padded, rounded vertical layout holding a spinner and/or the tip line.
 * The result can't be dismissed by touching outside it.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small loading dialog: a spinner with an optional tip line under it, built in code.
 */
public class TipDialog extends Dialog {
    /**
     * Only this icon type adds a spinner; PopUtils passes 1 for its loading dialog.
     */
    private static final int ICON_TYPE_LOADING = 1;

    /**
     * Private, so dialogs are made only through Builder.create().
     */
    private TipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private int mIconType;
        private String mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(String tipWord) {
            mTipWord = tipWord;
            return this;
        }

        public TipDialog create() {
            TipDialog dialog = new TipDialog(mContext);
            // Requested before setContentView, as Android requires for window features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Outside touches don't close it; the back key still can, as the dialog stays
            // cancelable.
            dialog.setCanceledOnTouchOutside(false);
            // 16 dp in px: at density 2 this gives 32 px of padding, a 16 px corner radius and a
            // 16 px gap above the tip.
            int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(padding / 2f);
            layout.setBackground(background);
            // Any other icon type adds no spinner; with no tip word too, the dialog is an empty
            // rounded box.
            if (mIconType == ICON_TYPE_LOADING) {
                layout.addView(new ProgressBar(mContext));
            }
            // Skips the tip for both null and "".
            if (!TextUtils.isEmpty(mTipWord)) {
                TextView tip = new TextView(mContext);
                tip.setText(mTipWord);
                tip.setTextColor(Color.WHITE);
                tip.setPadding(0, padding / 2, 0, 0);
                layout.addView(tip);
            }
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the default window background so only the rounded layout is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }
    }
}
