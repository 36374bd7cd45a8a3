// Stand-in for the MoEngage SDK's AppMeta (not in the first commit, not served): the host app's version.
package com.moengage.core.internal.model

data class AppMeta(val versionName: String, val versionCode: Int)
