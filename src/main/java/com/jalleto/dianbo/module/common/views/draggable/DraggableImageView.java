package com.jalleto.dianbo.module.common.views.draggable;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Image view showing one picture loaded from its url; reports long-presses with that url.
 */
public class DraggableImageView extends AppCompatImageView {
    private String mUrl;

    public DraggableImageView(Context context) {
        super(context);
    }

    /**
     * Keeps the url and loads it into this view with Glide.
     */
    public void setUrl(String url) {
        mUrl = url;
        Glide.with(this).load(url).into(this);
    }

    public void setLongClickListener(final OnPhotoViewLongClickListener listener) {
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return listener != null && listener.onLongClick(mUrl);
            }
        });
    }

    public interface OnPhotoViewLongClickListener {
        boolean onLongClick(String url);
    }
}
