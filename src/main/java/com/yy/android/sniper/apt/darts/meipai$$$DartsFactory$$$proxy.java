package com.yy.android.sniper.apt.darts;

import com.teldafen.anchortask.core.ILiveTaskCore;
import com.teldafen.mobile.meipai.airborne.core.IMpAirborneCore;
import com.teldafen.mobile.meipai.airborne.core.MpAirborneCoreImpl;
import com.teldafen.mobile.meipai.dialog.MeiPaiDialogCoreImpl;
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore;
import com.teldafen.mobile.meipai.gift.core.MPGiftCoreImpl;
import com.teldafen.mobile.meipai.realname.IMpRealNameCore;
import com.teldafen.mobile.meipai.realname.MpRealNameCore;
import com.teldafen.mobile.meipai.task.core.MeiPaiLiveTaskCoreImpl;
import com.yy.mobile.ui.dialog.IUnionDialogCore;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of the meipai module: each service interface maps to a Darts entry whose getImplInstance
 * hands back one shared implementation, created lazily unless the entry is not lazy.
 */
public final class meipai$$$DartsFactory$$$proxy
    implements DartsFactory {
    private Map<Class, Darts> mDartsMap;
    private List<Darts> mDartsList;

    private static class MeiPaiLiveTaskCoreImplDartsInnerInstance {
        private static final MeiPaiLiveTaskCoreImpl instance = new MeiPaiLiveTaskCoreImpl();
    }
    private static class MpRealNameCoreDartsInnerInstance {
        private static final MpRealNameCore instance = new MpRealNameCore();
    }
    private static class MeiPaiDialogCoreImplDartsInnerInstance {
        private static final MeiPaiDialogCoreImpl instance = new MeiPaiDialogCoreImpl();
    }
    private static class MPGiftCoreImplDartsInnerInstance {
        private static final MPGiftCoreImpl instance = new MPGiftCoreImpl();
    }
    private static class MpAirborneCoreImplDartsInnerInstance {
        private static final MpAirborneCoreImpl instance = new MpAirborneCoreImpl();
    }

    public meipai$$$DartsFactory$$$proxy() {
        init();
    }

    private void init() {
        mDartsMap = new HashMap<>();
        Darts dart1 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getMeiPaiLiveTaskCoreImplInstance();
            }
        });
        mDartsMap.put(ILiveTaskCore.class, dart1);
        Darts dart2 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getMpRealNameCoreInstance();
            }
        });
        mDartsMap.put(IMpRealNameCore.class, dart2);
        Darts dart3 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getMeiPaiDialogCoreImplInstance();
            }
        });
        mDartsMap.put(IUnionDialogCore.class, dart3);
        Darts dart4 = new Darts(false, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getMPGiftCoreImplInstance();
            }
        });
        mDartsMap.put(IMPGiftCore.class, dart4);
        Darts dart5 = new Darts(false, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getMpAirborneCoreImplInstance();
            }
        });
        mDartsMap.put(IMpAirborneCore.class, dart5);
    }

    public static Map<Class, Darts> getStaticDartsMap() {
        Map<Class, Darts> mDartsMap = new HashMap<>();
        return mDartsMap;
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName() {
        return "meipai$$$DartsFactory$$$proxy";
    }

    public static MeiPaiLiveTaskCoreImpl getMeiPaiLiveTaskCoreImplInstance() {
        return MeiPaiLiveTaskCoreImplDartsInnerInstance.instance;
    }

    public static MpRealNameCore getMpRealNameCoreInstance() {
        return MpRealNameCoreDartsInnerInstance.instance;
    }

    public static MeiPaiDialogCoreImpl getMeiPaiDialogCoreImplInstance() {
        return MeiPaiDialogCoreImplDartsInnerInstance.instance;
    }

    public static MPGiftCoreImpl getMPGiftCoreImplInstance() {
        return MPGiftCoreImplDartsInnerInstance.instance;
    }

    public static MpAirborneCoreImpl getMpAirborneCoreImplInstance() {
        return MpAirborneCoreImplDartsInnerInstance.instance;
    }
}
