/*
 * The field initializer creates the map, then the constructor adds three Darts entries marked
 * true, each returning one shared implementation from a static holder class. getDartsMap returns
 * the filled map, and getDartsFactoryName returns a fixed label.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore;
import com.yy.mobile.pluginstartlive.startlivecore.IChannelCore;
import com.yy.mobile.pluginstartlive.startlivecore.IStartLivePreviewCore;
import com.yy.mobile.pluginstartlive.startlivecore.yyimpl.YYAnchorLiveCoreImpl;
import com.yy.mobile.pluginstartlive.startlivecore.yyimpl.YYChannelCoreImpl;
import com.yy.mobile.pluginstartlive.startlivecore.yyimpl.YYStartLivePreviewCoreImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the pluginstartlive module (its live, channel and preview cores), registered at start-up by
 * the host's sniper runtime: {@code DartsApi.init(new pluginstartlive$$$DartsFactory$$$proxy())}.
 */
public final class pluginstartlive$$$DartsFactory$$$proxy
    implements DartsFactory {
    /**
     * Final and created with the object, so getDartsMap never returns null; the map itself stays
     * mutable and is returned without copying.
     */
    private final Map<Class, Darts> mDartsMap = new HashMap<>();

    /**
     * Each holder builds its implementation on first access from a callback, only once, relying on
     * JVM class initialization for thread safety.
     */
    private static class YYAnchorLiveCoreImplDartsInnerInstance {
        private static final YYAnchorLiveCoreImpl instance = new YYAnchorLiveCoreImpl();
    }
    private static class YYChannelCoreImplDartsInnerInstance {
        private static final YYChannelCoreImpl instance = new YYChannelCoreImpl();
    }
    private static class YYStartLivePreviewCoreImplDartsInnerInstance {
        private static final YYStartLivePreviewCoreImpl instance = new YYStartLivePreviewCoreImpl();
    }

    public pluginstartlive$$$DartsFactory$$$proxy() {
        // Keys are the interface classes and HashMap matches them by exact Class, so lookups must
        // use IAnchorLiveCore, IChannelCore or IStartLivePreviewCore rather than the
        // implementation types.
        mDartsMap.put(IAnchorLiveCore.class, new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return YYAnchorLiveCoreImplDartsInnerInstance.instance;
            }
        }));
        mDartsMap.put(IChannelCore.class, new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return YYChannelCoreImplDartsInnerInstance.instance;
            }
        }));
        mDartsMap.put(IStartLivePreviewCore.class, new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return YYStartLivePreviewCoreImplDartsInnerInstance.instance;
            }
        }));
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName() {
        // A literal string, so it must be changed by hand to match if the class is renamed.
        return "pluginstartlive$$$DartsFactory$$$proxy";
    }
}
