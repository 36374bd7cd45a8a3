// Stand-in for the MoEngage SDK's UserSession (not in the first commit, not served): a user
// session, when it started and where it came from.
package com.moengage.core.internal.model.analytics

data class UserSession(
    val sessionId: String,
    val startTime: String,
    val source: TrafficSource?
)
