/*
 * Gives one static lookup for a DiffSupplement by supplement class name and host origin id; every
 * call returns null.
 */
package com.yy.live.basic;

import com.yy.live.basic.module.management.differentsupplement.DiffSupplement;
import com.yy.mobile.util.DontProguardClass;

import java.util.LinkedList;

/**
 * Provides an entrance for getting differentiated supplements.
 */
@DontProguardClass
public final class VivoAnchorLiveComponent$$DiffSupplementsFactory {


    /**
     * Neither argument is read, so null, empty or unknown names all give the same null result,
     * which callers must handle.
     */
    public static DiffSupplement getDiffSupplement(String supplementFqcn, String hostOriginId) {
        LinkedList<String> fqcnArray = new LinkedList<String>();
        LinkedList<String> originArray = new LinkedList<String>();


        return null;
    }

}
