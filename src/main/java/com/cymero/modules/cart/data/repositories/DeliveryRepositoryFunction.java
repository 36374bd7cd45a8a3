/*
 * Wraps a Kotlin one-argument function as an RxJava Function. apply sends the function and its
 * input to CompositeHandler.invokeChecked, with the labels "$tmp0" and "p0", and casts the result
 * according to id. Besides reactive sources and Lists, some ids expect a Boolean or a
 * DetailedAddressModel. Unlike CartRepositoryFunction, the default here casts to SingleSource, so
 * the same id number can mean a different result type in the two classes.
 */
package com.cymero.modules.cart.data.repositories;

import com.cymero.data.interceptors.CompositeHandler;
import com.cymero.modules.map.domain.DetailedAddressModel;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Delegates to the wrapped function; the id selects the expected result type.
public final class DeliveryRepositoryFunction implements Function {
    /**
     * Selects the result cast. Ids 0 to 28 are listed explicitly, and any other value ends in the
     * SingleSource default.
     */
    public final int id;
    /**
     * The function that apply invokes, the same one for every branch.
     */
    public final Function1 function;

    public DeliveryRepositoryFunction(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Function1 function = this.function;
        // Trace: id 15 casts to Boolean, id 16 to DetailedAddressModel, and id 40 falls through to
        // the SingleSource default. A result of the wrong type throws ClassCastException from the
        // cast, while a null result passes through unchanged.
        switch (this.id) {
            case 0:
                // A CompletableSource is expected for ids 0 to 3, 10 to 13, 18 to 22 and 24.
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 1:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 2:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 3: {
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 4: {
                // A SingleSource is expected for ids 4, 5, 7, 23, 27 and 28, and for the default.
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 5: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 6: {
                // A List is expected for ids 6, 8, 9, 14, 25 and 26.
                return (List) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 7: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 8: {
                return (List) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 9: {
                return (List) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 10: {
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 11: {
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 12: {
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 13: {
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 14: {
                return (List) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 15: {
                // Id 15 is the only case here expecting a Boolean. Casting a null result does not
                // throw, so null would reach the caller as is.
                return (Boolean) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 16:
                // Ids 16 and 17 both expect a DetailedAddressModel, the only domain model cast in
                // this class.
                return (DetailedAddressModel) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 17:
                return (DetailedAddressModel) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 18:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 19:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 20:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 21:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 22:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 23:
                // Id 23 is a single SingleSource case between the Completable runs on ids 18 to 22
                // and on id 24.
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 24:
                return (CompletableSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 25:
                return (List) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 26:
                return (List) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 27: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 28: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            // Catches negative ids and anything from 29 upward, casting them to SingleSource,
            // unlike the CompletableSource default in CartRepositoryFunction.
            default: {
                return (SingleSource) CompositeHandler.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
        }
    }
}
