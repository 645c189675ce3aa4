// Stand-in for the YY protocol library's readers of collections written as a 32-bit count and the items.
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class UnmarshalContainer {

    public static void unmarshalMapStringString(Unpack unpack, Map<String, String> map) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) {
            map.put(unpack.popString(), unpack.popString());
        }
    }

    public static void unmarshalMapStringUint32(Unpack unpack, Map<String, Uint32> map) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) {
            map.put(unpack.popString(), unpack.popUint32());
        }
    }

    public static void unmarshalMapUint32String(Unpack unpack, Map<Uint32, String> map) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) {
            map.put(unpack.popUint32(), unpack.popString());
        }
    }

    public static void unmarshalColString(Unpack unpack, Collection<String> values) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) {
            values.add(unpack.popString());
        }
    }

    public static void unmarshalColMapUint32String(Unpack unpack, Collection<Map<Uint32, String>> values) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) {
            Map<Uint32, String> map = new HashMap<>();
            unmarshalMapUint32String(unpack, map);
            values.add(map);
        }
    }

    public static <T extends Marshallable> void unmarshalColMarshallable(Unpack unpack, Collection<T> values, Class<T> type) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) {
            try {
                T value = type.newInstance();
                value.unmarshall(unpack);
                values.add(value);
            } catch (IllegalAccessException | InstantiationException e) {
                throw new IllegalArgumentException("cannot create " + type.getName(), e);
            }
        }
    }
}
