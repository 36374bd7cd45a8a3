package com.cymero.modules.auth.domain.interactors

import com.cymero.model.user.KfcUser
import io.reactivex.functions.BiFunction

/**
 * Combines two values with [function]; [index] selects the expected result type
 * (0 for request builder data, otherwise a user).
 */
class ZipCombiner(
    val function: Function2<Any, Any, Any>,
    val index: Int
) : BiFunction<Any, Any, Any> {
    /**
     * A ClassCastException is thrown if function returns something other than the type selected by
     * index.
     */
    override fun apply(first: Any, second: Any): Any =
        when (index) {
            0 -> function.invoke(first, second) as AppAuthLogInInteractor.RequestBuilderData
            else -> function.invoke(first, second) as KfcUser
        }
}
