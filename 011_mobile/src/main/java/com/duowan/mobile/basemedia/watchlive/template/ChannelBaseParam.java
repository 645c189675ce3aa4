/*
 * Keeps the live-channel parameters (function name, sid, ssid, anchor uid, template id, screenshot
 * url, live type) in one Bundle under fixed string keys. Getters read those keys and fall back to
 * a default when a key is absent. Single-key updaters overwrite one entry, updateInfo merges a
 * whole Bundle, and replaceInfo swaps the contents. saveInfoToBundle copies everything out. The
 * Bundle given to the constructor is kept and changed in place, so any other holder of that same
 * Bundle sees every update.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.util.log.MLog;

public class ChannelBaseParam implements IChannelBaseParam{

    protected final Bundle bundle;
    private static final String TAG = "ChannelBaseParam";

    public ChannelBaseParam(@NonNull Bundle bundle){
        // @NonNull is not enforced at runtime, so a null Bundle is rejected here rather than
        // failing on the first getter.
        if (bundle == null){
            throw new IllegalArgumentException();
        }
        this.bundle = bundle;
        if (MLog.isLogLevelAboveDebug()){
            MLog.debug(TAG, "ChannelBaseParam bundle = %s", bundle);
        }
    }

    @Override
    @NonNull
    public String getFunction(){
        // Bundle returns the fallback both when the key is missing and when it maps to null, so
        // this never returns null.
        return bundle.getString("functionName", "default");
    }

    @Override
    public long getSid(){
        // Bundle.getLong yields 0 when the key is missing or holds another type, so 0 also means
        // "not set" for sid, ssid and anchor uid.
        return bundle.getLong("channel_sid");
    }

    @Override
    public long getSsid(){
        return bundle.getLong("channel_ssid");
    }

    @Override
    public long getAnchorUid(){
        return bundle.getLong("channel_anchor_uid");
    }

    @Override
    @Nullable
    public String getTemplateId(){
        // Null when no template id has been stored.
        return bundle.getString("channel_templateId");
    }

    @Override
    @Nullable
    public String getScreenshot(){
        return bundle.getString("channel_screenshot_url");
    }

    @Override
    public int getLiveType(){
        // Live type 0 is returned both when it was stored as 0 and when it was never set.
        return bundle.getInt("channel_type", 0);
    }

    @Override
    public void replaceInfo(Bundle newInfo) {
        if (MLog.isLogLevelAboveDebug()){
            MLog.debug(TAG, "replaceInfo newInfo = %s", newInfo);
        }
        // Clearing first drops keys missing from newInfo. For example, if newInfo has only
        // channel_sid, getTemplateId returns null afterwards.
        bundle.clear();
        bundle.putAll(newInfo);
    }

    @Override
    public void updateInfo(Bundle newInfo) {
        if (MLog.isLogLevelAboveDebug()){
            MLog.debug(TAG, "updateInfo newInfo = %s", newInfo);
        }
        // Merge only: keys in newInfo overwrite matching entries and all other keys are kept.
        bundle.putAll(newInfo);
    }

    @Override
    public void updateTemplateId(String templateId) {
        MLog.info(TAG, "updateTemplateId templateId = %s", templateId);
        bundle.putString("channel_templateId", templateId);
    }

    @Override
    public void updateLiveType(int type) {
        bundle.putInt("channel_type", type);
    }

    @Override
    public void updateSidAndSSid(long sid, long ssid) {
        MLog.info(TAG, "updateSidAndSSid sid = %s, ssid = %s", sid, ssid);
        bundle.putLong("channel_sid", sid);
        bundle.putLong("channel_ssid", ssid);
    }

    @Override
    public void updateUid(long uid) {
        bundle.putLong("channel_anchor_uid", uid);
    }

    @Override
    public void updateFunction(String function) {
        bundle.putString("functionName", function);
    }

    @Override
    public Bundle saveInfoToBundle(Bundle outState) {
        if(MLog.isLogLevelAboveDebug()){
            MLog.debug(TAG, "saveInfoToBundle bundle = %s", bundle);
        }
        // Entries with the same keys in outState are overwritten. The same outState object is
        // returned so the call can be chained.
        outState.putAll(bundle);
        return outState;
    }
}
