/*
 * Carries one function-change notice, a business info and an int function mask; it has no setters
 * and is consumed by the manager's bus handler.
 */
package com.duowan.mobile.basemedia.utils;

import androidx.annotation.NonNull;

public class AnchorAudienceFunctionChangeEventArgs {
    private AnchorAudienceFunctionConst.BusinessInfo businessInfo;
    /**
     * Bit flags of functions; zero means clear the matching business.
     */
    private int function;

    public AnchorAudienceFunctionChangeEventArgs(@NonNull AnchorAudienceFunctionConst.BusinessInfo businessInfo, int function) {
        this.businessInfo = businessInfo;
        this.function = function;
    }

    public AnchorAudienceFunctionConst.BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public int getFunction() {
        return function;
    }

}
