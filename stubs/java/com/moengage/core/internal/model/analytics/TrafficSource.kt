// Stand-in for the MoEngage SDK's TrafficSource (not in the first commit, not served): where a
// session came from (UTM fields and extras).
package com.moengage.core.internal.model.analytics

data class TrafficSource(
    val source: String?,
    val medium: String?,
    val campaignName: String?,
    val campaignId: String?,
    val content: String?,
    val term: String?,
    val extras: Map<String, String>
)
