package com.duowan.mobile.livebasebiz.utils;

import android.view.View;

/***
 * 将activity中视图管理移出来，通过接口交互
 */
public interface IView {

    /***
     * 获取视图
     */
    View getView();

    /***
     * 显示
     */
    void show();

    /***
     * 隐藏
     */
    void hide();
}
