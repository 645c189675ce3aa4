// Stand-in for the host's factory of the video loading view: it hands out the old template's loading view.
package com.yy.mobile.host;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.loading.IVideoLoadingView;
import com.duowan.mobile.basemedia.watchlive.loading.oldtemplate.OldTemplateVideoLoadingView;
import com.duowan.mobile.basemedia.watchlive.template.IFactoryLoadingCtrlDiversity;

public class FactoryLoadingCtrl implements IFactoryLoadingCtrlDiversity {

    @Override
    public IVideoLoadingView factoryLoadingImpl(Context context) {
        return new OldTemplateVideoLoadingView(context);
    }
}
