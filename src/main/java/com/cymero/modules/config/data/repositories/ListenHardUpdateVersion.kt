/*
 * Mapper for observeBaseUrl that casts items to String and throws otherwise.
 */
package com.cymero.modules.config.data.repositories

import io.reactivex.functions.Function

object ListenHardUpdateVersion : Function<Any, String> { override fun apply(it: Any): String = it as String }
