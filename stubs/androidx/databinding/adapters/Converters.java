/* Stand-in for the androidx data binding runtime (not served): only what this project calls. */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Binding conversions between attribute value types. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
