// Stand-in for the media SDK wrapper's video scale modes.
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

public enum VideoScaleMode {
    ASPECT_FIT,
    CLIP_TO_BOUNDS
}
