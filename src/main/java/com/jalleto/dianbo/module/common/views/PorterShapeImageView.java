package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view used for goods covers; the shape comes from its layout background.
 */
public class PorterShapeImageView extends AppCompatImageView {
    public PorterShapeImageView(Context context) {
        super(context);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
