// Stand-in for the host's circle transform of the image loader, to Glide's circle crop.
package com.yy.mobile.imageloader.transform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class GlideCircleTransform extends CircleCrop {
}
