// Stand-in for the host's Flutter bridge of ent (YYP) broadcasts: with no Flutter engine here, the broadcasts of a registered type are kept for it in order.
package com.teldafen.mobile.flutter.yyp;

import com.garvato.core.ICoreManagerBase;
import com.garvato.core.ent.protos.EntMessageNano;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public final class EntCoreFlutterAdapter {

    private static final List<EntMessageNano> sForwarded = new ArrayList<>();

    private EntCoreFlutterAdapter() {
    }

    /** Forwards the broadcasts of service max, message min to the Flutter side until disposed. */
    public static Disposable registerYYPBroadcast(int max, int min) {
        return ICoreManagerBase.getEntCore().registerBroadcast(EntMessageNano.class)
                .filter(m -> m.getMaxType() != null && m.getMaxType().intValue() == max && m.getMinType().intValue() == min)
                .subscribe(sForwarded::add);
    }

    /** The broadcasts handed to the Flutter side so far. */
    public static synchronized List<EntMessageNano> getForwarded() {
        return new ArrayList<>(sForwarded);
    }
}
