/*
 * Mapper for observeAnalyticsEnabled that casts items to Boolean and throws otherwise.
 */
package com.cymero.modules.config.data.repositories

import io.reactivex.functions.Function

object ListenDeliveryLadderEnabled : Function<Any, Boolean> { override fun apply(it: Any): Boolean = it as Boolean }
