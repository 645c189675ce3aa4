/*
 * Registers a single service: the map ties IPrivateChatCore to a Darts entry whose getImplInstance
 * returns one shared PrivateChatCoreImp. getDartsMap exposes that map, and getDartsFactoryName
 * identifies the factory.
 */
package com.yy.android.sniper.apt.darts;

import com.duowan.mobile.livebasebiz.privatechat.IPrivateChatCore;
import com.duowan.mobile.livebasebiz.privatechat.PrivateChatCoreImp;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the livebasebiz module (its {@code @DartsRegister} cores), registered at start-up by
 * the host's sniper runtime: {@code DartsApi.init(new livebasebiz$$$DartsFactory$$$proxy())}.
 */
public final class livebasebiz$$$DartsFactory$$$proxy
    implements DartsFactory {
    private final Map<Class, Darts> mDartsMap = new HashMap<>();

    /**
     * Holder class: the JVM initializes it on first access, so PrivateChatCoreImp is built on the
     * first getImplInstance call and only once, with no locking in this code.
     */
    private static class PrivateChatCoreImpDartsInnerInstance {
        private static final PrivateChatCoreImp instance = new PrivateChatCoreImp();
    }

    public livebasebiz$$$DartsFactory$$$proxy() {
        mDartsMap.put(IPrivateChatCore.class, new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return PrivateChatCoreImpDartsInnerInstance.instance;
            }
        }));
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName() {
        // A literal copy of the class name, so renaming the class does not update it.
        return "livebasebiz$$$DartsFactory$$$proxy";
    }
}
