// Stand-in for the MoEngage SDK's ReportSyncTriggerPoint (not in the first commit, not served):
// what started a data sync.
package com.moengage.core.internal.data.reports

enum class ReportSyncTriggerPoint {
    USER_IDENTIFIER_SET_OR_UPDATE
}
