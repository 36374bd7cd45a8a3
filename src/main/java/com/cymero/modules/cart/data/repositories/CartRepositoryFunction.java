/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface so it can be used
 * wherever RxJava expects a Function. apply passes the wrapped function and its input to
 * CompositeHandler.invokeChecked, together with the labels "$tmp0" and "p0", and casts the result
 * to a type chosen by id. Every branch makes the same call; only the cast differs. The id and the
 * function are fixed at construction and shared by every apply call.
 */
package com.cymero.modules.cart.data.repositories;

import com.cymero.data.interceptors.CompositeHandler;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

// Delegates to the wrapped function; the id selects the expected result type.
public final class CartRepositoryFunction implements Function {
    /**
     * Picks the cast that apply uses. Ids 0 to 28 have explicit cases; any other value, including
     * negative ones, falls to the CompletableSource default.
     */
    public final int id;
    /**
     * The function that every branch invokes; it is copied into a local once per apply call.
     */
    public final Function1 function;

    public CartRepositoryFunction(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Function1 function = this.function;
        // Trace: id 3 casts to Integer, id 4 to Publisher, and id 30 reaches the default and casts
        // to CompletableSource. If the returned object is not an instance of the cast type, the
        // cast throws ClassCastException inside whichever RxJava operator called apply. A null
        // result passes any of these casts unchanged.
        switch (this.id) {
            case 0: {
                // Ids 0 and 9 expect a List, and id 3 expects an Integer. These three are the only
                // non-reactive results in this class.
                return (List) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 1: {
                // A SingleSource is expected for ids 1, 2, 5 and 20 to 25.
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 2: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 3: {
                return (Integer) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 4: {
                // Id 4 is the only case that yields a Publisher, the Reactive Streams type.
                return (Publisher) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 5: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 6: {
                // A CompletableSource is expected for ids 6 to 8, 10 to 19 and 26 to 28, as well
                // as for the default.
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 7: {
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 8: {
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 9: {
                return (List) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 10: {
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 11:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 12:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 13:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 14:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 15:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 16:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 17:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 18:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 19:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 20:
                // Ids 20 to 25 form a contiguous run of SingleSource results between two
                // Completable groups.
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 21:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 22:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 23:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 24:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 25:
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 26:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 27:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 28:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            // Reached for every id not listed above, meaning negative values and 29 upward, which
            // all get a CompletableSource cast.
            default:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
        }
    }
}
