/*
 * Creates a component by branching on a tag fixed by the constructor used: 0 hands the held object
 * and the container to Component.b, and anything else casts the object to CrashlyticsRegistrar for
 * CrashlyticsRegistrar.a.
 */
package com.google.firebase.components;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class a implements ComponentFactory {
    public final int a;
    public final Object b;

    public a(Object b) {
        this.a = 0;
        this.b = b;
    }

    public a(CrashlyticsRegistrar b) {
        this.a = 1;
        this.b = b;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.a) {
            case 0:
                return Component.b(this.b, container);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.b, container);
        }
    }
}
