package com.duowan.mobile.basemedia.api.exitdiallog;

/**
 * 离开房间提示信息体
 *
 */
public class SwipNextMsg {
    // 是否显示弹出框
    public boolean isShowMsg = false;
    // 消息内容
    public String msg;
    // 确定按钮文案
    public String okLabel;
    // 取消按钮文案
    public String cancelLabel;

}
