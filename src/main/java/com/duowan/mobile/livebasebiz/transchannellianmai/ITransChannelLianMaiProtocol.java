package com.duowan.mobile.livebasebiz.transchannellianmai;

/**
 * Protocol types of the cross-channel lianmai.
 */
public interface ITransChannelLianMaiProtocol {

    /**
     * An anchor found by search or listed for invitation; nothing in the plug-in reads its fields.
     */
    class TransLianMaiAnchorInfo {
    }
}
