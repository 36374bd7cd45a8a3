/*
 * Adapts one Kotlin Function1 to the RxJava Function interface so it can be passed to RxJava
 * operators. apply hands its input to the wrapped function through CompositeHandler.invokeChecked,
 * passing the names "$tmp0" and "p0" with it, and casts the result to a type picked by caseIndex.
 */
package com.cymero.modules.menu.presentation.presenters;

import com.cymero.data.interceptors.CompositeHandler;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class Function1Adapter2 implements Function {

    /**
     * Picks the cast in apply: 0, 2, 3 and 4 expect a SingleSource, 1 expects a List, and any
     * other value, negative ones included, falls to the default and expects a Triple.
     */
    public final int caseIndex;

    public final Function1 mapper;

    public Function1Adapter2(int i, Function1 function1) {
        super();
        this.caseIndex = i;
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The cast only checks what comes back. A result of another type makes apply throw
        // ClassCastException, while a null result passes every one of these casts.
        switch (this.caseIndex) {
            case (0): {
                Function1 function1 = mapper;
                return (SingleSource) CompositeHandler.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case (1): {
                Function1 function1 = mapper;
                return (List) CompositeHandler.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case (2): {
                Function1 function1 = mapper;
                return (SingleSource) CompositeHandler.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case (3): {
                Function1 function1 = mapper;
                return (SingleSource) CompositeHandler.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case (4): {
                Function1 function1 = mapper;
                return (SingleSource) CompositeHandler.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            default: {
                Function1 function1 = mapper;
                return (Triple) CompositeHandler.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
        }
    }
}
