/*
 * Wraps another IChannelBaseParam and forwards every getter and updater to it unchanged, returning
 * its results as they are. A subclass can override single methods and still reach the wrapped
 * object through the protected field. Updates are not copied, so they change the wrapped object's
 * state.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChannelParamDecorator implements IChannelBaseParam {

    /**
     * Every method dereferences this field. The constructor does not check it for null.
     */
    protected IChannelBaseParam param;

    public ChannelParamDecorator(IChannelBaseParam param){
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
    public void replaceInfo(Bundle newInfo) {
        // Goes to the wrapped object. With a ChannelBaseParam underneath, this clears and refills
        // its shared Bundle.
        param.replaceInfo(newInfo);
    }

    @Override
    public void updateInfo(Bundle newInfo) {
        param.updateInfo(newInfo);
    }

    @Override
    public void updateTemplateId(String templateId) {
        param.updateTemplateId(templateId);
    }

    @Override
    public void updateLiveType(int type) {
        param.updateLiveType(type);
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
    public void updateFunction(String function) {
        param.updateFunction(function);
    }

    @Override
    public Bundle saveInfoToBundle(Bundle outState) {
        // Returns whatever the wrapped object returns, which for ChannelBaseParam is outState
        // itself.
        return param.saveInfoToBundle(outState);
    }
}
