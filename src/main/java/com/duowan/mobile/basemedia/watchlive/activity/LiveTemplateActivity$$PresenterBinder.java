/*
 * Supplies the presenter for LiveTemplateActivity. bindPresenter stores the view, creates and
 * returns a fresh BaseViewingPresenter, and unbindPresenter drops both references.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import com.yy.android.sniper.api.mvp.PresenterBinder;

public class LiveTemplateActivity$$PresenterBinder<P extends BaseViewingPresenter,V extends LiveTemplateActivity>
        implements PresenterBinder<P, V> {
    private LiveTemplateActivity view;
    private BaseViewingPresenter presenter;


    private void bindData(){
    }

    private void unBindData(){
    }

    @Override
    public BaseViewingPresenter bindPresenter(LiveTemplateActivity t) {
        view = t;
        // A new instance is made on every call, so an earlier presenter is never reused.
        presenter = new BaseViewingPresenter();
        bindData();
        return presenter;
    }

    public void unbindPresenter() {
        unBindData();
        view = null;
        presenter = null;
    }

}
