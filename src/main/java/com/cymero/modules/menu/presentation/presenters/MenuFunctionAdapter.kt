/*
 * Uses one held target according to which RxJava interface is called. The three- and four-argument
 * apply treat it as a Kotlin function and cast its result to Triple or MenuUi. The one-argument
 * apply treats it as a Menu and its input as an error.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.menu.Menu
import com.cymero.model.menu.ui.MenuUi
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

/** Wraps either a Kotlin function or a menu whose store lookup failed. */
class MenuFunctionAdapter(val target: Any) : Function3<Any, Any, Any, Any>, Function<Any, Any>, Function4<Any, Any, Any, Any, Any> {
    override fun apply(t1: Any, t2: Any, t3: Any): Any = (target as (Any, Any, Any) -> Any)(t1, t2, t3) as Triple<*, *, *>

    /**
     * Reports the failure with the menu's storeId and falls back to a Pair of the menu and null,
     * so the stream continues without a store.
     */
    override fun apply(t: Any): Any {
        reportError("MenuPresenterHelper", "Failed to get currentStore. StoreId: " + (target as Menu).storeId, cause = t as Throwable)
        return target to null
    }

    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Any = (target as (Any, Any, Any, Any) -> Any)(t1, t2, t3, t4) as MenuUi
}
