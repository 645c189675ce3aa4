// Stand-in for the host's bitmap transformation: changes a loaded bitmap before it is handed out.
package com.yy.mobile.imageloader.transform;

import android.graphics.Bitmap;

public interface YYBitmapTransformation {
    Bitmap transform(Bitmap source);
}
