/*
 * Class-level annotation kept at runtime, so reflection can read the priority type assigned to
 * each annotated class.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标记ViewingRoom的优先级.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewingRoomPriority {
    /**
     * Has no default, so each use of the annotation must name a priority.
     */
    ViewingRoomPriorityType value();
}
