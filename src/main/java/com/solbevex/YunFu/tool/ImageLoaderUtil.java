package com.solbevex.YunFu.tool;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

/**
 * Loads an image (a web address or a file uri) into an ImageView through Glide.
 */
public class ImageLoaderUtil {

    public static void loadImage(String url, ImageView imageView, RequestListener<String, GlideDrawable> listener) {
        Glide.with(imageView.getContext()).load(url).listener(listener).into(imageView);
    }
}
