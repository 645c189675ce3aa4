/*
 * Fixed set of channel template scenes, each bound to a container adapter class and optionally to
 * a plugin id and alias. Each constant builds its own SceneImpl from the adapter class. It
 * forwards container lookup, container creation, adapter creation and applyTo to that SceneImpl,
 * so the enum itself only adds the plugin check and naming. SceneFacade resolves string names to
 * these constants, and GENERAL is the fallback both there and in getDefaultScene.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.text.TextUtils;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.template.adapter.EntertainmentContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.GeneralContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.IContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.PrepareContainerAdapter;
import com.duowan.mobile.basemedia.watchlive.template.adapter.SocialContainerAdapter;
import com.yy.mobile.plugin.manager.CustomPluginManager;

public enum Scene implements IViewScene<IChannelBaseParam> {

    GENERAL(GeneralContainerAdapter.class),
    PREPARE(PrepareContainerAdapter.class),
    ENTERTAINMENT(EntertainmentContainerAdapter.class),
    /**
     * Only SOCIAL sets a plugin id, so only it depends on plugin state in
     * checkTemplatePluginActived; the other constants leave pluginId and alias as empty strings.
     */
    SOCIAL(SocialContainerAdapter.class, "5", "交友房间");

    private final SceneImpl<IChannelBaseParam> impl;

    private static final String TAG = "Scene";

    private final String pluginId;

    private final String alias;

    private final Class<? extends IContainerAdapter<? extends IChannelBaseParam>> handlerClz;

    Scene(Class<? extends IContainerAdapter<? extends IChannelBaseParam>> handler) {
        this(handler, "");
    }

    Scene(Class<? extends IContainerAdapter<? extends IChannelBaseParam>> handler, String pluginId) {
        this(handler, pluginId, "");
    }

    Scene(Class<? extends IContainerAdapter<? extends IChannelBaseParam>> handler, String pluginId, String alias) {
        this.pluginId = pluginId;
        this.alias = alias;
        this.handlerClz = handler;
        // Built in the constructor, so each constant owns one SceneImpl for its lifetime, and
        // every caller of that constant uses the same one.
        this.impl = new SceneImpl<IChannelBaseParam>(handlerClz);
    }

    @Override
    public Class<? extends AbstractComponentContainer> getRootContainerClz(IChannelBaseParam parma) {
        return impl.getRootContainerClz(parma);
    }

    @Override
    public AbstractComponentContainer createContainer(IChannelBaseParam parma) {
        return impl.createContainer(parma);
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
    public String getName() {
        return name();
    }

    @Override
    public IContainerAdapter<? extends IChannelBaseParam> createTemplateHandler() {
        return impl.createTemplateHandler();
    }

    @Override
    public boolean checkTemplatePluginActived() {
        // Scenes without a plugin id count as active; for example GENERAL returns true without
        // consulting CustomPluginManager.
        boolean result = true;
        if (!TextUtils.isEmpty(pluginId)) {
            result = CustomPluginManager.INSTANCE.checkPluginIsActive(pluginId, true, true);
        }
        return result;
    }

    @Override
    public void applyTo(ComponentRoot componentRoot, IChannelBaseParam parma, int transit) {
        // The target view is fixed to R.id.channel_template; callers choose only the parameter and
        // the transit value.
        impl.applyTo(componentRoot, parma, R.id.channel_template, transit);
    }

    @Override
    public IScene<IChannelBaseParam> getDefaultScene() {
        return GENERAL;
    }

}
