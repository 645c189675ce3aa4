package com.duowan.mobile.livebasebiz.plugincenter.data;

/**
 * Layout parameters carried with a plug-in view added to the plug-in container; nothing in the
 * plug-in reads them.
 */
public class PluginViewParams {
}
