// Stand-in for the host's multi-login check before going live: the host's login service tells which uids are logged in elsewhere.
package com.yy.mobile.bizmodel.login.multi;

import io.reactivex.Single;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AnchorMultiLoginChecker extends MultiLoginChecker {
    private static final Set<Long> sLoggedInElsewhere = Collections.synchronizedSet(new HashSet<Long>());

    /** The host's login service reports that uid is (or no longer is) logged in on another device. */
    public static void setLoggedInElsewhere(long uid, boolean elsewhere) {
        if (elsewhere) {
            sLoggedInElsewhere.add(uid);
        } else {
            sLoggedInElsewhere.remove(uid);
        }
    }

    /** true when uid may go live; fails with MultiLoginException when it is logged in elsewhere. */
    public Single<Boolean> checkMultiLogin(final long uid) {
        if (sLoggedInElsewhere.contains(uid)) {
            return Single.error(new MultiLoginException("uid " + uid + " is logged in on another device"));
        }
        return Single.just(true);
    }
}
