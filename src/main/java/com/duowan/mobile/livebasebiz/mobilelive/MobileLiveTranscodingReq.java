/*
 * Request bean for the streaming parameters: terminal type, client version, size, aspect ratio,
 * bitrate, frame rate, user and channel ids and a mode flag, each held in a private field with a
 * getter and setter. Extra device-performance values go into a separate extend map, which only the
 * two setExtendInfo overloads write. The four-argument overload calls the three-argument one first
 * and then adds an hevc entry.
 */
package com.duowan.mobile.livebasebiz.mobilelive;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 推流请求参数
 */

@DontProguardClass
public class MobileLiveTranscodingReq {

    /**
     * Log tag used when a write to the extend map throws inside setExtendInfo.
     */
    private static final String TAG = "MobileLiveTranscodingReq";
    /**
     * Terminal type code, stored as given; no range is checked here.
     */
    private int terminalType;
    /**yy客户端版本*/
    private String yyversion;
    /**推流宽*/
    private int width;
    /**推流高*/
    private int height;
    /**屏幕宽高比*/
    private String scale;
    /**推流码率*/
    private int bitrate;
    /**用户id*/
    private long uid;
    /**频道id*/
    private long cid;
    /**子频道id*/
    private long subcid;
    /**推流帧率*/
    private int framerate;
    /**是否是classicmode推流模式*/
    private boolean ismac;

    public String getYyversion() {
        return yyversion;
    }

    public void setYyversion(String yyversion) {
        this.yyversion = yyversion;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public long getSubcid() {
        return subcid;
    }

    public void setSubcid(long subcid) {
        this.subcid = subcid;
    }

    public int getFramerate() {
        return framerate;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    /**
     * Named ismac() rather than isIsmac(), so callers must use this exact name.
     */
    public boolean ismac() {
        return ismac;
    }

    public void setIsmac(boolean isMac) {
        this.ismac = isMac;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * 客户端上送的相关信息字段，安卓用
     *
     */
    private Map<String, Object> extend = new HashMap<String, Object>();

    /**
     * @param machineType 性能字段用
     * @param powerSource 性能字段用
     * @param electricQuantity 性能字段用
     */
    public void setExtendInfo(String machineType, int powerSource, int electricQuantity) {
        // HashMap accepts null keys and values, so a null machineType is stored as a null entry; a
        // second call replaces these three values instead of adding new entries.
        try {
            extend.put("machine_type", machineType);
            // The int arguments are boxed to Integer because the map holds Objects.
            extend.put("power_source", powerSource);
            extend.put("electric_quantity", electricQuantity);
        }catch (Exception e) {
            MLog.error(TAG, e);
        }
    }

    /**
     * @param machineType 性能字段用
     * @param powerSource 性能字段用
     * @param electricQuantity 性能字段用
     */
    public void setExtendInfo(String machineType, int powerSource, int electricQuantity, String hevc)
    {
        // Writes the three performance keys first and then hevc. A later call to the
        // three-argument overload does not remove an hevc value stored earlier.
        setExtendInfo(machineType, powerSource, electricQuantity);
        try {
            // A null hevc is stored under the key, not skipped.
            extend.put("hevc", hevc);
        }catch (Exception e) {
            MLog.error(TAG, e);
        }
    }

}
