// Stand-in for the sniper service registry's factory type, which each module's generated $$$DartsFactory$$$proxy implements.
package com.yy.android.sniper.api.darts;

import java.util.Map;

public interface DartsFactory {
    /** Service interface to the entry that gives its implementation. */
    Map<Class, Darts> getDartsMap();

    String getDartsFactoryName();
}
