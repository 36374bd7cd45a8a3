/*
 * Mapper for observeMinAppVersion that casts items to Int and throws otherwise.
 */
package com.cymero.modules.config.data.repositories

import io.reactivex.functions.Function

object ListenOrderFeedbackDelay : Function<Any, Int> { override fun apply(it: Any): Int = it as Int }
