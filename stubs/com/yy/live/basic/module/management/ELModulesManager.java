// Stand-in for the live-module framework's module manager: the modules that a component's generated $$ELModulesFactory makes.
package com.yy.live.basic.module.management;

import android.view.ViewGroup;

import com.duowan.mobile.entlive.domain.IEntModule;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.util.log.MLog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {@link #newInstance(String)} loads {@code <name>$$ELModulesFactory} and takes the modules its static
 * {@code createModules(name)} makes; a component without a factory has no modules.
 */
public final class ELModulesManager implements ModuleManagerOperator {

    private static final String TAG = "ELModulesManager";

    private final LinkedHashMap<String, IEntModule> mModules;
    private boolean mStarted;

    private ELModulesManager(LinkedHashMap<String, IEntModule> modules) {
        mModules = modules;
    }

    @SuppressWarnings("unchecked")
    public static ELModulesManager newInstance(String componentName) {
        LinkedHashMap<String, IEntModule> modules = new LinkedHashMap<>();
        try {
            Class<?> factory = Class.forName(componentName + "$$ELModulesFactory");
            modules = (LinkedHashMap<String, IEntModule>) factory.getMethod("createModules", String.class).invoke(null, componentName);
        } catch (ClassNotFoundException e) {
            MLog.info(TAG, "no modules factory for %s", componentName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the modules of " + componentName, e);
        }
        return new ELModulesManager(modules);
    }

    @Override
    public Map<String, IEntModule> getModules() {
        return Collections.unmodifiableMap(mModules);
    }

    @Override
    public void onCreate(Component<?, ?> component, ViewGroup container) {
        mStarted = true;
        for (IEntModule module : mModules.values()) {
            module.onEntModuleCreate(component, container);
        }
    }

    @Override
    public void onDestroy() {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        for (IEntModule module : mModules.values()) {
            module.onEntModuleDestroy();
        }
    }
}
