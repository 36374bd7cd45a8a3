// Stand-in for the MoEngage SDK's GlobalState (not in the first commit, not served): whether the
// SDK is set up and switched on.
package com.moengage.core.internal.global

object GlobalState {
    var isInitialised: Boolean = false
    var isSdkEnabled: Boolean = true
}
