/*
 * Two named interval lengths in seconds: FAST is 10, LONG is 120.
 */
package com.cymero.domain.service

enum class IntervalState(val seconds: Long) {
  FAST(10),
  LONG(120)
}
