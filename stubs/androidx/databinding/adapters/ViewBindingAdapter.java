/* Stand-in for the androidx data binding runtime (not served): only what this project calls. */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for View attributes. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Sets the left padding, rounded to whole pixels (at least 1 when positive). */
    public static void setPaddingLeft(View view, float padding) {
        int px = (int) (padding + 0.5f);
        if (px == 0 && padding > 0) {
            px = 1;
        }
        view.setPadding(px, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
