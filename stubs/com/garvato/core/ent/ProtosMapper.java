// Stand-in for the core SDK's ent protocol table: message classes by (max, min) type and the cores that receive a service's messages.
package com.garvato.core.ent;

import com.garvato.core.ent.protos.IEntProtocol;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProtosMapper {

    private static final Map<String, Class<? extends IEntProtocol>> PROTOCOLS = new ConcurrentHashMap<>();
    private static final Map<Long, List<Object>> CORES = new ConcurrentHashMap<>();

    private ProtosMapper() {
    }

    /** Registers the message classes under their (max, min) type, read from a new instance of each. */
    @SafeVarargs
    public static void add(Class<? extends IEntProtocol>... classes) {
        for (Class<? extends IEntProtocol> cls : classes) {
            try {
                IEntProtocol message = cls.newInstance();
                PROTOCOLS.put(key(message.getMaxType().longValue(), message.getMinType().longValue()), cls);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + cls.getName(), e);
            }
        }
    }

    /** The message class registered for the type pair, or null. */
    public static Class<? extends IEntProtocol> get(long maxType, long minType) {
        return PROTOCOLS.get(key(maxType, minType));
    }

    /** The core receives the messages of service maxType from now on. */
    public static void registerAbstractCore(long maxType, Object core) {
        List<Object> cores = CORES.get(maxType);
        if (cores == null) {
            cores = new CopyOnWriteArrayList<>();
            CORES.put(maxType, cores);
        }
        if (!cores.contains(core)) {
            cores.add(core);
        }
    }

    public static void unregisterAbstractCore(long maxType, Object core) {
        List<Object> cores = CORES.get(maxType);
        if (cores != null) {
            cores.remove(core);
        }
    }

    /** The cores registered for service maxType. */
    public static List<Object> getCores(long maxType) {
        List<Object> cores = CORES.get(maxType);
        return cores == null ? new ArrayList<>() : new ArrayList<>(cores);
    }

    private static String key(long maxType, long minType) {
        return maxType + ":" + minType;
    }
}
