/*
 * Wraps a Kotlin Function1 so RxJava operators can use it either as a Function through apply or as
 * a Predicate through test. Both methods pass the incoming object, the wrapped function and the
 * labels "$tmp0" and "p0" to CompositeHandler.invokeChecked, then cast whatever comes back. The
 * classId fixed at construction decides that cast in apply, so one class serves call sites that
 * expect different result types. Calls share no state beyond the two final fields.
 */
package com.cymero.modules.cart.data.repositories.promocode;

import com.cymero.data.interceptors.CompositeHandler;
import com.cymero.model.cart.CartData;
import com.cymero.model.cart.CartModel;
import com.cymero.model.user.KfcUser;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class PromoCodeFunctionAdapter implements Function, Predicate {
    /**
     * Selects the cast performed in apply; in test it makes no difference, and ids with no case of
     * their own fall to the default branch.
     */
    public final int classId;
    /**
     * The wrapped lambda, invoked on every apply or test call; it is not checked for null before
     * use.
     */
    public final Function1 function;

    /**
     * No validation is done, so an unknown classId is accepted and later handled by the default
     * branches.
     */
    public PromoCodeFunctionAdapter(int classId, Function1 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // Every branch, default included, casts the result to Boolean and unboxes it, so classId
        // does not change the outcome; a null result throws NullPointerException on unboxing and a
        // non-Boolean result throws ClassCastException.
        switch (this.classId) {
            case 13:
                return ((Boolean) CompositeHandler.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 21:
                return ((Boolean) CompositeHandler.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 23:
                return ((Boolean) CompositeHandler.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            default:
                return ((Boolean) CompositeHandler.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The field is read once into a local that every branch below uses.
        Function1 function = this.function;
        // The classId picks the expected type: 4, 9, 16 and 17 expect CompletableSource, 7 Long,
        // 12 and 24 String, 14 Publisher, 15 CartData, 22 CartModel, and the other listed ids
        // SingleSource. A null result passes any cast and is returned as null, while a value of
        // another type throws ClassCastException.
        switch (this.classId) {
            case 0: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 1: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 2: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 3: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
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
            case 7: {
                return (Long) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 8: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 9:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 10:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 11:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 12:
                return (String) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            // The default label sits among the cases, but Java still matches the numbered labels
            // first, so 13, 21, 23 and any unlisted id such as 28 or -1 expect a KfcUser; classId
            // 28 with a lambda returning a String throws ClassCastException.
            case 13:
            case 21:
            case 23:
            default:
                return (KfcUser) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 14:
                return (Publisher) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 15:
                return (CartData) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 16:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 17:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 18:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 19:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 20:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 22:
                return (CartModel) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 24:
                return (String) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 25:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 26:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 27:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
        }
    }
}
