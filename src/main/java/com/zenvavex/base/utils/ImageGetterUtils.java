/*
 * Supplies an Html.ImageGetter for TextView HTML text that loads each image source with Glide.
 * getDrawable hands back an empty LevelListDrawable at once. When the bitmap arrives, the callback
 * fills that drawable, sizes it to 90% of the text view's usable width and sets the text again so
 * the layout picks up the new size.
 */
package com.zenvavex.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageGetterUtils {

    public static MyImageGetter getImageGetter(Context context, TextView textView) {
        return new MyImageGetter(context, textView);
    }

    public static class MyImageGetter implements Html.ImageGetter {
        private final TextView textView;
        private final Context context;

        public MyImageGetter(Context context, TextView textView) {
            this.textView = textView;
            this.context = context;
        }

        public Drawable getDrawable(String source) {
            final LevelListDrawable mDrawable = new LevelListDrawable();
            // Usable width is screen width minus the view's horizontal padding, captured when
            // getDrawable is called, not when the image arrives.
            final double windowsWidth = DisplayHelperUtil.getScreenWidth(context) - textView.getPaddingLeft() - textView.getPaddingRight();
            Glide.with(context)
                    .asBitmap()
                    .load(source)
                    .placeholder(com.zenvavex.base.R.mipmap.ic_glide_default_place_holder)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);

                            // Levels 1 to 1 select the bitmap. The drawable starts at level 0 with
                            // zero bounds, so nothing is drawn until setLevel(1) below.
                            mDrawable.addLevel(1, 1, bitmapDrawable);

                            double ratio = (double) resource.getHeight() / resource.getWidth();
                            int width = (int) (windowsWidth * 0.9);
                            // Height is scaled from 90% of the available width, keeping the aspect
                            // ratio. For example, 1000 px available and a 500x250 bitmap
                            // give 900x450.
                            int height = (int) (width * ratio);

                            mDrawable.setBounds(0, 0, width, height);
                            mDrawable.setLevel(1);
                            // invalidate only redraws; setting the same text again makes the
                            // TextView lay out with the drawable's new bounds.
                            textView.invalidate();
                            textView.setText(textView.getText());

                        }
                    });
            return mDrawable;
        }


        /**
         * Both scale factors are 1, so the copy keeps the source size; the new width and height
         * are only logged.
         */
        private Bitmap changeBitmapSize(Bitmap resource) {
            int width = resource.getWidth();
            int height = resource.getHeight();
            float fWidth = (float) width;
            float fHeight = (float) height;
            Matrix matrix = new Matrix();
            matrix.postScale(fWidth / fWidth, fHeight / fHeight);
            Bitmap bitmap1 = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true);
            int newWidth = bitmap1.getWidth();
            int newHeight = bitmap1.getHeight();
            Log.e("newWidth", "newWidth" + newWidth);
            Log.e("newHeight", "newHeight" + newHeight);
            return bitmap1;
        }
    }
}
