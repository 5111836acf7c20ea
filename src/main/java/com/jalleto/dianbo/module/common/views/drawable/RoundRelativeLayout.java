package com.jalleto.dianbo.module.common.views.drawable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background corners can be rounded with {@link #setRadius}.
 */
public class RoundRelativeLayout extends RelativeLayout {
    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds the background corners, radii in px.
     */
    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        RoundHelper.setRadius(this, topLeft, topRight, bottomLeft, bottomRight);
    }
}
