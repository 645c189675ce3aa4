package com.teldafen.mobile.meipai.gift;

import android.content.Context;

import com.teldafen.mobile.meipai.gift.animation.LiveGiftAnimateProcessor;
import com.teldafen.mobile.meipai.gift.animation.view.GiftAnimationLayout;

/**
 * The room's gift animation processor and its layers. The bottom gift module registers state 1
 * with its layer, the top module state 2 with the big-gift layer; a layer stays until the
 * processor is disposed.
 */
public final class GiftProcessorManager {

    public static final GiftProcessorManager instances = new GiftProcessorManager();

    public LiveGiftAnimateProcessor mLiveGiftAnimateProcessor;

    private GiftProcessorManager() {
    }

    public static GiftProcessorManager getInstances() {
        return instances;
    }

    public void registerStateToInitAnimationProcessor(Context context, int state,
                                                      GiftAnimationLayout bottomLayer, GiftAnimationLayout topLayer) {
        if (mLiveGiftAnimateProcessor == null) {
            mLiveGiftAnimateProcessor = new LiveGiftAnimateProcessor();
        }
        if (state == 1) {
            mLiveGiftAnimateProcessor.setBottomLayer(bottomLayer);
        } else if (state == 2) {
            mLiveGiftAnimateProcessor.setTopLayer(topLayer);
        }
    }

    public void onDisponse() {
        if (mLiveGiftAnimateProcessor != null) {
            mLiveGiftAnimateProcessor.clear();
            mLiveGiftAnimateProcessor = null;
        }
    }
}
