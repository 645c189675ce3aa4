/*
 * Picks the business id and the container adapter for the current template, falling back to
 * "general" when no plugin is configured. The lazily created singleton also holds two flags that
 * other code sets and reads to coordinate closing and opening Activities. Plugin lookups go to
 * PluginConfigManager, and adapter lookups go to SceneFacade using the business id held by Temp.
 */
package com.duowan.mobile.basemedia.api.template;

import android.text.TextUtils;

import com.duowan.mobile.basemedia.api.channel.config.Temp;
import com.duowan.mobile.basemedia.watchlive.template.PluginConfigInfo;
import com.duowan.mobile.basemedia.watchlive.template.PluginConfigManager;
import com.duowan.mobile.basemedia.watchlive.template.SceneFacade;
import com.duowan.mobile.basemedia.watchlive.template.adapter.IContainerAdapter;
import com.yy.mobile.util.log.MLog;

public class TemplateSelector {
    public final static String TAG = "TemplateSelector";
    private static TemplateSelector instance;
    /**
     * Both flags start false and are only stored and returned here, so their meaning comes from
     * the code that sets them.
     */
    private boolean mNeedDelayInActivity = false;
    private boolean mIsStartActivityPending = false;

    /**
     * Takes the class lock only when no instance exists yet, and checks again inside the lock so
     * that two racing first callers end up with one object.
     */
    public static TemplateSelector getInstance() {
        if (instance == null) {
            synchronized (TemplateSelector.class) {
                if (instance == null) {
                    instance = new TemplateSelector();
                }
            }
        }
        return instance;
    }

    private TemplateSelector() {
    }

    /**
     * Looks up the plugin config for this template and channel pair. Returns the config's plugin
     * name, or "general" when there is no config or its plugin is null or empty. For example, an
     * info whose plugin is "" gives "general".
     */
    public String getRealBusinessId(String templateId,long sid,long ssid) {

        PluginConfigInfo.BasePluginConfigInfo info = PluginConfigManager.getInstance().getPlugin(templateId, sid, ssid);
        MLog.info(TAG,"getChannelSceneName->templateId:"+templateId+", sid:"+sid+",ssid:"+ssid+",info:"+info);
        return info != null && !TextUtils.isEmpty(info.plugin) ? info.plugin : "general";
    }

    /**
     * Runs the same lookup and is true only when getRealBusinessId would return the config's own
     * plugin name instead of the "general" fallback.
     */
    public boolean getHasBusinessId(String templateId,long sid,long ssid) {

        PluginConfigInfo.BasePluginConfigInfo info = PluginConfigManager.getInstance().getPlugin(templateId, sid, ssid);
        MLog.info(TAG,"getHasBusinessId->templateId:"+templateId+", sid:"+sid+",ssid:"+ssid+",info:"+info);
        return info != null && !TextUtils.isEmpty(info.plugin);
    }


    /**
     * 活动关闭是否需要在IViewingRoom销毁的时候再弹发以及展示下一个视频
     */
    public boolean isNeedDelayInActivity() {
        return mNeedDelayInActivity;
    }

    /**
     * 活动关闭是否需要在IViewingRoom销毁的时候再弹发以及展示下一个视频
     */
    public void setNeedDelayInActivity(boolean delay) {
        mNeedDelayInActivity = delay;
    }

    /**
     * Only a null business id is replaced by "general". An empty string is passed to SceneFacade
     * unchanged.
     */
    public IContainerAdapter getTemplateHandler() {
        String businessId = "general";
        if (Temp.getCurrentBussinessId() != null) {
            businessId = Temp.getCurrentBussinessId();
        }
        return SceneFacade.getTemplateHandler(businessId);
    }

    /**
     * 等待下个Activity启动
     */
    public boolean isStartActivityPending() {
        return mIsStartActivityPending;
    }

    /**
     * 等待下个Activity启动
     */
    public void setIsStartActivityPending(boolean startActivityPending) {
        MLog.info(TAG, "setIsStartActivityPending called with: startActivityPending = [" + startActivityPending + "]");
        mIsStartActivityPending = startActivityPending;
    }
}
