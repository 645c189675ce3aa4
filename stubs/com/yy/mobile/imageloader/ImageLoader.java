// Stand-in for the host's image loader: a memory cache of drawables by key; images are read from local files (the stand-in has no network).
package com.yy.mobile.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;
import android.widget.ImageView;

import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.imageloader.transform.YYBitmapTransformation;

public class ImageLoader {

    private static final LruCache<String, BitmapDrawable> CACHE = new LruCache<>(64);

    public interface BitmapLoadListener {
        void onLoadFailed(Exception e);

        void onResourceReady(Bitmap bitmap);
    }

    /** Shows the image file at url in the view; a url that cannot be read leaves the view as it is. */
    public static void loadImage(ImageView view, String url) {
        Bitmap bitmap = url == null || url.isEmpty() ? null : BitmapFactory.decodeFile(url);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    public static BitmapDrawable getBitmapFromCache(String key) {
        return key == null ? null : CACHE.get(key);
    }

    /** The image of url as decoded for config (see preloadBitmap). */
    public static BitmapDrawable getBitmapFromCache(String url, ImageConfig config) {
        return getBitmapFromCache(configKey(url, config));
    }

    public static void addBitmapToCache(String key, BitmapDrawable drawable) {
        if (key != null && drawable != null) {
            CACHE.put(key, drawable);
        }
    }

    /** Decodes the file at url at the config's size into the cache; a url that cannot be read leaves the cache as it is. */
    public static void preloadBitmap(String url, ImageConfig config, int defaultResId) {
        if (getBitmapFromCache(url, config) != null) {
            return;
        }
        Bitmap bitmap = decode(url, config.getImagePrecision().getWidth(), config.getImagePrecision().getHeight());
        if (bitmap != null) {
            addBitmapToCache(configKey(url, config), new BitmapDrawable(bitmap));
        }
    }

    public static void loadBitmap(Context context, String url, BitmapLoadListener listener, int width, int height,
                                  boolean isAsGif, YYBitmapTransformation... transformations) {
        Bitmap bitmap = decode(url, width, height);
        if (bitmap == null) {
            listener.onLoadFailed(new IllegalArgumentException("cannot read image " + url));
            return;
        }
        for (YYBitmapTransformation transformation : transformations) {
            bitmap = transformation.transform(bitmap);
        }
        listener.onResourceReady(bitmap);
    }

    private static String configKey(String url, ImageConfig config) {
        return url + "@" + config.getImagePrecision().getWidth() + "x" + config.getImagePrecision().getHeight();
    }

    private static Bitmap decode(String path, int width, int height) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = ImageUtil.calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
