package com.jalleto.dianbo.module.common.views.drawable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout whose background corners can be rounded with {@link #setRadius}.
 */
public class RoundConstraintLayout extends ConstraintLayout {
    public RoundConstraintLayout(Context context) {
        super(context);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds the background corners, radii in px.
     */
    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        RoundHelper.setRadius(this, topLeft, topRight, bottomLeft, bottomRight);
    }
}
