/*
 * Full-screen pager of SKU pictures: showImagesWithAnimator stores the list and installs a fresh
 * adapter, whose pages are DraggableImageViews loading each url. Taps and long-presses on pages go
 * to listeners held in fields, read at the moment of the gesture, so listeners may be set before
 * or after the pictures are shown. getSpecId reads the list at the pager's current index.
 */
package com.jalleto.dianbo.module.common.views.sku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.views.draggable.DraggableImageView;
import com.jalleto.dianbo.module.common.views.sku.model.PreviewSkuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of SKU pictures. A tap closes the viewer, a long-press reports the picture's url.
 */
public class SkuPreviewView extends FrameLayout {
    private final ViewPager mPager;
    /**
     * Starts empty so getSpecId before any show returns null instead of failing.
     */
    private List<PreviewSkuModel> mList = new ArrayList<>();
    private ActionListener mActionListener;
    private DraggableImageView.OnPhotoViewLongClickListener mLongClickListener;

    public SkuPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        // The pager is made in code and needs an id for its view state to be saved.
        mPager.setId(View.generateViewId());
        addView(mPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Shows the pictures starting at index, fading the pager in.
     */
    public void showImagesWithAnimator(List<PreviewSkuModel> list, int index) {
        // Stores the caller's list itself; the adapter reads it for count and urls.
        mList = list;
        // A new adapter each call, so the pager rebuilds its pages for the new list.
        mPager.setAdapter(new ImageAdapter());
        // false jumps straight to the index without a scroll animation.
        mPager.setCurrentItem(index, false);
        // Starts invisible and fades in over 300 ms.
        mPager.setAlpha(0f);
        mPager.animate().alpha(1f).setDuration(300).start();
    }

    /**
     * Spec id of the page shown, or null when there are no pages.
     */
    public String getSpecId() {
        return mList.isEmpty() ? null : mList.get(mPager.getCurrentItem()).getSpecId();
    }

    public void setChangeListener(ViewPager.OnPageChangeListener listener) {
        // Adds rather than replaces, so each call registers one more listener.
        mPager.addOnPageChangeListener(listener);
    }

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    public void setLongClickListener(DraggableImageView.OnPhotoViewLongClickListener listener) {
        mLongClickListener = listener;
    }

    public interface ActionListener {
        void closeViewer();
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its view itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new view for every page the pager creates; destroyItem removes it again.
            DraggableImageView imageView = new DraggableImageView(container.getContext());
            container.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            imageView.setUrl(mList.get(position).getImageUrl());
            // A tap on any picture asks the listener to close the viewer; nothing happens if none
            // is set.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionListener != null) {
                        mActionListener.closeViewer();
                    }
                }
            });
            imageView.setLongClickListener(new DraggableImageView.OnPhotoViewLongClickListener() {
                @Override
                public boolean onLongClick(String url) {
                    // Passes on the page's url; false when no listener is set, so the long-press
                    // isn't consumed.
                    return mLongClickListener != null && mLongClickListener.onLongClick(url);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
