/*
 * Static entry point that maps scene names to Scene constants and tracks the current scene per
 * Context. findScene normalizes the name and falls back to GENERAL, and every name-based helper
 * goes through it, so none of them sees null. Scenes set for a Context are kept in a LiveData held
 * in a static map, which getActivityScene reads and watchSceneChange hands to observers.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.duowan.mobile.basemedia.watchlive.template.adapter.IContainerAdapter;

public class SceneFacade {

    /**
     * One LiveData per Context, created on first set and removed when a lifecycle owner is
     * destroyed.
     */
    private static ArrayMap<Context, LiveData<IScene>> sceneHolder = new ArrayMap<>();

    public static void setActivityScene(Context context, String scene) {
        IViewScene viewScene = findScene(scene);
        setActivityScene(context, viewScene);
    }

    public static void setActivityScene(Context context, IScene scene) {
        // The cast holds because entries are only ever added just below, always as a
        // MutableLiveData.
        MutableLiveData<IScene> sceneMutable = (MutableLiveData<IScene>) sceneHolder.get(context);
        if (sceneMutable == null) {
            sceneMutable = new MutableLiveData<>();
            sceneHolder.put(context, sceneMutable);
            // Cleanup on ON_DESTROY is registered only for LifecycleOwner contexts, and only once,
            // when the LiveData for that context is first created.
            if (context instanceof LifecycleOwner) {
                final Context key = context;
                ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public void onDestroy() {
                        sceneHolder.remove(key);
                    }
                });
            }
        }
        // LiveData.setValue must run on the main thread, and it notifies active observers of the
        // new scene.
        sceneMutable.setValue(scene);
    }

    public static IScene getActivityScene(Context context) {
        if (sceneHolder.get(context) == null) {
            return null;
        }
        return sceneHolder.get(context).getValue();
    }

    /**
     * Returns null until setActivityScene has been called for this context, so callers must set a
     * scene first or check for null.
     */
    public static LiveData<IScene> watchSceneChange(Context context) {
        return sceneHolder.get(context);
    }

    public static Class<? extends AbstractComponentContainer> getRootClz(String name, ChannelBaseParam param) {
        IViewScene scene = findScene(name);
        return scene.getRootContainerClz(param);
    }

    public static IViewScene<IChannelBaseParam> findScene(String name) {
        IViewScene<IChannelBaseParam> ret;

        if (TextUtils.isEmpty(name)) {
            ret = Scene.GENERAL;
        } else {
            // Matches enum constant names regardless of case: for example "social" becomes
            // "SOCIAL" and resolves to Scene.SOCIAL, while "foo" makes valueOf throw and falls
            // back to GENERAL.
            name = name.toUpperCase();
            try {
                ret = Scene.valueOf(name);
            } catch (IllegalArgumentException e) {
                ret = Scene.GENERAL;
            }
        }

        return ret;
    }

    public static String getPluginId(String sceneName) {
        IViewScene tmp = SceneFacade.findScene(sceneName);
        return tmp.getPluginId();
    }

    public static boolean checkTemplatePluginActived(String sceneName) {
        IViewScene tmp = SceneFacade.findScene(sceneName);
        return tmp.checkTemplatePluginActived();
    }

    public static IContainerAdapter getTemplateHandler(String sceneName) {
        IViewScene tmp = SceneFacade.findScene(sceneName);
        return tmp.createTemplateHandler();
    }

    public static String getTemplateAlias(String sceneName) {
        IViewScene tmp = SceneFacade.findScene(sceneName);
        return tmp.getAlias();
    }

}
