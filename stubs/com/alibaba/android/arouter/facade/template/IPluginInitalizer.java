// Stand-in for the host's ARouter fork: a plug-in's route initializer, which names the plug-in's route groups.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IPluginInitalizer {
    /** Puts the plug-in's route groups, by group name. */
    void loadInto(Map<String, Class<? extends IRouteGroup>> groups);
}
