/*
 * Lists the channel template scenes. Each constant names an IContainerAdapter class and may also
 * carry a plugin id and an alias. For a channel param, a fresh adapter is created by reflection.
 * The adapter wraps the param in a ChannelParamDecorator and either reports the container class to
 * use or builds the container. applyTo compares that class with the root's current one: if they
 * differ it builds and applies a new container, and if they match it reloads only when
 * ComponentRoot.requestReload was called. Scenes without a plugin id count as active for
 * checkTemplatePluginActived, yet activePlugin emits false for them.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.Bundle;
import android.text.TextUtils;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.template.adapter.AnnualFestivalContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.ChatRoomAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.EntertainmentContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.GeneralContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.IContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.IndulgeContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.OnePieceContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.PrepareContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.SocialContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.VoiceRoomContainerAdapter;
import com.yy.mobile.plugin.manager.CustomPluginManager;
import com.yy.mobile.util.log.MLog;

import io.reactivex.Flowable;

public enum BaseViewScene implements IViewScene<IChannelBaseParam> {

    /**
     * No plugin id, so this scene is always reported active and needs no plugin step.
     */
    GENERAL(GeneralContainerAdapter.class),


    PREPARE(PrepareContainerAdapter.class),


    ENTERTAINMENT(EntertainmentContainerAdapter.class),


    PARTY(AnnualFestivalContainerAdapter.class),


    /**
     * With a plugin id, whether the scene is active is decided by CustomPluginManager.
     */
    SOCIAL(SocialContainerAdapter.class, "5", "交友房间"),


    ONEPIECE(OnePieceContainerAdapter.class, "14"),


    VOICEROOM(VoiceRoomContainerAdapter.class, "120", "语音房间"),


    INDULGE(IndulgeContainerAdapter.class),

    CHATROOM(ChatRoomAdapter.class, "60", "聊天室"),

    ;



    /**
     * Must name a class with an accessible no-argument constructor, because createTemplateHandler
     * uses newInstance.
     */
    private Class<? extends IContainerAdapter> handlerClz;

    private String pluginId;

    private String alias;

    private static final String TAG = "BaseViewScene";

    BaseViewScene(Class<? extends IContainerAdapter> handlerClz){
        this.handlerClz = handlerClz;
    }

    BaseViewScene(Class<? extends IContainerAdapter> handlerClz, String pluginId){
        this.pluginId = pluginId;
        this.handlerClz = handlerClz;
    }

    BaseViewScene(Class<? extends IContainerAdapter> handlerClz, String pluginId, String alias){
        this.pluginId = pluginId;
        this.alias = alias;
        this.handlerClz = handlerClz;
    }

    @Override
    public Class<? extends AbstractComponentContainer> getRootContainerClz(IChannelBaseParam param) {
        // A new adapter is created on every call. Null is returned when that reflective creation
        // fails.
        IContainerAdapter templateHandler = createTemplateHandler();
        if (templateHandler != null){
            ChannelParamDecorator decorateParam = templateHandler.convertParam(param);
            return templateHandler.getContainerClz(decorateParam);
        }
        return null;
    }

    @Override
    public AbstractComponentContainer createContainer(IChannelBaseParam param) {
        IContainerAdapter templateHandler = createTemplateHandler();
        if (templateHandler != null){
            ChannelParamDecorator decorateParam = templateHandler.convertParam(param);
            AbstractComponentContainer ret = templateHandler.createContainer(decorateParam);
            if (ret != null){
                // Arguments copy all entries of the original param into a fresh Bundle, not the
                // decorated view, so the container sees the raw channel data.
                ret.setArguments(param.saveInfoToBundle(new Bundle()));
            }
            return ret;
        }
        return null;
    }

    @Override
    public String getPluginId() {
        return pluginId;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public IContainerAdapter createTemplateHandler() {
        if (handlerClz != null) {
            try {
                // Instantiation or access failures are logged and turned into a null return.
                return handlerClz.newInstance();
            } catch (InstantiationException e) {
                MLog.error(TAG, e);
            } catch (IllegalAccessException e) {
                MLog.error(TAG, e);
            }
        }
        return null;
    }

    @Override
    public boolean checkTemplatePluginActived() {
        // A null or empty plugin id counts as active.
        if (!TextUtils.isEmpty(pluginId)) {
            return CustomPluginManager.INSTANCE.checkPluginIsActive(pluginId);
        }
        return true;
    }

    @Override
    public Flowable<Boolean> activePlugin() {
        if (!TextUtils.isEmpty(pluginId)) {
            return CustomPluginManager.INSTANCE.activePlugin(pluginId, 1);
        }
        // Scenes with no plugin emit false here, even though checkTemplatePluginActived reports
        // true for them.
        return Flowable.just(false);
    }

    @Override
    public void applyTo(ComponentRoot root, IChannelBaseParam param, int transit) {
        // The flag is read and cleared before comparing, so each reload request is used by exactly
        // one applyTo. For example, requestReload followed by an applyTo that swaps to a new class
        // applies the new container and discards the request.
        boolean reloadIfSameContainer = root.requestFlag;
        root.requestFlag = false;
        // Reference comparison of classes. If the scene yields null and the root has no container
        // yet, both are null and the else branch runs, where getContainer is also null, so nothing
        // happens.
        if (root.getContainerClz() != getRootContainerClz(param)){
            AbstractComponentContainer container = createContainer(param);
            MLog.info(TAG, "applyTo: applyContainer %s", container);
            if (container != null){
                // The transition is set before the root places the container.
                container.setTransition(transit);
                root.applyContainer(R.id.bm_channel_template_container, container);
            }
        } else {
            if (reloadIfSameContainer){
                AbstractComponentContainer container = root.getContainer();
                if (container != null){
                    MLog.info(TAG, "applyTo: reload");
                    container.reload();
                }
            }

        }
    }

    @Override
    public IScene<IChannelBaseParam> getDefaultScene() {
        // Every constant returns GENERAL as its default scene.
        return GENERAL;
    }



}
