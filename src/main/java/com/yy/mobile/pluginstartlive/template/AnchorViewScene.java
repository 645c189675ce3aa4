/*
 * Maps the anchor screen's three stages to their root containers and switches between them. The of
 * method turns a Scene into a constant, createContainer builds that constant's container by
 * reflection with the room parameters as its arguments, and applyTo puts the container in the
 * template slot. Plug-in activation is reported as already done, and any scene other than the
 * formal live or the end falls back to the preview.
 */
package com.yy.mobile.pluginstartlive.template;

import android.os.Bundle;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;
import com.duowan.mobile.basemedia.watchlive.template.ComponentRoot;
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IScene;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.duowan.mobile.basemedia.watchlive.template.adapter.IContainerAdapter;
import com.yy.mobile.pluginstartlive.template.container.LiveEndContainer;
import com.yy.mobile.pluginstartlive.template.container.LiveFormalContainer;
import com.yy.mobile.pluginstartlive.template.container.LivePreviewContainer;

import io.reactivex.Flowable;

/**
 * The container each stage of the anchor screen shows in the template slot; the anchor screen
 * needs no plug-in of its own.
 */
public enum AnchorViewScene implements IViewScene<IChannelBaseParam> {
    PREVIEW(LivePreviewContainer.class),
    FORMAL(LiveFormalContainer.class),
    END(LiveEndContainer.class);

    private final Class<? extends AbstractComponentContainer> containerClz;

    AnchorViewScene(Class<? extends AbstractComponentContainer> containerClz) {
        this.containerClz = containerClz;
    }

    /**
     * Preview, and any value other than FormalLive or LiveEnd, gives PREVIEW; for example,
     * Scene.LiveEnd gives END.
     */
    public static AnchorViewScene of(Scene scene) {
        switch (scene) {
            case FormalLive:
                return FORMAL;
            case LiveEnd:
                return END;
            default:
                return PREVIEW;
        }
    }

    @Override
    public String getPluginId() {
        return "";
    }

    @Override
    public boolean checkTemplatePluginActived() {
        return true;
    }

    @Override
    public Flowable<Boolean> activePlugin() {
        return Flowable.just(true);
    }

    @Override
    public IContainerAdapter createTemplateHandler() {
        return null;
    }

    @Override
    public String getAlias() {
        return name();
    }

    @Override
    public Class<? extends AbstractComponentContainer> getRootContainerClz(IChannelBaseParam param) {
        return containerClz;
    }

    @Override
    public AbstractComponentContainer createContainer(IChannelBaseParam param) {
        try {
            // Each container class needs a public no-argument constructor; otherwise the checked
            // reflection errors become an IllegalStateException that names the class.
            AbstractComponentContainer container = containerClz.newInstance();
            // The parameters are written into a fresh Bundle and handed over as the container's
            // arguments.
            container.setArguments(param.saveInfoToBundle(new Bundle()));
            return container;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + containerClz, e);
        }
    }

    @Override
    public IScene<IChannelBaseParam> getDefaultScene() {
        return PREVIEW;
    }

    /** Puts the stage's container in place unless it is already shown. */
    @Override
    public void applyTo(ComponentRoot root, IChannelBaseParam param, int transit) {
        // Comparing classes keeps the shown container when the stage has not changed; for example,
        // a second FORMAL while LiveFormalContainer is up builds nothing new.
        if (root.getContainerClz() != containerClz) {
            AbstractComponentContainer container = createContainer(param);
            container.setTransition(transit);
            root.applyContainer(R.id.bm_channel_template_container, container);
        }
    }
}
