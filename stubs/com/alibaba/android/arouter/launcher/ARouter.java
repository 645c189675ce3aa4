// Stand-in for the host's ARouter fork (facade class only): the members used here of arouter-api 1.5.2's ARouter, handed to that artifact's _ARouter, plus the fork's addPluginRouteMap.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.facade.template.IPluginInitalizer;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the place of the artifact's ARouter class (same name); the rest of arouter-api is used as it is.
 * Besides the members the code calls, it keeps those the artifact's own classes call on it (logger,
 * debuggable, canAutoInject, navigation with a Postcard). {@link #init} must run first.
 */
public final class ARouter {

    /** The library's logger; the artifact's classes log through it. */
    public static ILogger logger;

    private static volatile boolean hasInit;
    private static final ARouter INSTANCE = new ARouter();

    private ARouter() {
    }

    /** Starts the router (route tables, interceptors) for the application, once. */
    public static synchronized void init(Application application) {
        if (!hasInit) {
            logger = _ARouter.logger;
            hasInit = _ARouter.init(application);
            if (hasInit) {
                _ARouter.afterInit();
            }
        }
    }

    public static ARouter getInstance() {
        if (!hasInit) {
            throw new InitException("ARouter is not initialised: call ARouter.init(application) first");
        }
        return INSTANCE;
    }

    public static boolean debuggable() {
        return _ARouter.debuggable();
    }

    public static boolean canAutoInject() {
        return _ARouter.canAutoInject();
    }

    /** Fills the target's @Autowired fields through its generated syringe. */
    /**
     * Runs the target's generated {@code <Class>$$ARouter$$Autowired} syringe, as the artifact's
     * AutowiredService does (that service is only found through route tables the build has none of).
     */
    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            // the target has no autowired fields
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inject " + target, e);
        }
    }

    public Postcard build(String path) {
        return _ARouter.getInstance().build(path);
    }

    public <T> T navigation(Class<? extends T> service) {
        return _ARouter.getInstance().navigation(service);
    }

    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        return _ARouter.getInstance().navigation(context, postcard, requestCode, callback);
    }

    /** Adds a plug-in's routes: each route group its initializer names is created and added to the router. */
    public void addPluginRouteMap(IPluginInitalizer initalizer) {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        initalizer.loadInto(groups);
        for (Class<? extends IRouteGroup> groupClass : groups.values()) {
            try {
                _ARouter.getInstance().addRouteGroup(groupClass.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create route group " + groupClass.getName(), e);
            }
        }
    }
}
