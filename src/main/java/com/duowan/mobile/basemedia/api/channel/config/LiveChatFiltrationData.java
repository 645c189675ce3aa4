/*
 * Holds live-room configuration values in public fields with no defaults, so any value never set
 * stays null. The first five fields are assigned directly. Each of the rest has a parse method
 * that stores its argument unchanged, null included, with no checks or conversion.
 */
package com.duowan.mobile.basemedia.api.channel.config;

import java.util.List;

/**
 * The live-room switches of the config center's LiveChatFiltrationConfig, as its parser sets them:
 * the plain values, and the switches and lists the parse methods are given.
 */
public class LiveChatFiltrationData {

    public String webPosition;
    public Integer bulletScreenState;
    public Integer useNewYYVideoLib;
    public Integer gameMinBuffer;
    public List<String> whiteList;

    /**
     * Field and method names do not always match: parseWerewolfChannelMap writes
     * werewolfChannelList, parseIsNeed writes clientChatFilterSwitch, and
     * parseOnePieceMaxMicListSize writes onePiece.
     */
    public String werewolfChannelList;
    public String clientChatFilterSwitch;
    public String onePiece;
    public Integer arBlackList;
    public Integer vrBlackList;
    public Integer vrReplayBlackList;
    public Integer vrReplayVideoDistortionBlackList;
    public Integer onePieceStockSwitch;
    public Integer foregroundServiceSwitch;
    public Integer foregroundServiceSingleMode;
    public Integer foregroundServiceStopKeepAlive;
    public Integer stopBindServiceMode;

    /**
     * The raw string is stored, and nothing here splits it into a map or a list.
     */
    public void parseWerewolfChannelMap(String value) {
        werewolfChannelList = value;
    }

    public void parseIsNeed(String value) {
        clientChatFilterSwitch = value;
    }

    public void parseOnePieceMaxMicListSize(String value) {
        onePiece = value;
    }

    /**
     * The Integer methods accept null too, which clears the field.
     */
    public void parseARBlackList(Integer value) {
        arBlackList = value;
    }

    public void parseVRBlackList(Integer value) {
        vrBlackList = value;
    }

    public void parseVRReplayBlackList(Integer value) {
        vrReplayBlackList = value;
    }

    public void parseVrReplayVideoDistortionBlackList(Integer value) {
        vrReplayVideoDistortionBlackList = value;
    }

    public void parseOnePieceStockSwitch(Integer value) {
        onePieceStockSwitch = value;
    }

    public void parseForegroundServiceSwitch(Integer value) {
        foregroundServiceSwitch = value;
    }

    public void parseForegroundServiceSingleMode(Integer value) {
        foregroundServiceSingleMode = value;
    }

    public void parseForegroundServiceStopKeepAlive(Integer value) {
        foregroundServiceStopKeepAlive = value;
    }

    public void parseStopBindServiceMode(Integer value) {
        stopBindServiceMode = value;
    }
}
