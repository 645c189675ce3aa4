/*
 * Orders ActionInfo items ascending by their index field and treats a null on either side as
 * equal.
 */
package com.duowan.mobile.livebasebiz.basicfunction;

import com.yy.mobile.ui.basicfunction.ActionInfo;

import java.util.Comparator;

public class ActionComparator implements Comparator<ActionInfo> {

    @Override
    public int compare(ActionInfo ai0, ActionInfo ai1) {
        if (ai0 == null || ai1 == null) return 0;
        // Returns 1, -1 or 0. For example, indexes 3 and 7 give -1, so the item with index 3 sorts
        // first.
        return ai0.index > ai1.index ? 1 : (ai0.index < ai1.index ? -1 : 0);
    }

}
