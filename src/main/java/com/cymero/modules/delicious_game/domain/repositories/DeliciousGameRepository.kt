/*
 * Declares the game's status and result loads, each returned as an RxJava SingleFlatMap with
 * unknown type arguments.
 */
package com.cymero.modules.delicious_game.domain.repositories

import io.reactivex.internal.operators.single.SingleFlatMap

interface DeliciousGameRepository {
    fun loadGameStatus(): SingleFlatMap<*, *>

    fun loadGameResult(): SingleFlatMap<*, *>
}
