// Stand-in for the YY protocol library's writers of collections: a 32-bit count, then the items.
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.Map;

public class MarshalContainer {

    public static void marshalMapStringString(Pack pack, Map<String, String> map) {
        pack.push(new Uint32(map == null ? 0 : map.size()));
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                pack.push(e.getKey()).push(e.getValue());
            }
        }
    }

    public static void marshalColString(Pack pack, Collection<String> values) {
        pack.push(new Uint32(values == null ? 0 : values.size()));
        if (values != null) {
            for (String value : values) {
                pack.push(value);
            }
        }
    }
}
