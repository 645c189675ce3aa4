// Stand-in for the live-room template framework's component: an MVP fragment placed by a container into a slot of the room.
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.yy.mobile.mvp.MvpFragment;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.ui.BackHandlerHelper;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.log.MLog;

/**
 * A component reports to its parent container that it has loaded once its activity is created
 * (onActivityCreated), or when it calls {@link #onComponentLoad(int)} itself; the container then goes
 * on with the next level of components. Presenter, lifecycle and bus events as in {@link MvpFragment}.
 */
public class Component<P extends MvpPresenter<V>, V extends MvpView> extends MvpFragment<P, V> implements IComponent, BackHandlerHelper.FragmentBackHandler {

    private static final String TAG = "Component";

    private IComponentRoot mRoot;
    private IComponentContainer mParent;
    private boolean mCreated;
    private Handler mHandler;
    private boolean mPaused;

    @Override
    public void setTemplate(IComponentRoot root) {
        mRoot = root;
    }

    public IComponentRoot getRoot() {
        return mRoot;
    }

    @Override
    public void setParent(IComponentContainer parent) {
        mParent = parent;
    }

    @Override
    public Fragment getContent() {
        return this;
    }

    @Override
    public boolean isComponentCreated() {
        return mCreated;
    }

    /** The fragment's view; throws IllegalStateException while it has none. */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException(this + " has no view (before onCreateView or after onDestroyView)");
        }
        return view;
    }

    /** Components are committed visible; one that starts hidden overrides this. */
    @Override
    public boolean isInitHidden() {
        return false;
    }

    /** Tells the parent container that this component has loaded; {@code code} is logged with it. */
    public void onComponentLoad(int code) {
        MLog.info(TAG, "onComponentLoad %s code=%d", getClass().getSimpleName(), code);
        if (mParent != null) {
            mParent.onComponentLoad(this);
        }
    }

    /** The activity is there and not finishing or destroyed. */
    public boolean checkActivityValid() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Identifies the hosting activity in component events (its hash code), 0 when detached. */
    public int getActivityContext() {
        Activity activity = getActivity();
        return activity == null ? 0 : activity.hashCode();
    }

    public boolean isLandScapeMode() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A main-thread handler of this component. */
    public Handler getHandler() {
        if (mHandler == null) {
            mHandler = new SafeDispatchHandler(Looper.getMainLooper());
        }
        return mHandler;
    }

    /** Between onPause and the next onResume. */
    public boolean isPaused() {
        return mPaused;
    }

    /** Shows {@code text} as a short toast while the component is attached. */
    public void toast(String text) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /** Back press (offered by the activity's BackHandlerHelper): true when a visible child component consumed it. */
    public boolean onBackPressed() {
        if (!isAdded()) {
            return false;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof Component && child.isVisible() && ((Component<?, ?>) child).onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /** Hook called when the screen orientation changes. */
    public void onOrientationChanged(boolean isLandscape) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCreated = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onComponentLoad(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPaused = false;
    }

    @Override
    public void onPause() {
        mPaused = true;
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mCreated = false;
        super.onDestroy();
    }
}
