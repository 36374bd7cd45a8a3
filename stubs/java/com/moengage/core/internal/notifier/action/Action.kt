// Stand-in for the MoEngage SDK's Action (not in the first commit, not served): the kinds of
// action a notification carries.
package com.moengage.core.internal.notifier.action

internal enum class Action {
    EVENT_TRACKED,
    USER_ATTRIBUTE_TRACKED,
}
