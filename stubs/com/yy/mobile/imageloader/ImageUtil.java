// Stand-in for the host's image helpers: the sample size that decodes a bitmap no smaller than asked.
package com.yy.mobile.imageloader;

import android.graphics.BitmapFactory;

public class ImageUtil {

    /** The largest power of two that keeps both sides of the decoded image at least reqWidth x reqHeight. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
