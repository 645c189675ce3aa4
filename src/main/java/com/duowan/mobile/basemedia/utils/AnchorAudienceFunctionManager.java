/*
 * Singleton that holds a bitmask of enabled functions for one current business and reports every
 * change to registered listeners. Bus events reach it through the generated binder, bound in the
 * private constructor, and onMobileLiveAnchorFunctionChange decides whether to merge, replace or
 * clear the mask. The add, set, remove and clear mutators each log and then call
 * dispatchFunctions, which hands the current business and whole mask to every listener.
 */
package com.duowan.mobile.basemedia.utils;

import android.text.TextUtils;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.util.log.MLog;

import java.util.HashSet;
import java.util.Set;

public class AnchorAudienceFunctionManager implements EventCompat {

    public static final String TAG = "MobileLiveAnchorFunctionManager";

    /**
     * Zero means no functions; in an event it also signals dropping the current business.
     */
    private static final int FUNCTION_UNKNOWN = 0;
    private static AnchorAudienceFunctionManager INSTANCE;
    /**
     * Combined by OR, so individual functions are single bits.
     */
    private int mFunction = FUNCTION_UNKNOWN;
    private AnchorAudienceFunctionConst.BusinessInfo mBusinessInfo;
    /**
     * A set, so registering the same listener twice keeps one entry; notification order is
     * unspecified.
     */
    private Set<MobileLiveAnchorFunctionChangeListener> mListeners = new HashSet<>();

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static AnchorAudienceFunctionManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AnchorAudienceFunctionManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AnchorAudienceFunctionManager();
                }
            }
        }
        return INSTANCE;
    }

    private AnchorAudienceFunctionManager() {
        // Binding here means the singleton receives events from the first getInstance call on.
        onEventBind();
    }

    private EventBinder mEventBinder;


    @Override
    public void onEventBind() {
        if (mEventBinder == null) {
            mEventBinder = new AnchorAudienceFunctionManager$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }

    /**
     * Same business with 0 clears the mask and forgets the business; same business with nonzero
     * ORs bits in; any other business with 0 is ignored; other business with nonzero becomes
     * current and replaces the mask. Example: current A with 0b01, event (A, 0b10) gives 0b11;
     * then (B, 0b100) gives B with 0b100.
     */
    @BusEvent
    public void onMobileLiveAnchorFunctionChange(AnchorAudienceFunctionChangeEventArgs event) {
        int function = event.getFunction();
        AnchorAudienceFunctionConst.BusinessInfo businessInfo = event.getBusinessInfo();
        MLog.info(TAG, "onMobileLiveAnchorFunctionChange called,mBusinessInfo = %s, businessInfo = %s, function = %d", mBusinessInfo, businessInfo, function);
        // A null business never matches, so it takes the else branch and, with a nonzero function,
        // becomes the current business.
        if (businessInfo != null && businessInfo.equals(mBusinessInfo)) {
            if (function == FUNCTION_UNKNOWN) {
                // clearFunctions dispatches before the business is nulled, so listeners see the
                // old business with mask 0.
                clearFunctions();
                mBusinessInfo = null;
            } else {
                addFunction(function);
            }
        } else {
            if (function == FUNCTION_UNKNOWN) {
                return;
            }
            // Assigned before setFunction so its dispatch reports the new business.
            mBusinessInfo = businessInfo;
            setFunction(function);
        }
    }

    private void dispatchFunctions() {
        for (MobileLiveAnchorFunctionChangeListener listener : mListeners) {
            listener.onFunctionChange(mBusinessInfo, mFunction);
        }
    }

    public void addFunction(int function) {
        mFunction |= function;
        MLog.info(TAG, "addFunction called, mBusinessInfo = %s, function = %d, mFunction = %d", mBusinessInfo, function, mFunction);
        dispatchFunctions();
    }

    public void setFunction(int function) {
        mFunction = function;
        MLog.info(TAG, "setFunction called, mBusinessInfo = %s, function = %d, mFunction = %d", mBusinessInfo, function, mFunction);
        dispatchFunctions();
    }

    public void removeFunction(int function) {
        // Clears only the given bits, e.g. 0b11 minus 0b10 leaves 0b01.
        mFunction &= ~function;
        MLog.info(TAG, "removeFunction called, mBusinessInfo = %s, function = %d, mFunction = %d", mBusinessInfo, function, mFunction);
        dispatchFunctions();
    }

    public boolean hasFunction(int function) {
        // True only if every given bit is set; passing 0 always yields true.
        return (mFunction & function) == function;
    }

    public boolean isOnlyHasFunction(int function) {
        // Exact match: extra bits make this false.
        return mFunction == function;
    }

    public boolean hasNoFunction(int function) {
        // True when none of the given bits are set.
        return (mFunction & function) == 0;
    }

    public void clearFunctions() {
        MLog.info(TAG, "clearFunctions, mBusinessInfo = %s", mBusinessInfo);
        mFunction = FUNCTION_UNKNOWN;
        dispatchFunctions();
    }

    public void addAnchorFunctionChangeListener(MobileLiveAnchorFunctionChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeAnchorFunctionChangeListener(MobileLiveAnchorFunctionChangeListener listener) {
        mListeners.remove(listener);
    }

    public void removeAllListener() {
        mListeners.clear();
    }

    /**
     * Resets the mask and listeners without dispatching; the business and bus binding stay.
     */
    public void release(){
        MLog.info(TAG,"release called");
        mFunction = FUNCTION_UNKNOWN;
        mListeners.clear();
    }

    public String getBusinessName() {
        // Falls back to this default label when there is no business or its show text is empty.
        String name = "玩法";
        if (mBusinessInfo == null){
            name = "玩法";
        }else {
            name = TextUtils.isEmpty(mBusinessInfo.getShow())?"玩法":mBusinessInfo.getShow();
        }
        MLog.info(TAG,"getBusinessName called, name = " + name);
        return name;
    }

    /**
     * Receives the current business, which can be null, and the full mask, not the changed bits.
     */
    public interface MobileLiveAnchorFunctionChangeListener {
        void onFunctionChange(AnchorAudienceFunctionConst.BusinessInfo businessInfo, int function);
    }

}
