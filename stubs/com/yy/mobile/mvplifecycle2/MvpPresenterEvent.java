// Stand-in for the host MVP framework's presenter lifecycle events (for RxMvpPresenter.bindUntilEvent).
package com.yy.mobile.mvplifecycle2;

public enum MvpPresenterEvent {
    DESTROY
}
