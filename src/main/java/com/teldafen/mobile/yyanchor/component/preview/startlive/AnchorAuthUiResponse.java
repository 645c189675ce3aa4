/*
 * Maps an AnchorAuthResult's code to exactly one callback. Subclasses implement the abstract
 * callbacks, and any code without a case goes to onUnKnownError. onNotInWhite and destroy are
 * empty by default, so a subclass that does not override them ignores those events.
 */
package com.teldafen.mobile.yyanchor.component.preview.startlive;

import com.teldafen.mobile.yyanchor.core.startlivecore.auth.AnchorAuthResult;

/**
 * Turns the result of the live-channel check into the matching callback; a code it does not know
 * goes to onUnKnownError.
 */
public abstract class AnchorAuthUiResponse {

    /**
     * Dispatches on getAuthResultCode. The case labels are compile-time constants of
     * AnchorAuthResult, so a new code needs its own case and callback here, or it falls to the
     * default branch. For example, a code equal to NOT_AUDITED_UNDERAGE calls only
     * onNotAuditedUnderage, with the same result.
     */
    public void onAuthResult(AnchorAuthResult result) {
        switch (result.getAuthResultCode()) {
            case AnchorAuthResult.CHANNEL_ID_INVALID:
                onChannelIdInvalid(result);
                break;
            case AnchorAuthResult.NOT_BIND_PHONE:
                onNotBindPhone(result);
                break;
            case AnchorAuthResult.REQUEST_TIME_OUT:
                onRequestTimeOut(result);
                break;
            case AnchorAuthResult.FORBIDDING_LIVE:
                onForbiddingLive(result);
                break;
            case AnchorAuthResult.VIDEO_FORBIDDING:
                onVideoFrobidding(result);
                break;
            case AnchorAuthResult.GET_CHANNEL_ID_ERROR:
                onGetChannelIdError(result);
                break;
            case AnchorAuthResult.NEED_CHOICE_CHANNEL:
                onNeedChoiceChannel(result);
                break;
            case AnchorAuthResult.NOT_AUDITED:
                onNotAudited(result);
                break;
            case AnchorAuthResult.NOT_AUDITED_UNDERAGE:
                onNotAuditedUnderage(result);
                break;
            case AnchorAuthResult.AUTHING:
                onAuthing(result);
                break;
            // Only this case drops the result object, because its callback takes no argument.
            case AnchorAuthResult.NOT_IN_WHITE:
                onNotInWhite();
                break;
            default:
                onUnKnownError(result);
                break;
        }
    }

    public abstract void onChannelIdInvalid(AnchorAuthResult result);

    public abstract void onNotBindPhone(AnchorAuthResult result);

    public abstract void onRequestTimeOut(AnchorAuthResult result);

    public abstract void onForbiddingLive(AnchorAuthResult result);

    public abstract void onVideoFrobidding(AnchorAuthResult result);

    public abstract void onGetChannelIdError(AnchorAuthResult result);

    public abstract void onNeedChoiceChannel(AnchorAuthResult result);

    public abstract void onNotAudited(AnchorAuthResult result);

    public abstract void onNotAuditedUnderage(AnchorAuthResult result);

    public abstract void onAuthing(AnchorAuthResult result);

    public abstract void onUnKnownError(AnchorAuthResult result);

    public void onNotInWhite() {
    }

    /**
     * A no-op that subclasses may override; onAuthResult never calls it.
     */
    public void destroy() {
    }
}
