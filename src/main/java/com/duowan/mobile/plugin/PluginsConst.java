/*
 * Holds four lowercase string keys as plain constants; the class has no state or methods.
 */
package com.duowan.mobile.plugin;

public class PluginsConst {

    public static final String GAMEPOLY = "gamepoly";

    public static final String MOBILELIVE = "mobilelive";

    public static final String ENTROOM = "entroom";

    public static final String PLUGINCENTER= "plugincenter";
}
