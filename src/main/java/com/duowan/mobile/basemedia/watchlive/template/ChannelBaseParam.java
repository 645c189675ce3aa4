/*
 * Implements IChannelBaseParam over one Bundle that it keeps and mutates in place, so every getter
 * reads the current bundle and every update writes straight into it. Missing keys yield defaults:
 * 0 for the ids and the live type, null for the template id and the screenshot, and "default" for
 * the function.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 基于Bundle保存的频道参数
 */
public class ChannelBaseParam implements IChannelBaseParam {

    /**
     * The caller's Bundle is stored, not copied, so that Bundle also sees every later update made
     * through this object.
     */
    protected final Bundle bundle;

    public ChannelBaseParam(@NonNull Bundle bundle) {
        // Rejects null at runtime as well, since the annotation alone does not stop a null
        // argument.
        if (bundle == null) {
            throw new IllegalArgumentException();
        }
        this.bundle = bundle;
    }

    @NonNull
    @Override
    public String getFunction() {
        return bundle.getString("functionName", "default");
    }

    @Override
    public long getSid() {
        return bundle.getLong("channel_sid");
    }

    @Override
    public long getSsid() {
        return bundle.getLong("channel_ssid");
    }

    @Override
    public long getAnchorUid() {
        return bundle.getLong("channel_anchor_uid");
    }

    @Nullable
    @Override
    public String getTemplateId() {
        return bundle.getString("channel_templateId");
    }

    @Nullable
    @Override
    public String getScreenshot() {
        return bundle.getString("channel_screenshot_url");
    }

    @Override
    public int getLiveType() {
        return bundle.getInt("channel_type", 0);
    }

    @Override
    public void replaceInfo(Bundle bundle) {
        // Clearing first drops keys that are absent from the new bundle; for example an old
        // channel_templateId disappears unless the new bundle has one.
        this.bundle.clear();
        this.bundle.putAll(bundle);
    }

    @Override
    public void updateInfo(Bundle bundle) {
        // Merges: keys in the argument overwrite matching keys, and all other existing keys are
        // kept.
        this.bundle.putAll(bundle);
    }


    @Override
    public void updateTemplateId(String templateId) {
        bundle.putString("channel_templateId", templateId);
    }

    @Override
    public void updateLiveType(int liveType) {
        bundle.putInt("channel_type", liveType);
    }

    @Override
    public void updateSidAndSSid(long sid, long ssid) {
        bundle.putLong("channel_sid", sid);
        bundle.putLong("channel_ssid", ssid);
    }

    @Override
    public void updateUid(long uid) {
        bundle.putLong("channel_anchor_uid", uid);
    }

    @Override
    public void updateFunction(String functionName) {
        bundle.putString("functionName", functionName);
    }

    @Override
    public Bundle saveInfoToBundle(Bundle outState) {
        // Copies every entry into outState and returns that same object.
        outState.putAll(bundle);
        return outState;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append("param(")
                .append("sid=").append(getSid())
                .append(", ssid=").append(getSsid())
                .append(", templateId=").append(getTemplateId())
                .append(", anchorUid=").append(getAnchorUid())
                .append(", function=").append(getFunction())
                .append(")")
                .toString();
    }
}
