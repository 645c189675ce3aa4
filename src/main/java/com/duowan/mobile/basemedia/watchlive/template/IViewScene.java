/*
 * Describes a scene backed by a plugin. Callers can check whether the plugin is active, activate
 * it asynchronously through a Flowable, create the template's container adapter and apply the
 * scene to a ComponentRoot with the channel parameters and orientation.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import com.duowan.mobile.basemedia.watchlive.template.adapter.IContainerAdapter;

import io.reactivex.Flowable;

public interface IViewScene<Parma> extends IScene<Parma> {

    /**
     * 获取插件id
     * @return
     */
    String getPluginId();

    /**
     * 检查插件包是否加载成功
     * @return
     */
    boolean checkTemplatePluginActived();

    /**
     * 加载业务插件
     * @return
     */
    Flowable<Boolean> activePlugin();

    /**
     * 创建模板的容器适配器
     * @return
     */
    IContainerAdapter createTemplateHandler();

    /**
     * 获取别名
     * @return
     */
    String getAlias();

    String name();

    /**
     * Default alias for name(), so implementations only need to supply name().
     */
    default String getName() {
        return name();
    }

    /**
     * 应用自己到root上
     * @param root
     */
    void applyTo(ComponentRoot root, IChannelBaseParam baseParam, int orientation);

}
