// Stand-in for the host's pay component: its recharge dialog. No payment is made; each request is kept.
package com.yy.mobile.pay;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PayComponentDelegation {

    public static final PayComponentDelegation instances = new PayComponentDelegation();

    /** The contexts that asked for the recharge dialog, in order. */
    public final List<Context> rechargeRequests = new CopyOnWriteArrayList<>();

    private PayComponentDelegation() {
    }

    /** Asks the host for its recharge dialog; the plug-in learns of a new balance only by the host's balance event. */
    public void showPayDialogByGiftRecharge(Context context, int giftId, int count, boolean fromGift) {
        rechargeRequests.add(context);
    }
}
