/*
 * Registers ten service implementations of the vivoanchor module in a map keyed by the interface
 * each one serves, and the constructor fills that map once. Each implementation sits in its own
 * static holder class. The JVM builds it on the first call to its static getter, and every later
 * call, from any factory instance or thread, gets that same object. The Darts entries only wrap a
 * callback to those getters, so looking up an interface in getDartsMap and asking its entry for
 * the implementation ends in the matching holder.
 */
package com.yy.android.sniper.apt.darts;

import com.garvato.core.mobilelive.IMobileLiveCore;
import com.garvato.core.profile.IProfileCore;
import com.garvato.core.subscribe.ISubscribeCore;
import com.teldafen.mobile.vivoanchor.core.anchorlive.VivoAnchorLiveViewModuleCoreImpl;
import com.teldafen.mobile.vivoanchor.core.anchorlive.VivoAnchorMobileLiveCoreImpl;
import com.teldafen.mobile.vivoanchor.core.liveend.VivoLiveEndCoreImpl;
import com.teldafen.mobile.vivoanchor.core.profile.VivoAnchorProfileImpl;
import com.teldafen.mobile.vivoanchor.core.replay.GotoReplayCoreImpl;
import com.teldafen.mobile.vivoanchor.core.startlivecore.VivoAnchorAgreementCoreImpl;
import com.teldafen.mobile.vivoanchor.core.userrelation.VivoAnchorSubscribeCoreImpl;
import com.teldafen.mobile.vivoanchor.fan.core.AnchorFansClubCoreImpl;
import com.teldafen.mobile.vivoanchor.fan.core.IAnchorFansClubCore;
import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCore;
import com.teldafen.mobile.yyanchor.core.startlivecore.auth.VivoAuthCoreImpl;
import com.teldafen.mobile.yyanchor.replaymanager.core.IGotoReplayCore;
import com.teldafen.vote.core.ILiveVoteCore;
import com.teldafen.vote.core.LiveVoteCoreImpl;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore;
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore;
import com.yy.mobile.pluginstartlive.startlivecore.auth.IAuthCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of the vivoanchor module: each service interface maps to a Darts entry whose getImplInstance
 * hands back one shared implementation, created lazily unless the entry is not lazy.
 */
public final class vivoanchor$$$DartsFactory$$$proxy
    implements DartsFactory {
    /**
     * Filled by init from the constructor and handed out as is by getDartsMap, so all callers
     * share this one HashMap; it is not null once construction ends.
     */
    private Map<Class, Darts> mDartsMap;
    private List<Darts> mDartsList;

    /**
     * The JVM initialises this nested class only when instance is first read, and that runs the
     * constructor below. Class initialisation is serialised, so concurrent first calls still
     * produce one VivoAuthCoreImpl. The other nine holders work the same way.
     */
    private static class VivoAuthCoreImplDartsInnerInstance {
        private static final VivoAuthCoreImpl instance = new VivoAuthCoreImpl();
    }
    private static class VivoAnchorProfileImplDartsInnerInstance {
        private static final VivoAnchorProfileImpl instance = new VivoAnchorProfileImpl();
    }
    private static class VivoAnchorSubscribeCoreImplDartsInnerInstance {
        private static final VivoAnchorSubscribeCoreImpl instance = new VivoAnchorSubscribeCoreImpl();
    }
    private static class VivoAnchorMobileLiveCoreImplDartsInnerInstance {
        private static final VivoAnchorMobileLiveCoreImpl instance = new VivoAnchorMobileLiveCoreImpl();
    }
    private static class VivoAnchorLiveViewModuleCoreImplDartsInnerInstance {
        private static final VivoAnchorLiveViewModuleCoreImpl instance = new VivoAnchorLiveViewModuleCoreImpl();
    }
    private static class GotoReplayCoreImplDartsInnerInstance {
        private static final GotoReplayCoreImpl instance = new GotoReplayCoreImpl();
    }
    private static class VivoAnchorAgreementCoreImplDartsInnerInstance {
        private static final VivoAnchorAgreementCoreImpl instance = new VivoAnchorAgreementCoreImpl();
    }
    private static class VivoLiveEndCoreImplDartsInnerInstance {
        private static final VivoLiveEndCoreImpl instance = new VivoLiveEndCoreImpl();
    }
    private static class AnchorFansClubCoreImplDartsInnerInstance {
        private static final AnchorFansClubCoreImpl instance = new AnchorFansClubCoreImpl();
    }
    private static class LiveVoteCoreImplDartsInnerInstance {
        private static final LiveVoteCoreImpl instance = new LiveVoteCoreImpl();
    }

    /**
     * init has to run here because getDartsMap returns the field without a null check; without
     * this call every lookup would hit a null map.
     */
    public vivoanchor$$$DartsFactory$$$proxy() {
        init();
    }

    private void init() {
        mDartsMap = new HashMap<>();
        // The anonymous InnerClass keeps no state of its own and defers to the static getter, so
        // it yields the holder's shared instance each time it is asked.
        Darts dart0 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getVivoAuthCoreImplInstance();
            }
        });
        // HashMap.put replaces an earlier value for the same key, so registering a second
        // implementation under IAuthCore would silently drop this one.
        mDartsMap.put(IAuthCore.class, dart0);
        Darts dart1 = new Darts(false, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getVivoAnchorProfileImplInstance();
            }
        });
        // IProfileCore is the only key whose Darts is built with false as the first argument; the
        // other nine pass true.
        mDartsMap.put(IProfileCore.class, dart1);
        Darts dart2 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getVivoAnchorSubscribeCoreImplInstance();
            }
        });
        mDartsMap.put(ISubscribeCore.class, dart2);
        Darts dart3 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getVivoAnchorMobileLiveCoreImplInstance();
            }
        });
        mDartsMap.put(IMobileLiveCore.class, dart3);
        Darts dart4 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getVivoAnchorLiveViewModuleCoreImplInstance();
            }
        });
        mDartsMap.put(IAnchorLiveViewModuleCore.class, dart4);
        Darts dart5 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getGotoReplayCoreImplInstance();
            }
        });
        mDartsMap.put(IGotoReplayCore.class, dart5);
        Darts dart6 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getVivoAnchorAgreementCoreImplInstance();
            }
        });
        mDartsMap.put(IAgreementCore.class, dart6);
        Darts dart7 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getVivoLiveEndCoreImplInstance();
            }
        });
        // The key here is LiveEndCore, not an I-prefixed interface. Lookups must use this exact
        // Class object, since HashMap matches keys by equals.
        mDartsMap.put(LiveEndCore.class, dart7);
        Darts dart8 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getAnchorFansClubCoreImplInstance();
            }
        });
        mDartsMap.put(IAnchorFansClubCore.class, dart8);
        Darts dart9 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getLiveVoteCoreImplInstance();
            }
        });
        mDartsMap.put(ILiveVoteCore.class, dart9);
    }

    /**
     * Builds a new empty HashMap on each call and keeps no reference to it. The ten entries from
     * init are reachable only through getDartsMap on an instance.
     */
    public static Map<Class, Darts> getStaticDartsMap() {
        Map<Class, Darts> mDartsMap = new HashMap<>();
        return mDartsMap;
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        // Returns the live field, not a copy, so a put or remove by any caller changes what every
        // later lookup on this factory sees.
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName() {
        // The literal equals this class's simple name; renaming the class leaves the string as it
        // is.
        return "vivoanchor$$$DartsFactory$$$proxy";
    }

    /**
     * Static and independent of any factory instance, so a second factory built with new still
     * hands out the same VivoAuthCoreImpl through its map entry.
     */
    public static VivoAuthCoreImpl getVivoAuthCoreImplInstance() {
        return VivoAuthCoreImplDartsInnerInstance.instance;
    }

    public static VivoAnchorProfileImpl getVivoAnchorProfileImplInstance() {
        return VivoAnchorProfileImplDartsInnerInstance.instance;
    }

    public static VivoAnchorSubscribeCoreImpl getVivoAnchorSubscribeCoreImplInstance() {
        return VivoAnchorSubscribeCoreImplDartsInnerInstance.instance;
    }

    public static VivoAnchorMobileLiveCoreImpl getVivoAnchorMobileLiveCoreImplInstance() {
        return VivoAnchorMobileLiveCoreImplDartsInnerInstance.instance;
    }

    public static VivoAnchorLiveViewModuleCoreImpl getVivoAnchorLiveViewModuleCoreImplInstance() {
        return VivoAnchorLiveViewModuleCoreImplDartsInnerInstance.instance;
    }

    public static GotoReplayCoreImpl getGotoReplayCoreImplInstance() {
        return GotoReplayCoreImplDartsInnerInstance.instance;
    }

    public static VivoAnchorAgreementCoreImpl getVivoAnchorAgreementCoreImplInstance() {
        return VivoAnchorAgreementCoreImplDartsInnerInstance.instance;
    }

    public static VivoLiveEndCoreImpl getVivoLiveEndCoreImplInstance() {
        return VivoLiveEndCoreImplDartsInnerInstance.instance;
    }

    public static AnchorFansClubCoreImpl getAnchorFansClubCoreImplInstance() {
        return AnchorFansClubCoreImplDartsInnerInstance.instance;
    }

    /**
     * Reading instance here is what triggers the holder's initialisation. A constructor that
     * throws surfaces as ExceptionInInitializerError on that first call and as
     * NoClassDefFoundError on any later one.
     */
    public static LiveVoteCoreImpl getLiveVoteCoreImplInstance() {
        return LiveVoteCoreImplDartsInnerInstance.instance;
    }
}
