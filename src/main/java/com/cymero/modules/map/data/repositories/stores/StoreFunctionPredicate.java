/*
 * Adapts a Kotlin one-argument function to both the RxJava Function and Predicate interfaces, so
 * the same wrapper fits mapping and filtering operators. apply forwards its argument and the
 * function to CompositeHandler.invokeChecked and casts the result to a type the id selects. test
 * makes the same call, ignores the id and unboxes the result as a boolean. The id and the function
 * are fixed at construction.
 */
package com.cymero.modules.map.data.repositories.stores;

import com.cymero.data.interceptors.CompositeHandler;
import com.cymero.modules.map.domain.AddressModel;
import com.cymero.modules.map.domain.store.MapAction;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StoreFunctionPredicate implements Function, Predicate {
    // Selects which result type the wrapped function is cast to.
    public final int switchId;
    /**
     * When an instance is used as a Predicate, this function must return a non-null Boolean,
     * whatever the id is.
     */
    public final Function1 function;

    /**
     * No checks are made here; an id without a case of its own falls to the default branch of
     * apply.
     */
    public StoreFunctionPredicate(int switchId, Function1 function) {
        this.switchId = switchId;
        this.function = function;
    }

    // The static reads below make sure the owning class is initialized before the call.
    @Override
    public final Object apply(Object p0) {
        // All branches make the same call, and only the cast target differs; a mismatch raises
        // ClassCastException at the cast. Besides reactive sources and lists, the result types
        // include address and map-action models, a String and a Boolean.
        switch (this.switchId) {
            case 0: {
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 1:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 2:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 3:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 4:
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 5: {
                return (String) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 6: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 7: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 8: {
                // Id 8 names the nested UpdateSaveAddressActionData type through its full package
                // path, while id 21 reaches SetInitialStateAction through the imported MapAction.
                // Both are nested types of MapAction.
                return (com.cymero.modules.map.domain.store.MapAction.UpdateSaveAddressActionData) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 9: {
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 10: {
                // Ids 10 and 11 both expect an AddressModel and behave identically; they differ
                // only in which id the caller chose.
                return (AddressModel) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 11: {
                return (AddressModel) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 12:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 13:
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 14:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 15:
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 16:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 17:
                // Id 17 returns a boxed Boolean through apply, whereas test returns the same
                // call's result as a primitive.
                return (Boolean) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 18:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 19:
                return (String) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 20: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 21: {
                return (MapAction.SetInitialStateAction) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 22: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 23: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 24: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 25: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            case 26: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            // Id 27 has no case, so it reaches default, which applies the same SingleSource cast
            // as id 28.
            case 28: {
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
            default: {
                // Any other id, negative or above 28, also gets the SingleSource cast. The default
                // in CityFunctionMapper casts to CompletableSource instead.
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            }
        }
    }

    @Override
    public final boolean test(Object p0) {
        // The cast to Boolean followed by auto-unboxing means a null result throws
        // NullPointerException and a non-Boolean result throws ClassCastException. switchId plays
        // no part here.
        return (Boolean) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
