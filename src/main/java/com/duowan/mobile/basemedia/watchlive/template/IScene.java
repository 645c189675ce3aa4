/*
 * Maps a parameter to a root container class or a new container, and names a fallback scene.
 */
package com.duowan.mobile.basemedia.watchlive.template;

public interface IScene<Parma> {

    Class<? extends AbstractComponentContainer> getRootContainerClz(Parma parma);

    AbstractComponentContainer createContainer(Parma parma);

    IScene<Parma> getDefaultScene();
}
