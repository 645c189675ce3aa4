/*
 * Listens for the group-gather and activity major types and republishes selected messages as
 * ReceivedYYPEvent on the media bus. init registers the message classes and then this single
 * instance for both major types, and uninit removes both registrations. onProtocolSuccess filters
 * each message by its type pair before posting.
 */
package com.garvato.core.yypassistant;

import com.duowan.mobile.basemedia.api.BaseMediaRxBusApi;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.event.IEntClient_onReceive_EventArgs;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.EntContextV2;

/**
 * YY直播助手中发送的网络命令协议
 */
public class YYPReceiverForLivePlugin extends AbstractBaseCore {
    /**
     * Created eagerly; the private constructor keeps this the only instance, and it is the object
     * init registers and uninit unregisters.
     */
    private static YYPReceiverForLivePlugin instance = new YYPReceiverForLivePlugin();

    public static YYPReceiverForLivePlugin getInstance() {
        return instance;
    }

    private YYPReceiverForLivePlugin() {
    }

    /**
     * These repeat the numbers in PGroupGatherProtocol; dispatch compares them with the types of
     * received messages using equals, so both sets must hold the same values.
     */
    public static final Uint32 ACTIVITY_MAX = new Uint32(2013);
    public static final Uint32 ACTIVITY_MIN_CITY_NEW_START_RESP = new Uint32(1026);

    public static final Uint32 MSG_MAX_TYPE_RICHGROUP = new Uint32(9998); //MsgMajorType_e::MSG_GROUP_GATHER 快捷入群的类型
    public static final Uint32 GATHER_GROUP_EFFECT_BC = new Uint32(5);
    public static final Uint32 GROUP_GATHER_BANNER_MC = new Uint32(9);
    public static final Uint32 GROUP_GATHER_SUCC_BC = new Uint32(11);

    private static final String TAG = "YYPReceiverForLivePlugin";

    @Override
    public void onEventBind() {

    }

    @Override
    public void onEventUnBind() {

    }

    @Override
    public void init() {
        // The message classes are registered before this core registers for their major types.
        PGroupGatherProtocol.registerProtocols();

        ProtosMapper.registerAbstractCore(MSG_MAX_TYPE_RICHGROUP.longValue(), this);
        ProtosMapper.registerAbstractCore(ACTIVITY_MAX.longValue(), this);//活动后台

    }

    @Override
    public void uninit() {
        ProtosMapper.unregisterAbstractCore(MSG_MAX_TYPE_RICHGROUP.longValue(), this);
        ProtosMapper.unregisterAbstractCore(ACTIVITY_MAX.longValue(), this);
    }

    /**
     * Posts only minor types 5, 9 and 11 under major 9998, and minor 1026 under major 2013; any
     * other message, including the member reply with minor 4, is neither logged nor posted here.
     * For example, a message reporting 9998 and 9 logs the banner line and is posted.
     */
    public void onProtocolSuccess(IEntClient_onReceive_EventArgs busEventArgs) {
        IEntProtocol protocol = busEventArgs.getProtocol();
        EntContextV2 ent = busEventArgs.getEntContext();
        if (protocol == null) {
            return;
        }

        boolean needPostEvent = false;

        if (protocol.getMaxType().equals(MSG_MAX_TYPE_RICHGROUP)) {
            if (protocol.getMinType().equals(GATHER_GROUP_EFFECT_BC)) {
                MLog.info(TAG, "PGatherGroupEffectBC onRecieve " + protocol);
                needPostEvent = true;
            } else if (GROUP_GATHER_BANNER_MC.equals(protocol.getMinType())) {
                MLog.info(TAG, "banner receiver " + protocol);
                needPostEvent = true;
            } else if (GROUP_GATHER_SUCC_BC.equals(protocol.getMinType())) {
                MLog.info(TAG, " GroupGatherBC  onrecieve " + protocol);
                needPostEvent = true;
            }
        } else if (ACTIVITY_MAX.equals(protocol.getMaxType())) {
            if (ACTIVITY_MIN_CITY_NEW_START_RESP.equals(protocol.getMinType())) {
                MLog.info(TAG, " ACTIVITY_MIN_CITY_NEW_START_RESP  onrecieve " + protocol);
                needPostEvent = true;
            }
        }

        if (needPostEvent) {
            BaseMediaRxBusApi.INSTANCE.saveDelayEvent(new ReceivedYYPEvent(protocol, ent));
        }
    }
}
