// Stand-in for the MoEngage SDK's LogData (not in the first commit, not served): a named value
// added to a log line.
package com.moengage.core.internal.model.logging

data class LogData(val key: String, val value: String)
