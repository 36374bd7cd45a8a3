package com.moengage.core.internal.debugger

import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.global.GlobalState

/**
 * helper method to report failure(s) in integration validations
 *
 * Following this logic for crash logs:
 * - Report only when the sdk is initialised
 * - Report only when the sdk is enabled
 * - Report only when the validation fails
 */
internal fun Throwable.reportValidationFailure(validation: () -> Boolean) {
    // The lambda runs only once the SDK is initialised and enabled; returning true means the
    // validation passed.
    if (!GlobalState.isInitialised || !GlobalState.isSdkEnabled || validation()) {
        return
    }
    GlobalResources.taskManager.execute { printStackTrace() }
}

/**
 * Log validation error
 */
internal fun RuntimeException.error() {
    // A constant false always fails the check, so this prints whenever the SDK is initialised and
    // enabled.
    reportValidationFailure { false }
}
