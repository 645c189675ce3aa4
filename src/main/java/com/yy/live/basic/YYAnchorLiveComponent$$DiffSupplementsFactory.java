/*
 * Returns null for every componentName and diffName, null values included, so a caller of
 * getDiffSupplement never receives a DiffSupplement.
 */
package com.yy.live.basic;

import com.yy.live.basic.module.management.differentsupplement.DiffSupplement;
import com.yy.mobile.util.DontProguardClass;

import java.util.LinkedList;

@DontProguardClass
public final class YYAnchorLiveComponent$$DiffSupplementsFactory {
    public static DiffSupplement getDiffSupplement(String componentName, String diffName) {
        LinkedList<String> mainDiffList = new LinkedList<>();
        LinkedList<String> subDiffList = new LinkedList<>();
        return null;
    }
}
