/*
 * Decides whether a click repeats the last accepted click on the same view within one second, so
 * that the caller can drop it. isFastDoubleClick builds a key for the view through getViewId. For
 * a view with an id the key is its resource entry name; otherwise it is a compacted chain of
 * ancestor class names built by getParents and getHierarchy. The last accepted time and key are
 * static, so every view shares one record, and nothing is blocked unless REPEAT_CLICK is set.
 */
package com.jalleto.dianbo.module.common.utils.aop;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class ItemSingleClick {

    private static long sLastClickTime;
    private static String sLastClickViewId;
    //1sec
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Global switch read on every call; while it is false each click is accepted and the stored
     * time and key are left untouched.
     */
    public static volatile boolean REPEAT_CLICK = false;

    public static boolean isFastDoubleClick(View view) {
        //未开启重复点击拦截时，所有点击都放行
        if (!REPEAT_CLICK) {
            return false;
        }

        long time = System.currentTimeMillis();
        String itemId = getViewId(view);
        // Example: after an accepted click on key "btn" at t=5000, a click at t=5600 gives 600 <
        // 1000 and is rejected without moving the stored time, so a click at t=6100 is accepted. A
        // null or empty key never matches, so such clicks always pass.
        if ((time - sLastClickTime < MIN_CLICK_DELAY_TIME) &&
                !TextUtils.isEmpty(itemId) &&
                (itemId.equals(sLastClickViewId))) {
            return true;
        }
        sLastClickTime = time;
        sLastClickViewId = itemId;
        return false;
    }

    /**
     * 获取view的id，用来判断是否是快速点击的同一个view
     */
    private static String getViewId(View view) {
        String id = null;
        try {
            if (view != null) {
                if (view.getId() != View.NO_ID) {
                    // getResourceEntryName can throw for an id it cannot resolve; the catch below
                    // then leaves id null, which isFastDoubleClick treats as never repeated.
                    id = view.getContext().getResources().getResourceEntryName(view.getId());
                } else {
                    id = getHierarchy(new StringBuilder(), view);
                }
            }
        } catch (Exception e) {

        }
        return id;
    }

    /**
     * 获取该View的各个父级，不包括此view的className
     */
    private static String getParents(StringBuilder sb, View view) {
        try {
            if (sb == null) {
                sb = new StringBuilder();
            }
            // Walks up from the view's parent, appending each parent's simple class name and "#",
            // and stops after ContentFrameLayout or at the first parent that is not a View.
            // ViewPager parents add their current page and RecyclerView parents add the child's
            // adapter position, so the same layout at different positions gets different keys.
            if (view.getParent() instanceof View) {
                String className = view.getParent().getClass().getSimpleName();
                if (view.getParent() instanceof ViewPager) {
                    className += ((ViewPager) view.getParent()).getCurrentItem();
                }
                if (view.getParent() instanceof RecyclerView) {
                    className += ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
                }
                if ("ContentFrameLayout".equals(className)) {
                    sb.append(className);
                    return sb.toString();
                }

                sb.append(className);
                sb.append("#");
                getParents(sb, (View) view.getParent());
            }
        } catch (Exception e) {

        }
        return sb.toString();
    }

    /**
     * Drops every lowercase a-z character from the ancestor chain, so
     * "LinearLayout#RecyclerView3#" becomes "LL#RV3#"; any exception yields an empty string.
     */
    private static String getHierarchy(StringBuilder stringBuilder, View view) {
        StringBuilder sb = new StringBuilder();
        try {
            String parents = getParents(stringBuilder, view);
            char[] chars = parents.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if ((chars[i]<'a' || chars[i]>'z'))
                    sb.append(chars[i]);
            }
        } catch (Exception e) {

        }
        return sb.toString();
    }
}
