/*
 * Mutable holder for one tape record: key, dirty flag, begin and duration times, ballot and fan
 * counts, and a map from integer keys to lists of MobileLiveTanmuInfo.
 */
package com.duowan.mobile.livebasebiz.mobilelive;

import com.garvato.core.mobilelive.MobileLiveTanmuInfo;

import java.util.List;
import java.util.Map;

public class TapeDataInfo {

    public String tapeKey;
    public int isDirty;
    public int beginTime;
    public int durationTime;
    public int ballotCount;
    public int fansCount;
    /**
     * No map is created here, so it stays null until assigned.
     */
    public Map<Integer, List<MobileLiveTanmuInfo>> discussMap;
    /**
     * Defaults to false and is left out of toString.
     */
    public boolean isCache = false;

    @Override
    public String toString() {
        // Uses snake_case labels and quotes every value, numbers included, e.g. is_dirty='1'.
        return "TapeDataInfo{" +
                "tape_key='" + tapeKey + '\'' +
                ", is_dirty='" + isDirty + '\'' +
                ", begin_time='" + beginTime + '\'' +
                ", duration_time='" + durationTime + '\'' +
                ", ballot_count='" + ballotCount + '\'' +
                ", fans_count='" + fansCount + '\'' +
                ", discuss_map='" + discussMap + '\'' +
                '}';
    }
}
