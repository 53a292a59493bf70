/*
 * Supplies a value on each get call, chosen by the constructor's tag: 0 gives an immutable empty
 * set, 1 gives the result of GaugeManager.b, and any other tag gives that of
 * RemoteConfigComponent.a.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class e_2 implements Provider {
    /**
     * Shared instances for tags 0, 1 and 2.
     */
    public static final e_2 b = new e_2(0);
    public static final e_2 c = new e_2(1);
    public static final e_2 d = new e_2(2);
    public final int a;

    public e_2(int i) {
        this.a = i;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return Collections.emptySet();
            case 1:
                return GaugeManager.b();
            default:
                return RemoteConfigComponent.a();
        }
    }
}
