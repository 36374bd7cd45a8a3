/*
 * Adapts two static functions of r to FunctionWithThrowable, so a LocationManager can be mapped
 * through either one using the stored provider.
 */
package app.location;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r;

public final /* synthetic */ class LocationMapper implements FunctionWithThrowable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ r provider;

    public /* synthetic */ LocationMapper(r locationProvider, int i) {
        this.mode = i;
        this.provider = locationProvider;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public final Object apply(Object obj) {
        // Mode 0 selects r.b, and any other mode value selects r.a.
        switch (this.mode) {
            case 0:
                return r.b(this.provider, (LocationManager) obj);
            default:
                return r.a(this.provider, (LocationManager) obj);
        }
    }
}
