/*
 * Wraps one Kotlin Function1 so it can be handed to RxJava operators as either a Function or a
 * Predicate. Both apply and test pass the stored function and the argument to
 * CompositeHandler.invokeChecked along with fixed label strings, then cast what comes back. The
 * int kind, fixed at construction, decides only which cast apply uses. The casts cover Pair,
 * SingleSource, CompletableSource, Publisher, List, Integer, Long, IntervalsAdditionalData and
 * UserStates.
 */
package com.cymero.data.repositories.recommendations;

import com.cymero.data.interceptors.CompositeHandler;
import com.cymero.data.repositories.time_select.RescheduleTimeSelectRepositoryImpl;
import com.cymero.data.repositories.time_select.TimeSelectRepositoryImpl;
import com.cymero.data.repositories.user.UserRepositoryImpl;
import com.cymero.model.cart.time_select.IntervalsAdditionalData;
import com.cymero.model.user.states.UserStates;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

/** Adapts a Kotlin function to an Rx Function or Predicate; kind selects the expected result type. */
public final class Function1Adapter implements Function, Predicate {
    /**
     * Selects the cast in apply; values not listed there, such as 11 and 15, fall to the default
     * Publisher cast, while test casts to Boolean for every kind.
     */
    public final int kind;
    /**
     * The wrapped function, passed to invokeChecked on each apply or test call and never replaced
     * because the field is final.
     */
    public final Function1 function;

    /**
     * Neither argument is checked; a kind that apply does not list is not rejected here.
     */
    public Function1Adapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean test(Object p0) {
        // Both branches do the same Boolean cast, so kind does not change test's result; the
        // Boolean is unboxed on return, so a null result throws NullPointerException.
        switch (this.kind) {
            case 11:
                return (Boolean) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            default:
                return (Boolean) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
        }
    }

    @Override
    public Object apply(Object p0) {
        // Each cast checks only the runtime type: a result of another type throws
        // ClassCastException, while null passes every cast and is returned as is. Example: kind 12
        // expects a Long, so an Integer result would throw.
        switch (this.kind) {
            case 0:
                return (Pair) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 1:
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 2:
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 3:
                // Integer and Long kinds return boxed values; a Kotlin Function1 already returns
                // its result as a boxed Object.
                return (Integer) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 4:
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 5:
                return (IntervalsAdditionalData) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 6:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 7:
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 8:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 9:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 10:
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 12:
                return (Long) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 13:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 14:
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 16:
                return (IntervalsAdditionalData) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 17:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 18:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 19:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 20:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 21:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 22:
                return (CompletableSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 23:
                // Kinds 23 and 28 both expect UserStates, as 0 and 27 both expect Pair; repeated
                // casts differ only in the kind number.
                return (UserStates) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 24:
                return (SingleSource) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 25:
                return (Publisher) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 26:
                return (List) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 27:
                return (Pair) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 28:
                return (UserStates) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            // Kinds 11 and 15 and any value outside 0 to 28 land here and are treated as a
            // Publisher.
            default:
                return (Publisher) CompositeHandler.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
        }
    }
}
