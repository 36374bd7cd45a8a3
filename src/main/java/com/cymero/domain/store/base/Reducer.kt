/*
 * Maps an action and the current state to the next state.
 */
package com.cymero.domain.store.base

fun interface Reducer<A, S> {
  fun reduce(action: A, state: S): S
}
