/*
 * Exposes the YiQiBo popup and tips components plus a UI event handler. Some components are
 * offered both as a Class and as an instance, so a caller can match by type or show directly.
 */
package com.duowan.mobile.livebasebiz.api;

import android.app.Activity;
import android.view.View;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentRoot;
import com.yy.mobile.ui.basicchanneltemplate.component.IPopupComponent;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;
import com.yy.mobile.util.DontProguardClass;

@ImplementationInfo(pluginName = "livebasebiz", implClassName = "YiQiBoApiInterface")
@DontProguardClass
public interface YiQiBoApi {

    /**
     * Returns the instance held by LiveBizApiManager, or null before setYiQiBoApi has run.
     */
    @DontProguardClass
    class Factory {
        public static YiQiBoApi get() {
            return LiveBizApiManager.INSTANCE.getYiQiBoApi();
        }
    }

    /**
     * The Class form lets callers compare against component types without creating an instance.
     * The instance form is getYiqiboEntryComponent.
     */
    Class<? extends IPopupComponent> getEntryComponentClass();

    PopupComponent getYiqiboEntryComponent();

    Class<? extends IPopupComponent> getConnectingComponentClass();

    PopupComponent getConnectingComponent();

    PopupComponent getAccepetComponent();

    Component getTipsComponent();

    /**
     * The returned receiver is not yet subscribed. The caller must call init to bind it and unInit
     * when the given activity or views go away.
     */
    BaseBusEventReceiver getYiQiBoUIHandler(Activity activity, View subRoot, IComponentRoot iComponentRoot);
}
