/*
 * Extends IScene with a plugin id, alias and name, a plugin-active check, container adapter
 * creation, and applying the scene to a ComponentRoot.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import com.duowan.mobile.basemedia.watchlive.template.adapter.IContainerAdapter;

public interface IViewScene<Param> extends IScene<Param> {

    String getPluginId();

    boolean checkTemplatePluginActived();

    IContainerAdapter<? extends Param> createTemplateHandler();

    String getAlias();

    String getName();

    void applyTo(ComponentRoot componentRoot, Param parma, int transit);
}
