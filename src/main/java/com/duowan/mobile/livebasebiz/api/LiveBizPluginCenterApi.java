/*
 * Plugin-center entry points: a container, a controller and a DialogFragment built for a given
 * component root. The nested Factory is the usual access path.
 */
package com.duowan.mobile.livebasebiz.api;

import android.support.v4.app.DialogFragment;

import com.duowan.mobile.livebasebiz.plugincenter.IPluginCenterContainer;
import com.duowan.mobile.livebasebiz.plugincenter.IPluginCenterController;
import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentRoot;
import com.yy.mobile.util.DontProguardClass;

@ImplementationInfo(pluginName = "livebasebiz", implClassName = "PluginCenterApiInterface")
@DontProguardClass
public interface LiveBizPluginCenterApi {

    /**
     * get returns whatever was last stored through setPluginCenterApi, or null if nothing has been
     * stored yet, so callers must check for null.
     */
    @DontProguardClass
    class Factory {
        public static LiveBizPluginCenterApi get() {
            return LiveBizApiManager.INSTANCE.getPluginCenterApi();
        }
    }

    IPluginCenterContainer getPluginCenterContainer();

    IPluginCenterController getPluginCenterController();

    DialogFragment getPluginCenterComponent(IComponentRoot componentRoot);

}
