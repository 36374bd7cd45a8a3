/*
 * Adapts a Kotlin one-argument function so RxJava operators can use it as a mapping Function or as
 * a filtering Predicate. apply and test both pass the input to CompositeHandler.invokeChecked,
 * together with the wrapped function and the labels "$tmp0" and "p0", and use what comes back.
 * apply casts the result to R, and test unboxes it as Boolean. The kind chosen at construction
 * only selects a switch branch, and every branch makes the same call.
 */
package com.cymero.modules.menu.data.repositories;

import com.cymero.data.interceptors.CompositeHandler;
import com.cymero.modules.menu.ui.MenuFragmentMvp;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Wraps a Kotlin function as an RxJava Function or Predicate; kind tells which call site created it
public final class RxFunctionAdapter<T, R> implements Function<T, R>, Predicate<T> {
    /**
     * Fixed for the adapter's lifetime. Values 0 through 28 have their own branches in apply and
     * 15 has one in test, but any other value still runs through the default branches.
     */
    public final int kind;

    /**
     * This is a raw Function1, so argument and result types are not checked at compile time. A
     * mismatch shows up only at run time, as ClassCastException in test or wherever the caller
     * uses the R result.
     */
    public final Function1 function;

    /**
     * Neither argument is checked here, so a null function is stored and only matters once apply
     * or test passes it on.
     */
    public RxFunctionAdapter(int caseValue, Function1 function) {
        this.kind = caseValue;
        this.function = function;
    }

    @Override
    public R apply(T param) {
        // The branch does not change the outcome, since each one calls invokeChecked with the same
        // arguments. For example, kind 3 and kind 20 behave identically for the same input.
        switch (this.kind) {
            case 0: {
                // Reading this static field makes the JVM initialize MenuRepositoryImpl, if that
                // has not already happened, before the function is invoked.
                List<String> list = MenuRepositoryImpl.supportedLanguages;
                // The cast to R is unchecked because of erasure. A result of the wrong type passes
                // through here and fails later, where the caller reads it as R.
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            }
            case 1: {
                List<String> list = MenuRepositoryImpl.supportedLanguages;
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            }
            case 2: {
                List<String> list = MenuRepositoryImpl.supportedLanguages;
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            }
            case 3: {
                List<String> list = MenuRepositoryImpl.supportedLanguages;
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            }
            case 4: {
                List<String> list = MenuRepositoryImpl.supportedLanguages;
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            }
            case 5: {
                List<String> list = MenuRepositoryImpl.supportedLanguages;
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            }
            // From kind 6 on, the branches skip the static read and forward straight to
            // invokeChecked.
            case 6:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 7:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 8:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 9:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 10:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 11:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 12:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 13:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 14:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 17: {
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            }
            case 18:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 19:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 20:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 21:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 22: {
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            }
            case 23:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 24:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 25:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 26:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 27:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            case 28:
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            // Kinds 15 and 16, negative kinds and kinds above 28 land here.
            default: {
                return (R) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
            }
        }
    }

    @Override
    public boolean test(T param) {
        // Kind 15 and every other kind take the same path, so a predicate built with any kind
        // filters the same way.
        switch (this.kind) {
            case 15:
                // The result must be a non-null Boolean. A null return throws NullPointerException
                // on unboxing, and any other type throws ClassCastException.
                Boolean bool = (Boolean) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
                return bool.booleanValue();
            default:
                // The same unboxing rule applies as in the kind 15 branch.
                Boolean bool2 = (Boolean) CompositeHandler.invokeChecked(function, "$tmp0", param, "p0", param);
                return bool2.booleanValue();
        }
    }
}
