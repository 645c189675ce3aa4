/*
 * The constructor builds a HashMap with three entries: ILianmaiCore, LiveEndCore and
 * IAgreementCore each map to a Darts entry marked true, and each entry's callback returns an
 * implementation held in a static holder class. The map is complete once the constructor returns,
 * and getDartsMap hands it out as is, without copying.
 */
package com.yy.android.sniper.apt.darts;

import com.teldafen.mobile.oppoanchor.core.lianmai.OppoAnchorLianmaiCoreImpl;
import com.teldafen.mobile.oppoanchor.core.liveend.OppoLiveEndCoreImpl;
import com.teldafen.mobile.oppoanchor.core.startlivecore.OppoAnchorAgreementCoreImpl;
import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCore;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.pluginstartlive.lianmai.core.ILianmaiCore;
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore;

import java.util.HashMap;
import java.util.Map;

/**
 * Darts output for the oppoanchor module's @DartsRegister cores: each interface maps to one shared
 * implementation, created on first use.
 */
public final class oppoanchor$$$DartsFactory$$$proxy implements DartsFactory {
    /**
     * Not final, but assigned only in the constructor, so it is set before any getDartsMap call.
     */
    private Map<Class, Darts> mDartsMap;

    /**
     * The holder classes delay each construction until a callback first touches them, and JVM
     * class initialization guarantees one instance per holder.
     */
    private static class OppoAnchorLianmaiCoreImplDartsInnerInstance {
        private static final OppoAnchorLianmaiCoreImpl instance = new OppoAnchorLianmaiCoreImpl();
    }
    private static class OppoLiveEndCoreImplDartsInnerInstance {
        private static final OppoLiveEndCoreImpl instance = new OppoLiveEndCoreImpl();
    }
    private static class OppoAnchorAgreementCoreImplDartsInnerInstance {
        private static final OppoAnchorAgreementCoreImpl instance = new OppoAnchorAgreementCoreImpl();
    }

    public oppoanchor$$$DartsFactory$$$proxy() {
        mDartsMap = new HashMap<>();
        mDartsMap.put(ILianmaiCore.class, new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return OppoAnchorLianmaiCoreImplDartsInnerInstance.instance;
            }
        }));
        // HashMap matches keys by exact Class, so a lookup must use LiveEndCore; looking up
        // OppoLiveEndCoreImpl itself finds no entry.
        mDartsMap.put(LiveEndCore.class, new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return OppoLiveEndCoreImplDartsInnerInstance.instance;
            }
        }));
        mDartsMap.put(IAgreementCore.class, new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return OppoAnchorAgreementCoreImplDartsInnerInstance.instance;
            }
        }));
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName() {
        // A literal class name that does not follow a rename of the class.
        return "oppoanchor$$$DartsFactory$$$proxy";
    }
}
