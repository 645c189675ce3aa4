/*
 * Tracks the current scene for each context and turns scene tag strings into BaseViewScene
 * constants. setActivityScene keeps one LiveData per context and, for lifecycle owners, removes it
 * on destroy. getActivityScene and watchSceneChange read that holder back. The remaining static
 * helpers resolve a tag through findScene and delegate to the resulting scene.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.duowan.mobile.basemedia.watchlive.template.adapter.IContainerAdapter;

import io.reactivex.Flowable;

public class SceneFacade {
    /**
     * Holds only MutableLiveData instances, created in setActivityScene, which is why the cast
     * there holds.
     */
    private static ArrayMap<Context, LiveData<IScene>> sceneHolder = new ArrayMap<>();

    public static void setActivityScene(Context activity, String sceneTag) {
        setActivityScene(activity, findScene(sceneTag));
    }

    public static void setActivityScene(Context activity, IScene sceneTag) {
        // The first call for a context creates the holder and registers a single destroy observer;
        // later calls only update the value. setValue must run on the main thread.
        MutableLiveData<IScene> h = (MutableLiveData<IScene>) sceneHolder.get(activity);
        if (h == null) {
            h = new MutableLiveData<>();
            sceneHolder.put(activity, h);
            if (activity instanceof LifecycleOwner) {
                // The captured key lets the observer remove exactly this context's entry.
                final Context key = activity;
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public void onDestroy() {
                        sceneHolder.remove(key);
                    }
                });
            }
        }
        h.setValue(sceneTag);
    }

    public static IScene getActivityScene(Context activity) {
        // Returns null when the context has no holder yet or no value has been set.
        return sceneHolder.get(activity) == null ? null : sceneHolder.get(activity).getValue();
    }

    public static LiveData<IScene> watchSceneChange(Context activity) {
        // Returns null until setActivityScene has run for this context, so observation has to
        // start after a scene is set.
        return sceneHolder.get(activity);
    }

    public static Class<? extends AbstractComponentContainer> getRootClz(String sceneTag,ChannelBaseParam param) {
        return findScene(sceneTag).getRootContainerClz(param);
    }

    public static IViewScene findScene(String sceneTag) {
        IViewScene ret;
        // Tags are upper-cased and matched to enum constant names; an empty or unknown tag falls
        // back to GENERAL.
        if (TextUtils.isEmpty(sceneTag)) {
            ret = BaseViewScene.GENERAL;
        } else {
            sceneTag = sceneTag.toUpperCase();
            try {
                ret = BaseViewScene.valueOf(sceneTag);
            } catch (IllegalArgumentException e) {
                ret = BaseViewScene.GENERAL;
            }
        }
        return ret;
    }

    public static String getPluginId(String sceneTag) {
        return findScene(sceneTag).getPluginId();
    }

    public static boolean checkTemplatePluginActived(String sceneTag) {
        return findScene(sceneTag).checkTemplatePluginActived();
    }

    public static Flowable<Boolean> activePlugin(String sceneTag) {
        return findScene(sceneTag).activePlugin();
    }

    public static IContainerAdapter getTemplateHandler(String sceneTag) {
        return findScene(sceneTag).createTemplateHandler();
    }

    public static String getTemplateAlias(String sceneTag) {
        return findScene(sceneTag).getAlias();
    }
}
