/*
 * Holds two process-wide flags in a lazily created singleton: whether the current user is a masked
 * king, and whether they have signed up. Only changes to the first flag are logged, and neither
 * field is synchronized or volatile.
 */
package com.garvato.core.maskedkingbiz;

import com.yy.mobile.util.log.MLog;

public class MaskedKingApi {

    private static final String TAG = "MaskedKingApi";
    private boolean mIsMaskedKing;
    private boolean mIsMaskedKingSignUp = false;

    public boolean isMaskedKing() {
        return mIsMaskedKing;
    }

    public void setMaskedKing(boolean maskedKing) {
        MLog.info(TAG, "setMaskedKing called with: maskedKing = " + maskedKing + "");
        this.mIsMaskedKing = maskedKing;
    }

    /**
     * The nested Holder class is not initialized until this first call, and JVM class
     * initialization guarantees the instance is created once.
     */
    public static MaskedKingApi getInstance() {
        return Holder.INSTANCE;
    }

    public void setMaskedKingSignUp(boolean isMaskedKingSignUp) {
        this.mIsMaskedKingSignUp = isMaskedKingSignUp;
    }

    public boolean isMaskedKingSignUp() {
        return mIsMaskedKingSignUp;
    }

    private static class Holder {
        private static final MaskedKingApi INSTANCE = new MaskedKingApi();
    }

    private MaskedKingApi() {

    }
}
