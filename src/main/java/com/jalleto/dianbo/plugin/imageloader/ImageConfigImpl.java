/*
 * Immutable pairing of an image url with the Glide target that should receive the drawable, made
 * only through its Builder.
 */
package com.jalleto.dianbo.plugin.imageloader;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

/**
 * What {@link ImageLoader} loads: an image url and the target it is delivered to.
 */
public class ImageConfigImpl {
    private final String url;
    private final Target<Drawable> target;

    /**
     * Copies the builder's current values, so later builder changes don't alter a built config.
     */
    private ImageConfigImpl(Builder builder) {
        url = builder.url;
        target = builder.target;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public Target<Drawable> getTarget() {
        return target;
    }

    public static final class Builder {
        private String url;
        private Target<Drawable> target;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder target(Target<Drawable> target) {
            this.target = target;
            return this;
        }

        /**
         * No checks: an unset url or target stays null, and one builder can build several configs.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
