/*
 * Pairs MeiPaiChatEmotionComponent with the view id mp_chat_emotion_component for
 * MeiPaiBaseConfig, MeiPaiMultiBaseConfig and MPLiveFormalBaseConfig, and creates instances of it
 * on request. The constructor is the only place mConfigs is filled; the other methods touch no
 * fields.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.R;
import com.teldafen.mobile.meipai.chat.ui.MeiPaiChatEmotionComponent;
import com.yy.mobile.pluginstartlive.template.meipai.config.MPLiveFormalBaseConfig;
import java.util.HashMap;

/**
 * Component {@link MeiPaiChatEmotionComponent}'s wrapper: its slot in the MeiPai configs that list it.
 */
public class MeiPaiChatEmotionComponent$$Wrapper extends AbstractComponentWrapper<MeiPaiChatEmotionComponent> {

    public MeiPaiChatEmotionComponent$$Wrapper() {
        super(500);
        // Each of the three entries gets its own InitConfig object, though all hold 500 and the
        // same view id.
        mConfigs = new HashMap<>();
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(500, R.id.mp_chat_emotion_component));
        mConfigs.put(MeiPaiMultiBaseConfig.class, new InitConfig(500, R.id.mp_chat_emotion_component));
        mConfigs.put(MPLiveFormalBaseConfig.class, new InitConfig(500, R.id.mp_chat_emotion_component));
    }

    /**
     * No caching: a fresh component per call, with the bundle attached via setArguments.
     */
    @Override
    public final MeiPaiChatEmotionComponent creatInstance(Bundle bundle) {
        MeiPaiChatEmotionComponent ret = new MeiPaiChatEmotionComponent();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Always yields null.
     */
    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> config) {
        return null;
    }

    /**
     * The argument is unused; callers get a new empty Bundle they may fill without affecting other
     * calls.
     */
    public Bundle getConfigBundle(ContainerConfig config) {
        Bundle argument = new Bundle();
        return argument;
    }
}
