/*
 * Event carrying a task tip type and text plus a separate mType int; all three fields are public
 * and mutable.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 参数:
 *  taskType:任务提示类型
 *  taskValue:任务消息内容
 */
public class LiveTaskTipsEventArgs {

    public int taskType;
    public String taskValue;
    public int mType;

    public LiveTaskTipsEventArgs(int taskType, String taskValue, int type) {
        this.taskType = taskType;
        this.taskValue = taskValue;
        this.mType = type;
    }

    /**
     * Prints all three fields with taskValue in quotes, e.g. 1, "a", 2 gives
     * LiveTaskTipsEventArgs{taskType=1, taskValue='a', mType=2}; a null taskValue prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "LiveTaskTipsEventArgs{" +
                "taskType=" + taskType +
                ", taskValue='" + taskValue + '\'' +
                ", mType=" + mType +
                '}';
    }
}
