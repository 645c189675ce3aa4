// Stand-in for the host's image loader: images are read from local files (the stand-in has no network).
package com.yy.mobile.imageloader;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class ImageLoader {

    /** Shows the image file at url in the view; a url that cannot be read leaves the view as it is. */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(url);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
