/*
 * Wraps a Kotlin Function1 for RxJava use as either a Function or a Predicate, forwarding the
 * incoming object, the wrapped function and the labels "$tmp0" and "p0" to
 * CompositeHandler.invokeChecked. The classId passed to the constructor selects how apply casts
 * the returned value, ranging from Rx sources such as SingleSource, CompletableSource and
 * Publisher to plain cart results and models. test always treats the result as a Boolean. Calls
 * share no state beyond the two final fields set once at construction.
 */
package com.cymero.modules.cart.domain.interactors.cart_customer;

import com.cymero.data.interceptors.CompositeHandler;
import com.cymero.model.cart.CartModel;
import com.cymero.model.cart.stores.StoreModel;
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData;
import com.cymero.modules.cart.domain.interactors.cart_finalizer.CartFinalizerResult;
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessingResult;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class CartCustomerFunctionAdapter implements Function, Predicate {
    /**
     * Chosen by the caller to match the type its lambda returns; only apply reads it.
     */
    public final int classId;
    /**
     * Invoked on each apply or test call, with no null check before the invocation.
     */
    public final Function1 function;

    /**
     * Any int is accepted; ids without a case reach the default branches.
     */
    public CartCustomerFunctionAdapter(int classId, Function1 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // The switch has only a default label, so every classId leads to the same Boolean cast and
        // unboxing; a null result throws NullPointerException and a non-Boolean one throws
        // ClassCastException.
        switch (this.classId) {
            default:
                return ((Boolean) CompositeHandler.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
        }
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        // Ids 0, 1, 14 and 15 expect Publisher; 3, 4, 13 and 28 CompletableSource; 7
        // CartFinalizerResult; 16 String; 17 and 19 StoreModel; 18 and 20 CartDeliveryData; 22
        // CartModel; 23 CartErrorProcessingResult; the remaining listed ids SingleSource. A null
        // result passes the cast unchanged, while a value of another type throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return (Publisher) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 1:
                return (Publisher) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 2: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 3: {
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 4: {
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 5: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 6: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 7:
                return (CartFinalizerResult) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 8:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 9:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 10:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 11:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 12:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 13:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 14:
                return (Publisher) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 15:
                return (Publisher) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 16:
                return (String) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 17:
                return (StoreModel) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 18:
                return (CartDeliveryData) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 19:
                return (StoreModel) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 20:
                return (CartDeliveryData) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 22:
                return (CartModel) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 23: {
                return (CartErrorProcessingResult) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 24: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 25: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 26:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 27:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 28:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            // No case is listed for 21, so classId 21, like any id below 0 or above 28, lands here
            // and must yield a CompletableSource; a lambda returning a SingleSource for id 21
            // throws ClassCastException.
            default:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
        }
    }
}
