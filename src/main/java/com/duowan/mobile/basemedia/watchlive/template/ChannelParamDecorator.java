/*
 * Decorator for IChannelBaseParam that forwards every getter and update to the wrapped param
 * unchanged. A subclass can override just the calls it wants to alter and inherit the rest.
 * Updates made through the decorator land in the wrapped object.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ChannelParamDecorator implements IChannelBaseParam {

    /**
     * Must be non-null before any method is called, since no method checks it; it is protected and
     * not final, so subclasses may swap the wrapped param.
     */
    protected IChannelBaseParam param;

    public ChannelParamDecorator(IChannelBaseParam param) {
        this.param = param;
    }

    @NonNull
    @Override
    public String getFunction() {
        return param.getFunction();
    }

    @Override
    public long getSid() {
        return param.getSid();
    }

    @Override
    public long getSsid() {
        return param.getSsid();
    }

    @Override
    public long getAnchorUid() {
        return param.getAnchorUid();
    }

    @Nullable
    @Override
    public String getTemplateId() {
        return param.getTemplateId();
    }

    @Nullable
    @Override
    public String getScreenshot() {
        return param.getScreenshot();
    }

    @Override
    public int getLiveType() {
        return param.getLiveType();
    }

    @Override
    public void replaceInfo(Bundle bundle) {
        param.replaceInfo(bundle);
    }

    @Override
    public void updateInfo(Bundle bundle) {
        param.updateInfo(bundle);
    }

    @Override
    public void updateTemplateId(String templateId) {
        param.updateTemplateId(templateId);
    }

    @Override
    public void updateLiveType(int liveType) {
        param.updateLiveType(liveType);
    }

    @Override
    public void updateSidAndSSid(long sid, long ssid) {
        param.updateSidAndSSid(sid, ssid);
    }

    @Override
    public void updateUid(long uid) {
        param.updateUid(uid);
    }

    @Override
    public void updateFunction(String functionName) {
        param.updateFunction(functionName);
    }

    @Override
    public Bundle saveInfoToBundle(Bundle bundle) {
        // Returns whatever the wrapped param returns, which for ChannelBaseParam is the same
        // bundle that was passed in.
        return param.saveInfoToBundle(bundle);
    }
}
