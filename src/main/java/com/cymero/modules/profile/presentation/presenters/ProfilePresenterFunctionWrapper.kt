/*
 * Lets one Kotlin function object act as an RxJava Predicate, Consumer or Function4; each method
 * casts the stored function to its own arity and calls it, so a wrapper only works through the
 * interface matching that function.
 */
package com.cymero.modules.profile.presentation.presenters

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4
import io.reactivex.functions.Predicate
import kotlin.jvm.functions.Function1

class ProfilePresenterFunctionWrapper : Predicate<Any>, Consumer<Any?>, Function4<Any, Any, Any, Any, Any> {
    @JvmField
    val index: Int
    @JvmField
    val function: Function<*>

    constructor(function: Function<*>, index: Int) {
        this.function = function
        this.index = index
    }

    @Throws(Exception::class)
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Any {
        // The result must be a ProfilePresenter.ProfileScreenConfig, or the cast throws.
        return (function as kotlin.jvm.functions.Function4<Any, Any, Any, Any, Any?>).invoke(t1, t2, t3, t4) as ProfilePresenter.ProfileScreenConfig
    }

    @Throws(Exception::class)
    override fun test(value: Any): Boolean {
        return (function as Function1<Any, Boolean>).invoke(value)
    }

    @Throws(Exception::class)
    override fun accept(value: Any?) {
        (function as Function1<Any?, *>).invoke(value)
    }
}
