package com.duowan.mobile.livebasebiz.plugincenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.duowan.mobile.livebasebiz.plugincenter.data.SinglePluginInfo;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface IPluginCenterController {
    /**
     * @param context     实例化Controller时的Activity
     */
    void init(@NotNull String taskId, @NotNull FragmentActivity context);

    /**
     * 退出Controller需要反注册时调用（例如Activity即将退出），Controller内部会判断当前关联的是否时该Activity
     */
    void unInit(@NotNull String taskId);

    SinglePluginInfo getCurrentActivatedPlugin();

    /**
     * 启动并激活插件，Controller会默认激活后启动的插件，此时其他插件将会隐藏
     *
     * @param loadedConfig      启动插件所需参数
     * @param restart           是否重新加载插件
     * @return  在加载插件的过程中是否会成功
     */
    boolean loadPlugin(@NotNull SinglePluginInfo loadedConfig, Bundle bundle, boolean restart);

    /**
     * 外部调用接口加载插件（PLC在开播后请求下发公开插件列表）
     *
     * @param plugin        插件配置
     * @return              加载插件的执行结果，不是插件执行接口的结果
     */
    Observable<LoadPluginListener.Result> loadPluginFromOutLive(SinglePluginInfo plugin, boolean restart);

    /**
     * 内部调用接口加载插件，与loadPluginFromOutLive不同，不会加载接口更新并会在失败时执行回滚操作
     *
     * @param plugin        插件配置
     * @return              加载插件的执行结果，不是插件执行接口的结果
     */
    Observable<LoadPluginListener.Result> loadPlugin(SinglePluginInfo plugin, boolean restart);

    /**
     * @param loadedConfig      更新的插件配置
     * @param pluginResult      更新后的插件执行结果
     * @param active            是否激活插件，Controller默认之激活一个插件，若有多个插件处于激活状态，会将其他插件状态覆盖
     * @return  是否对正在激活插件状态进行更改
     */
    boolean updateCurrentPluginState(@NonNull SinglePluginInfo loadedConfig, @Nullable LoadPluginListener.Result pluginResult,
                                 boolean active, boolean kickOutPlugin);

    void closeActivatedPlugin();
}
