// Stand-in for the host MVP framework's view side of the presenter delegate.
package com.yy.mobile.mvp;

public interface MvpInnerDelegateCallback<P extends MvpPresenter<V>, V extends MvpView> {
    P getPresenter();

    void setPresenter(P presenter);

    /** The view the presenter is attached to (usually the callback itself). */
    V getMvpView();
}
