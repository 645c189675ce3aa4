/*
 * Gives the template the stage to show. updateChannelInfo finds the screen's live-state view model
 * through the core manager and turns its scene LiveData into a stream of AnchorViewScene values.
 * Each value is recorded, so getCurrentScene returns the latest one emitted. Without a core or a
 * view model, the stream is a single PREVIEW.
 */
package com.yy.mobile.pluginstartlive.template;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.duowan.mobile.basemedia.watchlive.activity.BaseViewingRoom;
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.garvato.core.ICoreManagerBase;
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule;
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * The innermost room of the anchor screen, which the anchor plug-ins' layers wrap. Its scene
 * follows the live state of the screen (preview, live, end); without an anchor plug-in to give a
 * live state it stays in the preview.
 */
public class AnchorViewingRoom extends BaseViewingRoom {
    private final FragmentActivity activity;
    /**
     * Null until a subscribed updateChannelInfo stream has emitted; set in doOnNext.
     */
    private IViewScene currentScene;

    public AnchorViewingRoom(ComponentRoot root, Bundle bundle, FragmentActivity activity) {
        super(root, bundle);
        this.activity = activity;
    }

    @Override
    public Flowable<IViewScene> updateChannelInfo(IChannelBaseParam param) {
        IAnchorLiveViewModuleCore core = ICoreManagerBase.getCore(IAnchorLiveViewModuleCore.class);
        final BaseAnchorLiveViewModule viewModule = core == null ? null : core.getAnchorLiveViewModule(activity);
        Flowable<IViewScene> scenes;
        if (viewModule == null) {
            scenes = Flowable.<IViewScene>just(AnchorViewScene.PREVIEW);
        } else {
            // LATEST keeps only the newest scene when the consumer lags, and distinctUntilChanged
            // drops repeats; for example, Preview followed by Preview emits one PREVIEW.
            scenes = Flowable.<IViewScene>create(emitter -> {
                Observer<Scene> observer = scene -> {
                    if (scene != null) {
                        emitter.onNext(AnchorViewScene.of(scene));
                    }
                };
                // The observer is bound to the activity's lifecycle, so it gets the current scene
                // once the activity is started and is removed when the activity is destroyed;
                // cancelling the stream removes it sooner.
                viewModule.getScene().observe(activity, observer);
                emitter.setCancellable(() -> viewModule.getScene().removeObserver(observer));
            }, BackpressureStrategy.LATEST).distinctUntilChanged();
        }
        return scenes.doOnNext(scene -> currentScene = scene);
    }

    @Override
    public IViewScene getCurrentScene() {
        return currentScene;
    }
}
