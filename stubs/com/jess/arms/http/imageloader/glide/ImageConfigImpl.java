// Stand-in for MVPArms' Glide ImageConfigImpl: url, target view and cross-fade, set through builder().
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

public final class ImageConfigImpl extends ImageConfig {
    private final boolean isCrossFade;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.isCrossFade = builder.isCrossFade;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    /**
     * Only three options exist; MVPArms' builder also has placeholder, error image and
     * cache-strategy setters.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private boolean isCrossFade;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
