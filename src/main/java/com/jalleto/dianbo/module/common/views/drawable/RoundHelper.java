/*
 * Gives a view's background per-corner radii while keeping its color, and clips the view to the
 * rounded outline; the Round* layouts and RoundButton all delegate here.
 */
package com.jalleto.dianbo.module.common.views.drawable;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounds a view's background corners, keeping its color, and clips the view to that outline.
 */
final class RoundHelper {
    private RoundHelper() {
    }

    static void setRadius(View view, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        Drawable background = view.getBackground();
        GradientDrawable drawable;
        if (background instanceof GradientDrawable) {
            // mutate() gives this view its own drawable state, so a background shared from
            // resources isn't rounded on other views too.
            drawable = (GradientDrawable) background.mutate();
        } else {
            drawable = new GradientDrawable();
            // Only a plain color carries over; any other background, such as a bitmap, is replaced
            // by an empty GradientDrawable.
            if (background instanceof ColorDrawable) {
                drawable.setColor(((ColorDrawable) background).getColor());
            }
        }
        // The array takes x,y radius pairs clockwise from top-left, so bottomRight comes before
        // bottomLeft, unlike the parameter order.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        view.setBackground(drawable);
        // Clips children to the background's rounded outline, so they don't draw over the corners.
        view.setClipToOutline(true);
    }
}
