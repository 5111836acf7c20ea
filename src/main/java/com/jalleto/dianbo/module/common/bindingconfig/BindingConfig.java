/*
 * Static helpers that apply values from binding expressions to views: loading an image URL with
 * Glide, styling a price string in up to three spans, setting corner radii on the rounded layout
 * and button types, and forcing a view's width or height. Both size setters go through params,
 * which supplies wrap-content layout params when the view has none yet, so they can run before the
 * view is attached.
 */
package com.jalleto.dianbo.module.common.bindingconfig;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout;

/**
 * Static binding adapters used by the generated bindings.
 */
public class BindingConfig {

    /**
     * An empty or null URL clears any pending Glide request on the view and blanks it, so a
     * recycled view does not keep an older image; a placeholder of 0 means no placeholder.
     */
    public static void loadImage(ImageView view, String url, int placeholderRes, boolean circle) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes);
        }
        if (circle) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    /** Styles "¥", the integer part and the decimal part of a price separately. */
    public static void changeMoneySizeAndColor(TextView view, String money, int symbolColor, int integerColor,
                                               int decimalColor, boolean bold, int symbolSize, int integerSize,
                                               int decimalSize) {
        // A null price clears the text instead of leaving the previous value.
        if (money == null) {
            view.setText("");
            return;
        }
        SpannableString text = new SpannableString(money);
        // For "¥12.50", intStart is 1, dot is 3 and intEnd is 3, so the symbol spans 0 to 1, the
        // integer part 1 to 3 and the decimal part, dot included, 3 to 6; with no dot the decimal
        // range is empty and style skips it.
        int intStart = money.startsWith("¥") ? 1 : 0;
        int dot = money.indexOf('.');
        int intEnd = dot < 0 ? money.length() : dot;
        style(text, 0, intStart, symbolColor, symbolSize);
        style(text, intStart, intEnd, integerColor, integerSize);
        style(text, intEnd, money.length(), decimalColor, decimalSize);
        // Bold is applied across the whole string, on top of the per-part colors and sizes.
        if (bold) {
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }

    /**
     * An empty range is skipped, a color of 0 leaves the color unset, and a size of 0 or less
     * leaves the size unset; the true flag makes AbsoluteSizeSpan read the size as dp.
     */
    private static void style(SpannableString text, int start, int end, int color, int size) {
        if (start >= end) {
            return;
        }
        if (color != 0) {
            text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (size > 0) {
            text.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Sets the corner radii (dp) of a Round* view. */
    public static void setViewRadius(View view, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // Each radius goes through UIUtil.dip2px before being handed over; a view of any type not
        // matched below is left unchanged.
        float tl = UIUtil.dip2px(topLeft), tr = UIUtil.dip2px(topRight);
        float bl = UIUtil.dip2px(bottomLeft), br = UIUtil.dip2px(bottomRight);
        if (view instanceof RoundConstraintLayout) {
            ((RoundConstraintLayout) view).setRadius(tl, tr, bl, br);
        } else if (view instanceof RoundRelativeLayout) {
            ((RoundRelativeLayout) view).setRadius(tl, tr, bl, br);
        } else if (view instanceof RoundLinearLayout) {
            ((RoundLinearLayout) view).setRadius(tl, tr, bl, br);
        } else if (view instanceof RoundButton) {
            ((RoundButton) view).setRadius(tl, tr, bl, br);
        }
    }

    /**
     * The value is in pixels; setLayoutParams is called again so the changed params take effect.
     */
    public static void setHeight(View view, int px) {
        ViewGroup.LayoutParams lp = params(view);
        lp.height = px;
        view.setLayoutParams(lp);
    }

    public static void setLayoutWidth(View view, int px) {
        ViewGroup.LayoutParams lp = params(view);
        lp.width = px;
        view.setLayoutParams(lp);
    }

    /**
     * Returns the view's own params so its other fields are kept; when it has none, new
     * wrap-content params are created and then set by the caller.
     */
    private static ViewGroup.LayoutParams params(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp != null ? lp : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
