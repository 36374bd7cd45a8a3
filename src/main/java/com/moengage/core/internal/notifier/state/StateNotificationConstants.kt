/*
 * Keys under which StateNotifier stores event details in a UserStateData data map, grouped by
 * logout, session and identity events.
 */
package com.moengage.core.internal.notifier.state

internal const val IS_FORCED = "isForced"

internal const val SESSION_ID = "sessionId"
internal const val SESSION_START_TIME = "startTime"
internal const val SOURCE = "source"

internal const val IDENTITIES = "identities"
internal const val PREVIOUS_IDENTITIES = "previousIdentities"
internal const val USER_ID = "uid"
