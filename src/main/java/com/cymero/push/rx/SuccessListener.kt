/*
 * Adapts a Play services success callback to a Kotlin function.
 */
package com.cymero.push.rx

import com.google.android.gms.tasks.OnSuccessListener

class SuccessListener(
  private val type: Int,
  private val function: Function1<Any?, Unit>
) : OnSuccessListener<Any?> {
  override fun onSuccess(result: Any?) {
    // Both branches call the same function, so the type tag does not change what happens on
    // success.
    when (type) {
      0 -> function.invoke(result)
      else -> function.invoke(result)
    }
  }
}
