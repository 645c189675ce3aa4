// Stand-in for the media SDK wrapper's description of a playing video: its mic position and whether it is a mixed layout.
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

public class VideoPlayInfo {

    public int micPos;
    public boolean isMixLayout;
}
