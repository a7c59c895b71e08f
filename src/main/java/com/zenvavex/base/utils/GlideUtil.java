/*
 * Loads images into views with Glide and skips the request when the path is empty, so the view
 * keeps what it already shows. URL loads can use a placeholder that also serves as the error
 * image, and GIF paths and resource GIFs load as animations. loadBgImage decodes a bitmap and sets
 * it as a view group's background once it arrives.
 */
package com.zenvavex.base.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 描述：Glide工具类
 */
public class GlideUtil {

    public static void loadImageZeroRadius(ImageView img, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Glide.with(img.getContext())
                .load(imageUrl)
                .into(img);
    }

    public static void imageHolderUrl(ImageView imageView, String imagePath, int placeHolderImageId) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        // The same resource shows while loading and after a failure; dontAnimate turns off the
        // cross-fade.
        requestOptions.error(placeHolderImageId).placeholder(placeHolderImageId).dontAnimate()
                .skipMemoryCache(false);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The suffix check is case-sensitive. GIF paths are loaded as animated GIFs with the same
        // placeholder, error and cache options.
        if (imagePath.endsWith("gif")) {
            Glide.with(imageView.getContext()).asGif().load(imagePath).apply(requestOptions).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(imagePath).apply(requestOptions).into(imageView);
        }

    }

    //gif
    public static void imageHolderResGif(ImageView imageView, int imagePath, int placeHolderImageId) {
        // Loads a GIF from a resource id with no empty check; RESOURCE caches only the decoded
        // data on disk.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(placeHolderImageId).placeholder(placeHolderImageId).dontAnimate();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext()).asGif().load(imagePath).apply(requestOptions).into(imageView);
    }


    public static void loadBgImage(ViewGroup viewGroup, String url) {
        if (!TextUtils.isEmpty(url)) {

            // The background is set asynchronously in onResourceReady. Until then, and if the load
            // fails, the old background stays.
            Glide.with(viewGroup.getContext())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            BitmapDrawable bd = new BitmapDrawable(bitmap);
                            viewGroup.setBackground(bd);
                        }
                    });
        }
    }

}
