/*
 * Adds nothing to AbstractBizManager: both view callbacks only delegate to super, so it binds just
 * the base anchor-mode video event.
 */
package com.duowan.mobile.basemedia.watchlive.biz;

import android.view.View;

/**
 * 业务一些操作
 */
public class MovieTemplateBizManager extends AbstractBizManager {

    public MovieTemplateBizManager(BizEventCallback callback) {
        super(callback);
    }


    @Override
    public void onComponentCreateView(View root) {
        super.onComponentCreateView(root);

    }

    @Override
    public void onComponentDestroyView() {
        super.onComponentDestroyView();

    }


}
