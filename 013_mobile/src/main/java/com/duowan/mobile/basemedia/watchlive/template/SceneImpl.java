/*
 * Chooses and installs the root component container for a channel param. The container-adapter
 * class given at construction is instantiated reflectively on every request. The adapter converts
 * the base param into its own param type and then names or builds the container class. applyTo
 * compares that class with the root's current one. It then either swaps in a freshly created
 * container or, when the class is unchanged, reloads the existing one if the root's request flag
 * was set.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.Bundle;
import android.support.annotation.IdRes;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.template.adapter.IContainerAdapter;
import com.yy.mobile.util.log.MLog;

public class SceneImpl<PARAM extends IChannelBaseParam> {
    private static final String TAG = "Scene";
    /**
     * May be null, in which case every lookup yields a null handler, a null class and a null
     * container.
     */
    private final Class<? extends IContainerAdapter<? extends PARAM>> handlerClz;

    public SceneImpl(Class<? extends IContainerAdapter<? extends PARAM>> handlerClz) {
        this.handlerClz = handlerClz;
    }

    public Class<? extends AbstractComponentContainer> getRootContainerClz(PARAM baseParam) {
        IContainerAdapter<? extends PARAM> templateHandler = createTemplateHandler();
        return getContainerClz(templateHandler, baseParam);
    }

    /**
     * The ExtendParam type variable captures the adapter's wildcard, so the value returned by
     * convertParam can be passed back to the same adapter's getContainerClz.
     */
    private <ExtendParam> Class<? extends AbstractComponentContainer> getContainerClz(IContainerAdapter<ExtendParam> templateHandler, PARAM baseParam) {
        if (templateHandler != null) {
            ExtendParam decorateParam = templateHandler.convertParam(baseParam);
            return templateHandler.getContainerClz(decorateParam);
        }
        return null;
    }

    public AbstractComponentContainer createContainer(PARAM baseParam) {
        IContainerAdapter<? extends PARAM> templateHandler = createTemplateHandler();
        return createContainer(templateHandler, baseParam);
    }


    private <ExtendParam> AbstractComponentContainer createContainer(IContainerAdapter<ExtendParam> templateHandler, PARAM baseParam) {
        if (templateHandler != null) {
            ExtendParam decorateParam = templateHandler.convertParam(baseParam);
            AbstractComponentContainer ret = templateHandler.createContainer(decorateParam);
            if (ret != null) {
                // The arguments are saved from the undecorated baseParam, not the converted one,
                // so baseParam must be non-null whenever a container is created.
                ret.setArguments(baseParam.saveInfoToBundle(new Bundle()));
            }
            return ret;
        }
        return null;
    }

    /**
     * Applies a new container to the root when the container class changes;
     * otherwise reloads the current container only if a reload was requested.
     *
     * @param root      the component root manager.
     * @param baseParam the param used to pick and create the container
     * @param viewId    the view id the container is applied to
     * @param transit   transit mode
     * @see ComponentRoot#requestReload()
     */
    public void applyTo(ComponentRoot root, PARAM baseParam, @IdRes int viewId, int transit) {
        // The flag is read and cleared before the comparison, so this call consumes a pending
        // reload request whichever branch runs.
        boolean reloadIfSameContainer = root.requestFlag;
        root.requestFlag = false;
        // Classes are compared by reference; one adapter is instantiated for this check and
        // another inside createContainer below.
        if (root.getContainerClz() != getRootContainerClz(baseParam)) {
            MLog.info(TAG, "applyTo: applyContainer");
            AbstractComponentContainer container = createContainer(baseParam);
            if (container != null) {
                container.setTransition(transit);
                root.applyContainer(viewId, container);
            }
        } else if (reloadIfSameContainer) {
            AbstractComponentContainer container = root.getContainer();
            if (container != null) {
                container.reload();
            }
        }
    }

    public IContainerAdapter<? extends PARAM> createTemplateHandler() {
        if (handlerClz != null) {
            try {
                // Needs an accessible no-argument constructor; on failure the error is logged and
                // null is returned.
                return handlerClz.newInstance();
            } catch (InstantiationException e) {
                MLog.error(TAG, e);
            } catch (IllegalAccessException e) {
                MLog.error(TAG, e);
            }
        }
        return null;
    }
}
