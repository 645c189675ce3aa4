/*
 * Activity presenter that builds a component root, has the viewing-room API create a room for it,
 * and then drives that room. When the room is emitted, it is stored in currentRoom, linked to the
 * root and subscribed to channel-info updates, and each emitted scene is applied to the root.
 * Lifecycle events and activity callbacks are forwarded to currentRoom. onDestroy disposes the
 * update subscription before tearing the room down. Subclasses supply the components maker, the
 * room and the API.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.duowan.mobile.basemedia.api.template.ViewingRoomApi;
import com.duowan.mobile.basemedia.watchlive.activity.IViewingRoom;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsMaker;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.yy.mobile.mvp.MvpActivity;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class TemplateRoomPresenter<View extends MvpActivity> extends MvpPresenter<View> {
    protected static final String TAG = "LiveTemplatePresenter";
    protected IViewingRoom<IChannelBaseParam> currentRoom;
    private Disposable disposable;

    /**
     * The Disposable returned by the outer subscribe is not kept; bindUntilEvent(DESTROY) ends
     * that stream when the activity is destroyed.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        assert getView() != null;
        final ComponentsMaker maker = createMaker();
        /*creating root container*/
        final ComponentRoot root = new ComponentRoot((FragmentActivity) getView(), maker);
        // Saved state takes precedence over launch arguments; getArguments never returns null, so
        // the room always receives a Bundle.
        Bundle bundle = (savedInstanceState != null) ? savedInstanceState : getArguments();
        getViewingRoomApi().createViewingRoom(createViewingRoom(root, bundle))
                .compose(((MvpActivity) getView()).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Consumer<IViewingRoom<IChannelBaseParam>>() {
            @Override
            public void accept(IViewingRoom<IChannelBaseParam> viewingRoom) {
                MLog.info(TAG, "viewingroom:" + viewingRoom);
                currentRoom = viewingRoom;
                root.setUpdataChannelParmaProxy(currentRoom);
                // Requested before the channel-info subscription starts, so the request is already
                // pending when the first scene is applied.
                root.requestReload();
                // Kept so onDestroy can dispose it; an error is only logged, and it ends the
                // updates.
                disposable = currentRoom.updateChannelInfo(currentRoom.getChannelBaseParam())
                        .subscribe(new Consumer<IViewScene<IChannelBaseParam>>() {
                            @Override
                            public void accept(IViewScene<IChannelBaseParam> scene) {
                                currentRoom.applySceneToRoot(scene);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                MLog.error(TAG, "updateChannelInfo error ", throwable);
                            }
                        });
            }
        });
        // These calls read currentRoom, which is assigned in the callback above, so they rely on
        // that callback having run by the time subscribe returns.
        currentRoom.attach((Activity) getView());
        currentRoom.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentRoom.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        currentRoom.onStart();
    }

    @Override
    protected void onPause() {
        // Pause and stop notify the room before calling super, the reverse of the order used for
        // start and resume.
        currentRoom.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        currentRoom.onStop();
        super.onStop();
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = super.getArguments();
        return bundle != null ? bundle : new Bundle();
    }

    @Override
    protected void onDestroy() {
        // Disposed first so that no scene is applied to the root while the room is being
        // destroyed.
        RxUtils.dispose(disposable);
        getViewingRoomApi().destroyViewingRoom();
        currentRoom.onDestroy();
        super.onDestroy();
    }

    public ComponentRoot getRoot() {
        return currentRoom.getRoot();
    }

    public void onNewIntent(Intent intent) {
        currentRoom.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        currentRoom.onActivityResult(requestCode, resultCode, data);
    }

    public boolean interceptFinish() {
        return currentRoom.interceptFinish();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        currentRoom.onConfigurationChanged(newConfig);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        currentRoom.onWindowFocusChanged(hasFocus);
    }

    public boolean onBackPressed() {
        return currentRoom.onBackPressed();
    }

    /**
     * Writes the current channel param into outState; onCreate reads it back as savedInstanceState
     * when the activity is recreated.
     */
    public Bundle saveInfoToBundle(Bundle outState) {
        return currentRoom.getChannelBaseParam().saveInfoToBundle(outState);
    }

    /**
     * Called once from onCreate with a non-null root and a non-null bundle.
     */
    protected abstract IViewingRoom<IChannelBaseParam> createViewingRoom(@NonNull ComponentRoot root, @NonNull Bundle bundle);

    protected abstract ComponentsMaker createMaker();

    /**
     * Used in onCreate to create the room and in onDestroy to destroy it.
     */
    protected abstract ViewingRoomApi<IChannelBaseParam> getViewingRoomApi();
}
