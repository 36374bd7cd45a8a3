/*
 * Closed set of three stepper states; only Blocked carries data, a description string.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item.events

sealed interface StepperState {

  object Enabled : StepperState

  object Disabled : StepperState

  data class Blocked(val description: String) : StepperState

}
