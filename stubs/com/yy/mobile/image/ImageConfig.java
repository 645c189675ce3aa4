// Stand-in for the host's image config: the pixel size that images of one kind are decoded at.
package com.yy.mobile.image;

public class ImageConfig {

    private static final ImageConfig SMALL = new ImageConfig(new ImagePrecision(100, 100));
    private static final ImageConfig FULL = new ImageConfig(new ImagePrecision(720, 1280));

    private final ImagePrecision mPrecision;

    public ImageConfig(ImagePrecision precision) {
        mPrecision = precision;
    }

    /** Icons and medals. */
    public static ImageConfig smallImageConfig() {
        return SMALL;
    }

    /** Full-screen pictures. */
    public static ImageConfig fullImageConfig() {
        return FULL;
    }

    public ImagePrecision getImagePrecision() {
        return mPrecision;
    }

    public static class ImagePrecision {
        private final int mWidth;
        private final int mHeight;

        public ImagePrecision(int width, int height) {
            mWidth = width;
            mHeight = height;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }
    }
}
