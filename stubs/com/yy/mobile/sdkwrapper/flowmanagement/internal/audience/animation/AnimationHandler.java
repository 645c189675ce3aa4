// Stand-in for the media SDK's video animation handler: keeps the width denominator it is given.
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation;

public class AnimationHandler {

    private float mTransWidthDenominator = 1f;

    public void setTransWidthDenominator(float transWidthDenominator) {
        mTransWidthDenominator = transWidthDenominator;
    }

    public float getTransWidthDenominator() {
        return mTransWidthDenominator;
    }
}
