/*
 * Delegate that guarantees a ContainerMvpPresenter. It takes the presenter built by the base
 * delegate and, if that presenter is not a ContainerMvpPresenter, substitutes a new plain
 * ContainerMvpPresenter, logging the original either way.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import com.yy.mobile.mvp.MvpInnerDelegate;
import com.yy.mobile.mvp.MvpInnerDelegateCallback;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.util.log.MLog;

public class ContainerMvpInnerDelegate<P extends ContainerMvpPresenter<V>, V extends MvpView> extends MvpInnerDelegate<P, V> {


    public ContainerMvpInnerDelegate(MvpInnerDelegateCallback<P, V> mvpInnerDelegateCallback) {
        super(mvpInnerDelegateCallback);
    }

    @Override
    public P createPresenter() {
        final MvpPresenter containerMvpPresenter = super.createPresenter();
        MLog.info("wuziyi", "containerMvpPresenter = %s", containerMvpPresenter);
        return containerMvpPresenter instanceof ContainerMvpPresenter ? (P) containerMvpPresenter : (P) new ContainerMvpPresenter<V>();
    }
}
