package com.duowan.mobile.basemedia.api.micinfo;

/**
 * The top-mic info of a channel; the plug-in only passes it on (ILianMaiCore.checkLianMaiAuthList).
 */
public class MicTopInfo {
}
