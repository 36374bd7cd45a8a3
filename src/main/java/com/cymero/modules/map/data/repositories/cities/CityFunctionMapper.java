/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface so that it can be passed
 * to reactive operators. The constructor fixes a numeric id and the function. apply passes its
 * argument, together with the function, to CompositeHandler.invokeChecked. It then casts the
 * result to the type the id selects, so one class covers completable and single sources, lists,
 * models, a Boolean and a kotlin.Result.
 */
package com.cymero.modules.map.data.repositories.cities;

import com.cymero.data.interceptors.CompositeHandler;
import com.cymero.model.CustomStates;
import com.cymero.model.cart.cities.CityModel;
import com.cymero.model.cart.stores.StoreModel;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class CityFunctionMapper implements Function {
    // Selects which result type the wrapped function is cast to.
    public final int switchId;
    /**
     * This is the Kotlin function that every branch of apply runs. It is held as a raw Function1,
     * so its argument and result types are checked only by the casts in apply.
     */
    public final Function1 function;

    /**
     * Both fields are final, so an instance keeps one id and one function for its whole life. No
     * null check is made on the function here.
     */
    public CityFunctionMapper(int switchId, Function1 function) {
        this.switchId = switchId;
        this.function = function;
    }

    // The static reads below make sure the owning class is initialized before the call.
    @Override
    public final Object apply(Object p0) {
        // Every branch makes the identical call with the same arguments, and the id only decides
        // the runtime cast. The cast throws ClassCastException if the result has another type,
        // while a null result passes any cast. For example, id 3 expects a List and id 1 a
        // CityModel.
        switch (this.switchId) {
            case 0:
                // invokeChecked receives the function, the label "$tmp0", the argument, the label
                // "p0" and the argument again. Whatever it returns becomes the result of apply
                // once the cast succeeds.
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 1:
                return (CityModel) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 2:
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 3:
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 4:
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 5:
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 6:
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 7:
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 8:
                return (CustomStates) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 9: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 10: {
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 11: {
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 12: {
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 13: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 14: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 15: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 16: {
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 17: {
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 18: {
                // Id 18 expects a Boolean, which is returned boxed because apply is declared to
                // return Object.
                return (Boolean) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 19: {
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 20: {
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 21: {
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 22: {
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 23: {
                // Id 23 expects a kotlin.Result, the only Kotlin standard type among the casts in
                // this switch.
                return (Result) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 24: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 25: {
                // Id 25 expects a single StoreModel, and id 1 a single CityModel, rather than a
                // reactive source or list.
                return (StoreModel) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 26: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 27: {
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 28: {
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            // Any id outside 0 to 28, negative ones included, lands here and gets the same
            // CompletableSource cast as ids 27 and 28. An unknown id therefore fails only when the
            // result is not a CompletableSource.
            default: {
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
        }
    }
}
