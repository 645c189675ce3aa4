/*
 * Gathers the end-of-live achievement figures: three Uint32 counters, two int counts, two
 * preformatted text lines, a share id and an extension map. The constructor copies each argument
 * into its matching final field, and each getter returns one field with no conversion or checks.
 */
package com.duowan.mobile.livebasebiz.event;

import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.Map;

public final class IMobileLiveClient_onGetLiveOverAchievement_EventArgs {
    private final Uint32 mLiveCountNum;
    private final Uint32 mLiveTotalTimeNum;
    private final Uint32 mLiveTotalWatcherNum;
    /**
     * The fans and diamond counts are signed ints, while the three totals above use Uint32.
     */
    private final int mLiveIncreaseFansNum;
    private final int mLiveBlueDiamond;
    private final String mFormatLine1;
    private final String mFormatLine2;
    private final String mSharedId;
    private final Map<String,String> mExtendMap;
    /**
     * Arguments are positional: the three Uint32 values come first, then the two ints, the two
     * format lines, the share id and the map. The Uint32 objects and the map are held by
     * reference.
     */
    public IMobileLiveClient_onGetLiveOverAchievement_EventArgs(Uint32 _liveCountNum, Uint32 _liveTotalTimeNum, Uint32 _liveTotalWatcherNum, int _liveIncreaseFansNum, int _liveBlueDiamond, String _format_line1, String _format_line2, String _sharedId,Map<String, String> _extend_map) {
        this.mLiveCountNum=_liveCountNum;
        this.mLiveTotalTimeNum=_liveTotalTimeNum;
        this.mLiveTotalWatcherNum=_liveTotalWatcherNum;
        this.mLiveIncreaseFansNum=_liveIncreaseFansNum;
        this.mLiveBlueDiamond=_liveBlueDiamond;
        this.mFormatLine1=_format_line1;
        this.mFormatLine2=_format_line2;
        this.mSharedId=_sharedId;
        this.mExtendMap=_extend_map;
    }

    //总场次
    public  Uint32 getLiveCountNum(){return mLiveCountNum;}
    //累计时长
    public  Uint32 getLiveTotalTimeNum(){return mLiveTotalTimeNum;}
    //累计观看
    public  Uint32 getLiveTotalWatcherNum(){return mLiveTotalWatcherNum;}
    //新增粉丝
    public  int getLiveIncreaseFansNum(){return mLiveIncreaseFansNum;}
    //本场成绩
    public  int getLiveBlueDiamond(){return mLiveBlueDiamond;}
    //APP记录表二
    public  String getFormatLine1(){return mFormatLine1;}
    //APP记录表一
    public  String getFormatLine2(){return mFormatLine2;}
    //分享id
    public  String getSharedId(){return mSharedId;}
    //扩展字段
    public  Map<String,String> getExtendMap(){return mExtendMap;}
}
