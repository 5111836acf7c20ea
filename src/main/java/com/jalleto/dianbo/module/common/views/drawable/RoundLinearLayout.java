package com.jalleto.dianbo.module.common.views.drawable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose background corners can be rounded with {@link #setRadius}.
 */
public class RoundLinearLayout extends LinearLayout {
    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds the background corners, radii in px.
     */
    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        RoundHelper.setRadius(this, topLeft, topRight, bottomLeft, bottomRight);
    }
}
