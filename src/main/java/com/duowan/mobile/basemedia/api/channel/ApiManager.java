/*
 * Singleton registry that holds one implementation of each of four channel interfaces; ChannelApi,
 * ChannelRoleApi and ChannelLoginPowerApi fetch theirs here through Factory.get. Each field starts
 * as null and each setter overwrites the previous value, so a getter returns null until its
 * matching setter has run and returns the last value set after that.
 */
package com.duowan.mobile.basemedia.api.channel;

/**
 * Description: 持有频道相关接口的实例，
 * {@link #INSTANCE} 表示实例
 * 通过{@link #getChannelApi},{@link #getChannelChatApi},{@link #getChannelLoginPowerApi},{@link #getChannelRoleApi}获取得到实例
 * 通过{@link #setChannelApi},{@link #setChannelChatApi},{@link #setChannelLoginPowerApi},{@link #setChannelRoleApi}对实例赋值
 */
public enum ApiManager {
    INSTANCE;

    private ChannelApi mChannelApi;
    private ChannelRoleApi mChannelRoleApi;
    private ChannelLoginPowerApi mChannelLoginPowerApi;
    private ChannelChatApi mChannelChatApi;
    ApiManager() {

    }

    public ChannelApi getChannelApi() {
        return mChannelApi;
    }

    public void setChannelApi(ChannelApi api) {
        this.mChannelApi = api;
    }

    public ChannelRoleApi getChannelRoleApi() {
        return mChannelRoleApi;
    }

    public void setChannelRoleApi(ChannelRoleApi api) {
        this.mChannelRoleApi = api;
    }

    public ChannelLoginPowerApi getChannelLoginPowerApi() {
        return mChannelLoginPowerApi;
    }

    public void setChannelLoginPowerApi(ChannelLoginPowerApi api) {
        this.mChannelLoginPowerApi = api;
    }

    public ChannelChatApi getChannelChatApi() { return mChannelChatApi; }

    public void setChannelChatApi(ChannelChatApi api) { this.mChannelChatApi = api; }
}
