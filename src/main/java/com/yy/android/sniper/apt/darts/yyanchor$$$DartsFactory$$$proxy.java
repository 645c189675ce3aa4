/*
 * Registers thirteen service implementations of the anchor module, each under the interface class
 * that callers look it up by. The constructor fills an instance-level HashMap from interface class
 * to a Darts wrapper, and each wrapper carries a callback that returns the shared implementation
 * through one of the static getters. Each getter reads a constant from its own private holder
 * class, so an implementation is built the first time its getter runs, not when the factory is
 * built, and every later call gets the same object. The map is exposed through getDartsMap, and
 * the static getters can also be called directly and return the same instances.
 */
package com.yy.android.sniper.apt.darts;

import com.teldafen.mobile.yyanchor.core.activity.ToMainActivityCore;
import com.teldafen.mobile.yyanchor.core.activity.YYAnchorMainActivityCoreImpl;
import com.teldafen.mobile.yyanchor.core.anchorlive.VivoAnchorMobileLiveCoreImpl;
import com.teldafen.mobile.yyanchor.core.anchorlive.YYAnchorLiveViewModuleCoreImpl;
import com.teldafen.mobile.yyanchor.core.lianmai.YYAnchorLianmaiCoreImpl;
import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCore;
import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCoreImpl;
import com.teldafen.mobile.yyanchor.core.pk.YYAnchorPkCoreImpl;
import com.teldafen.mobile.yyanchor.core.startlivecore.YYAnchorAgreementCoreImpl;
import com.teldafen.mobile.yyanchor.core.startlivecore.auth.YYAuthCoreImpl;
import com.teldafen.mobile.yyanchor.core.startlivecore.auth.checkliving.IMobileLiveCheckingOnLivingCore;
import com.teldafen.mobile.yyanchor.core.startlivecore.auth.checkliving.IMobileLiveCheckingOnLivingCoreImpl;
import com.teldafen.mobile.yyanchor.core.startlivecore.loginchecker.YYAnchorMultiLoginChecker;
import com.teldafen.mobile.yyanchor.core.userrelation.VivoAnchorSubscribeCoreImpl;
import com.teldafen.mobile.yyanchor.permission.YYAnchorAndPermissionProxy;
import com.teldafen.mobile.yyanchor.revenue.gift.YYAnchorPkSceneGiftCoreImpl;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.liveapi.pk.IPkCore;
import com.yy.mobile.liveapi.pk.IPkScenenGiftCore;
import com.yy.mobile.permission.AndroidPermission;
import com.yy.mobile.pluginstartlive.component.api.StartLiveCheckCore;
import com.yy.mobile.pluginstartlive.lianmai.core.ILianmaiCore;
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore;
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore;
import com.yy.mobile.pluginstartlive.startlivecore.auth.IAuthCore;
import com.garvato.core.mobilelive.IMobileLiveCore;
import com.garvato.core.subscribe.ISubscribeCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class yyanchor$$$DartsFactory$$$proxy
    implements DartsFactory {
    /**
     * Maps interface class to its Darts wrapper. init() assigns it once during construction, so it
     * is non-null for any constructed factory, and getDartsMap hands out this same mutable map.
     */
    private Map<Class, Darts> mDartsMap;
    private List<Darts> mDartsList;

    /**
     * The JVM initializes this nested class, and so creates the implementation, only on the first
     * access to instance. Class initialization runs once under the JVM's lock, so concurrent first
     * calls still see a single object. Each holder class below follows the same pattern, one per
     * implementation.
     */
    private static class IMobileLiveCheckingOnLivingCoreImplDartsInnerInstance {
        private static final IMobileLiveCheckingOnLivingCoreImpl instance = new IMobileLiveCheckingOnLivingCoreImpl();
    }
    private static class YYAnchorPkSceneGiftCoreImplDartsInnerInstance {
        private static final YYAnchorPkSceneGiftCoreImpl instance = new YYAnchorPkSceneGiftCoreImpl();
    }
    private static class VivoAnchorSubscribeCoreImplDartsInnerInstance {
        private static final VivoAnchorSubscribeCoreImpl instance = new VivoAnchorSubscribeCoreImpl();
    }
    private static class YYAnchorMainActivityCoreImplDartsInnerInstance {
        private static final YYAnchorMainActivityCoreImpl instance = new YYAnchorMainActivityCoreImpl();
    }
    private static class YYAnchorPkCoreImplDartsInnerInstance {
        private static final YYAnchorPkCoreImpl instance = new YYAnchorPkCoreImpl();
    }
    private static class VivoAnchorMobileLiveCoreImplDartsInnerInstance {
        private static final VivoAnchorMobileLiveCoreImpl instance = new VivoAnchorMobileLiveCoreImpl();
    }
    private static class YYAnchorLiveViewModuleCoreImplDartsInnerInstance {
        private static final YYAnchorLiveViewModuleCoreImpl instance = new YYAnchorLiveViewModuleCoreImpl();
    }
    private static class LiveEndCoreImplDartsInnerInstance {
        private static final LiveEndCoreImpl instance = new LiveEndCoreImpl();
    }
    private static class YYAuthCoreImplDartsInnerInstance {
        private static final YYAuthCoreImpl instance = new YYAuthCoreImpl();
    }
    private static class YYAnchorAgreementCoreImplDartsInnerInstance {
        private static final YYAnchorAgreementCoreImpl instance = new YYAnchorAgreementCoreImpl();
    }
    private static class YYAnchorLianmaiCoreImplDartsInnerInstance {
        private static final YYAnchorLianmaiCoreImpl instance = new YYAnchorLianmaiCoreImpl();
    }
    private static class YYAnchorMultiLoginCheckerDartsInnerInstance {
        private static final YYAnchorMultiLoginChecker instance = new YYAnchorMultiLoginChecker();
    }
    private static class YYAnchorAndPermissionProxyDartsInnerInstance {
        private static final YYAnchorAndPermissionProxy instance = new YYAnchorAndPermissionProxy();
    }

    /**
     * Registration happens eagerly here, but no implementation is created yet; only the anonymous
     * callbacks are allocated.
     */
    public yyanchor$$$DartsFactory$$$proxy() {
        init();
    }

    private void init() {
        mDartsMap = new HashMap<>();
        // The callback defers to the static getter rather than capturing an instance, which leaves
        // the holder class untouched until getImplInstance is first called. The true flag passed
        // to Darts is the same for all thirteen entries.
        Darts dart0 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getIMobileLiveCheckingOnLivingCoreImplInstance();
            }
        });
        // Keys are the interface types, not the implementation types, so lookups must use the
        // interface. Putting a second wrapper under an existing key would replace the first; all
        // thirteen keys here are distinct.
        mDartsMap.put(IMobileLiveCheckingOnLivingCore.class, dart0);
        Darts dart1 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getYYAnchorPkSceneGiftCoreImplInstance();
            }
        });
        mDartsMap.put(IPkScenenGiftCore.class, dart1);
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
                return getYYAnchorMainActivityCoreImplInstance();
            }
        });
        mDartsMap.put(ToMainActivityCore.class, dart3);
        Darts dart4 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getYYAnchorPkCoreImplInstance();
            }
        });
        mDartsMap.put(IPkCore.class, dart4);
        Darts dart5 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getVivoAnchorMobileLiveCoreImplInstance();
            }
        });
        mDartsMap.put(IMobileLiveCore.class, dart5);
        Darts dart6 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getYYAnchorLiveViewModuleCoreImplInstance();
            }
        });
        mDartsMap.put(IAnchorLiveViewModuleCore.class, dart6);
        Darts dart7 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getLiveEndCoreImplInstance();
            }
        });
        mDartsMap.put(LiveEndCore.class, dart7);
        Darts dart8 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getYYAuthCoreImplInstance();
            }
        });
        mDartsMap.put(IAuthCore.class, dart8);
        Darts dart9 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getYYAnchorAgreementCoreImplInstance();
            }
        });
        mDartsMap.put(IAgreementCore.class, dart9);
        Darts dart10 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getYYAnchorLianmaiCoreImplInstance();
            }
        });
        mDartsMap.put(ILianmaiCore.class, dart10);
        Darts dart11 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getYYAnchorAndPermissionProxyInstance();
            }
        });
        // Registration order differs from the holder declarations above: the permission proxy is
        // registered before the multi-login checker. This has no effect, because HashMap lookups
        // ignore insertion order.
        mDartsMap.put(AndroidPermission.class, dart11);
        Darts dart12 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return getYYAnchorMultiLoginCheckerInstance();
            }
        });
        mDartsMap.put(StartLiveCheckCore.class, dart12);
    }

    /**
     * Builds and returns a new, empty HashMap on every call. It does not contain the registrations
     * made in init(), which exist only in the map of a constructed factory.
     */
    public static Map<Class, Darts> getStaticDartsMap() {
        Map<Class, Darts> mDartsMap = new HashMap<>();
        return mDartsMap;
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        // Returns the field itself, not a copy, so changes a caller makes are seen by every later
        // lookup through this factory.
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName() {
        // A fixed literal equal to this class's simple name.
        return "yyanchor$$$DartsFactory$$$proxy";
    }

    /**
     * The first call runs the holder's static initializer and so the implementation's constructor.
     * If that constructor throws, the holder fails to initialize, and later calls fail with
     * NoClassDefFoundError instead of retrying.
     */
    public static IMobileLiveCheckingOnLivingCoreImpl getIMobileLiveCheckingOnLivingCoreImplInstance() {
        return IMobileLiveCheckingOnLivingCoreImplDartsInnerInstance.instance;
    }

    public static YYAnchorPkSceneGiftCoreImpl getYYAnchorPkSceneGiftCoreImplInstance() {
        return YYAnchorPkSceneGiftCoreImplDartsInnerInstance.instance;
    }

    public static VivoAnchorSubscribeCoreImpl getVivoAnchorSubscribeCoreImplInstance() {
        return VivoAnchorSubscribeCoreImplDartsInnerInstance.instance;
    }

    public static YYAnchorMainActivityCoreImpl getYYAnchorMainActivityCoreImplInstance() {
        return YYAnchorMainActivityCoreImplDartsInnerInstance.instance;
    }

    public static YYAnchorPkCoreImpl getYYAnchorPkCoreImplInstance() {
        return YYAnchorPkCoreImplDartsInnerInstance.instance;
    }

    public static VivoAnchorMobileLiveCoreImpl getVivoAnchorMobileLiveCoreImplInstance() {
        return VivoAnchorMobileLiveCoreImplDartsInnerInstance.instance;
    }

    public static YYAnchorLiveViewModuleCoreImpl getYYAnchorLiveViewModuleCoreImplInstance() {
        return YYAnchorLiveViewModuleCoreImplDartsInnerInstance.instance;
    }

    public static LiveEndCoreImpl getLiveEndCoreImplInstance() {
        return LiveEndCoreImplDartsInnerInstance.instance;
    }

    public static YYAuthCoreImpl getYYAuthCoreImplInstance() {
        return YYAuthCoreImplDartsInnerInstance.instance;
    }

    public static YYAnchorAgreementCoreImpl getYYAnchorAgreementCoreImplInstance() {
        return YYAnchorAgreementCoreImplDartsInnerInstance.instance;
    }

    public static YYAnchorLianmaiCoreImpl getYYAnchorLianmaiCoreImplInstance() {
        return YYAnchorLianmaiCoreImplDartsInnerInstance.instance;
    }

    /**
     * The same single-instance rule as the other getters applies. StartLiveCheckCore lookups
     * resolve to this checker, and AndroidPermission lookups resolve to the permission proxy
     * returned below.
     */
    public static YYAnchorMultiLoginChecker getYYAnchorMultiLoginCheckerInstance() {
        return YYAnchorMultiLoginCheckerDartsInnerInstance.instance;
    }

    public static YYAnchorAndPermissionProxy getYYAnchorAndPermissionProxyInstance() {
        return YYAnchorAndPermissionProxyDartsInnerInstance.instance;
    }

}
