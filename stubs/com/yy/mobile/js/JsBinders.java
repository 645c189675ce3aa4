// Stand-in for the host JS bridge's registry of plug-in JS modules: a plug-in registers itself, its <module>$$Binder classes are found by name.
package com.yy.mobile.js;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * {@code initPlugin(entryPoint)} registers the plug-in whose entry point it is: its JS modules are the
 * generated {@code <module>$$Binder} classes in the entry point's package. {@link #getBinder(String)}
 * finds a module's binder among the registered plug-ins and injects it once.
 */
public final class JsBinders {

    private static final Set<Class<?>> PLUGINS = new CopyOnWriteArraySet<>();
    private static final Map<String, JsBinder> BINDERS = new ConcurrentHashMap<>();

    private JsBinders() {
    }

    public static void initPlugin(Object entryPoint) {
        PLUGINS.add(entryPoint.getClass());
    }

    /** The injected binder of JS module {@code module}, or null when no registered plug-in has one. */
    public static JsBinder getBinder(String module) {
        JsBinder binder = BINDERS.get(module);
        if (binder != null) {
            return binder;
        }
        for (Class<?> plugin : PLUGINS) {
            String pkg = plugin.getPackage() == null ? "" : plugin.getPackage().getName() + ".";
            try {
                Class<?> c = Class.forName(pkg + module + "$$Binder", true, plugin.getClassLoader());
                if (JsBinder.class.isAssignableFrom(c)) {
                    binder = (JsBinder) c.getDeclaredConstructor().newInstance();
                    binder.inject();
                    BINDERS.put(module, binder);
                    return binder;
                }
            } catch (ClassNotFoundException e) {
                // this plug-in has no such module
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + pkg + module + "$$Binder", e);
            }
        }
        return null;
    }
}
