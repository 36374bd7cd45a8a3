/*
 * Why the time picker opened; decides which component supplies the presenter.
 */
package com.cymero.ui.fragments.checkout

enum class SelectTimeReasonEnum {
  CHECKOUT,
  RESCHEDULE
}
