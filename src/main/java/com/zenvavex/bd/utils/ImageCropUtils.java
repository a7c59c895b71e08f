package com.zenvavex.bd.utils;

import android.graphics.Bitmap;

/**
 * Cuts a bitmap to a share of its width from the left, e.g. a battery bar to its charge level.
 */
public class ImageCropUtils {
    public static Bitmap cropBitmap(Bitmap bitmap, int percent) {
        int clamped = Math.max(1, Math.min(100, percent));
        int width = Math.max(1, bitmap.getWidth() * clamped / 100);
        return Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight());
    }
}
