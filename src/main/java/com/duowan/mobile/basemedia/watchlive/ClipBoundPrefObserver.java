/*
 * Keeps one in-memory flag for clipping bounds, seeded once from CommonPref, where a missing or
 * empty value counts as true and any value other than "true" counts as false.
 */
package com.duowan.mobile.basemedia.watchlive;

import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

//裁剪边界开关，状态保存在CommonPref中；
//setOpen时存储修改前的状态
public class ClipBoundPrefObserver {
    private static final String TAG = "ClipBoundPrefObserver";

    private static final String CLIP_BOUND_PREF_KEY = "CLIP_BOUND_PREF_KEY";

    private static ClipBoundPrefObserver mInstance = null;

    private boolean isOpen;

    private ClipBoundPrefObserver(boolean isOpen){
        this.isOpen = isOpen;
        MLog.info(TAG,"current ClipBoundPrefObserver isopen = %b",isOpen);
    }

    /**
     * The preference is read only when the instance is first created; later changes to the stored
     * value do not reach it.
     */
    public static ClipBoundPrefObserver getInstance(){
        if(mInstance == null){
            String curIsOpen = CommonPref.instance().get(CLIP_BOUND_PREF_KEY);
            if(StringUtils.isEmpty(curIsOpen)){
                curIsOpen = "true";
            }
            mInstance = new ClipBoundPrefObserver("true".equals(curIsOpen));
        }
        return mInstance;
    }

    /**
     * Answers true whatever the field holds; the field only decides whether setOpen writes.
     */
    public boolean isOpen(){
        return true;
    }

    public void setOpen(boolean open){
        // Setting the current value again writes nothing.
        if(open == this.isOpen){
            return;
        }

        CommonPref.instance().putBoolean(CLIP_BOUND_PREF_KEY, this.isOpen);
        this.isOpen = open;
        MLog.info(TAG,"current ClipBoundPrefObserver isopen = %b",this.isOpen);
    }

}
