/*
 * States of an event stepper, where only Blocked carries a description.
 */
package com.cymero.modules.promotions.presentation.ui.delegate.model

interface StepperState {
    object Disabled : StepperState
    object Enabled : StepperState
    data class Blocked(val description: String) : StepperState
}
