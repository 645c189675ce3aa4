/*
 * The receiving side for VideoAnimationApi's relayed calls: setting the width denominator,
 * starting the translate and scale animation, resetting, and supplying the AnimationHandler.
 */
package com.duowan.mobile.basemedia.api.video;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.AnimationHandler;

public interface VideoAnimationCallback {
    void setTransWidthDenominator(float transWidthDenominator);

    void startAnimation(float maxTransPercent, float currentTransPercent, long transDuration, long scaleDuration);

    void reset();

    AnimationHandler getAnimationHandler();
}
