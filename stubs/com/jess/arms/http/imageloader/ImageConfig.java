// Stand-in for MVPArms' ImageConfig: what to load (url) and where (imageView).
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public abstract class ImageConfig {
    protected String url;
    protected ImageView imageView;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
