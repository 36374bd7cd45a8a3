package com.cymero.modules.cart.data.repositories;

import com.cymero.data.interceptors.CompositeHandler;
import com.cymero.modules.cart.data.repositories.promocode.CartPromoCodeRepositoryImpl;
import com.cymero.modules.map.domain.DetailedAddressModel;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Delegates to the wrapped function; the id selects the expected result type.
public final class DeliveryRepositoryFunction implements Function {
    public final int id;
    public final Function1 function;

    public DeliveryRepositoryFunction(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Function1 function = this.function;
        switch (this.id) {
            case 0:
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 1:
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 2:
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 3: {
                // Ids 3 to 15 read this static field into an unused local first, which may trigger
                // DeliveryRepositoryImpl initialization; ids 0 to 2 and 16 to 26 skip it.
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 4: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (SingleSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 5: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (SingleSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 6: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (List) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 7: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (SingleSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 8: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (List) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 9: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (List) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 10: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 11: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 12: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 13: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 14: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                return (List) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 15: {
                int marker = DeliveryRepositoryImpl.staticMarker;
                // Boolean result, boxed from whatever the function returned.
                return (Boolean) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 16:
                // Ids 16 and 17 expect an address model directly rather than a reactive source.
                return (DetailedAddressModel) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 17:
                return (DetailedAddressModel) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 18:
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 19:
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 20:
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 21:
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 22:
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 23:
                return (SingleSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 24:
                return (CompletableSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 25:
                return (List) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 26:
                return (List) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            case 27: {
                // Ids 27, 28 and every other id above 28 or below 0 touch the promo code
                // repository class instead and expect a SingleSource.
                int marker = CartPromoCodeRepositoryImpl.staticMarker;
                return (SingleSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            case 28: {
                int marker = CartPromoCodeRepositoryImpl.staticMarker;
                return (SingleSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
            // Unknown ids are not rejected; they are treated like 27 and 28.
            default: {
                int marker = CartPromoCodeRepositoryImpl.staticMarker;
                return (SingleSource) CompositeHandler.checkAndInvoke(function, "$tmp0", obj, "p0", obj);
            }
        }
    }
}
