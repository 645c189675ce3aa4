// Stand-in for the host gallery's constants: the quality a picked photo is cut to.
package com.garvato.core.gallery.module;

import java.io.Serializable;

public final class GalleryConst {
    private GalleryConst() {
    }

    /** Width and height in pixels, scale and JPEG quality of a picked photo. */
    public static class PhotoQuality implements Serializable {
        public final int width;
        public final int height;
        public final float scale;
        public final int quality;

        public PhotoQuality(int width, int height, float scale, int quality) {
            this.width = width;
            this.height = height;
            this.scale = scale;
            this.quality = quality;
        }
    }
}
