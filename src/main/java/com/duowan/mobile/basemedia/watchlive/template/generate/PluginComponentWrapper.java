/*
 * Wraps an externally supplied component class so the component system can create it as a support
 * Fragment. Each business class registered through the constructor or addConfigs gets the VERY_LOW
 * init level and its resource id, and every container is given the Bundle stored at construction.
 */
package com.duowan.mobile.basemedia.watchlive.template.generate;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.duowan.mobile.entlive.domain.InitLevel;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.HashMap;

public class PluginComponentWrapper extends AbstractComponentWrapper {

    Class<? extends IComponent> componentClz;

    Bundle bundle;

    public PluginComponentWrapper(Class<? extends IComponent> componentClz, Class bussnessClz
            , @IdRes int id, Bundle bundle) {
        super(InitLevel.VERY_LOW.getValue());
        // Starts the inherited config map afresh, so this wrapper initially knows only the
        // constructor's business class.
        mConfigs = new HashMap<>();
        mConfigs.put(bussnessClz, new InitConfig(InitLevel.VERY_LOW.getValue(), id));
        this.componentClz = componentClz;
        this.bundle = bundle;
    }

    public void addConfigs(Class bussnessClz, @IdRes int id) {
        mConfigs.put(bussnessClz, new InitConfig(InitLevel.VERY_LOW.getValue(), id));
    }


    @Nullable
    @Override
    public Bundle getConfigBundle(Class container) {
        return bundle;
    }

    /**
     * 创建插件组件
     */
    @Override
    public IComponent creatInstance(@Nullable Bundle bundle) {
        // Uses the argument bundle, not the stored field, and builds by class name with the app
        // context, so the component class must also be a Fragment with a public no-argument
        // constructor.
        return (IComponent) Fragment.instantiate(BasicConfig.getInstance().getAppContext(),
                componentClz.getName(), bundle);
    }
}
