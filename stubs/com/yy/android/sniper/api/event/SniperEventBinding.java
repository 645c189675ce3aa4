// Part of the stand-in for the sniper event runtime: finds a class's generated <Class>$$EventBinder by name and binds it.
package com.yy.android.sniper.api.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The default onEventBind of the framework's base classes. Walking up from the target's class to
 * {@code base}, each class's {@code $$EventBinder} is created (once) and bound to the target. The walk
 * stops at the first class that declares onEventBind itself: such a class binds its own binder, and
 * those of its superclasses are bound through its super calls.
 */
public final class SniperEventBinding {

    static final String SUFFIX = "$$EventBinder";

    private final Object target;
    private final Class<?> base;
    private List<EventBinder> binders;

    public SniperEventBinding(Object target, Class<?> base) {
        this.target = target;
        this.base = base;
    }

    public void bind() {
        if (binders == null) {
            binders = find();
        }
        for (EventBinder binder : binders) {
            binder.bindEvent(target);
        }
    }

    public void unBind() {
        if (binders != null) {
            for (EventBinder binder : binders) {
                binder.unBindEvent();
            }
        }
    }

    private List<EventBinder> find() {
        List<EventBinder> found = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && c != base && c != Object.class; c = c.getSuperclass()) {
            if (declaresOnEventBind(c)) {
                break;
            }
            try {
                Class<?> binderClass = Class.forName(c.getName() + SUFFIX, true, c.getClassLoader());
                if (EventBinder.class.isAssignableFrom(binderClass)) {
                    found.add((EventBinder) binderClass.getDeclaredConstructor().newInstance());
                }
            } catch (ClassNotFoundException e) {
                // no @BusEvent method in this class
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + c.getName() + SUFFIX, e);
            }
        }
        return found.isEmpty() ? Collections.<EventBinder>emptyList() : found;
    }

    private static boolean declaresOnEventBind(Class<?> c) {
        try {
            c.getDeclaredMethod("onEventBind");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
