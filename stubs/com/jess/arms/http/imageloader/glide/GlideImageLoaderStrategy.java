// Stand-in for MVPArms' GlideImageLoaderStrategy: loads config.url into config.imageView with Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {
    /**
     * No null checks on context, config or view, unlike MVPArms, which throws first.
     */
    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        RequestBuilder<Drawable> request = Glide.with(ctx).load(config.getUrl());
        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        request.into(config.getImageView());
    }
}
