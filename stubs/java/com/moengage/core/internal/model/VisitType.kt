// Stand-in for the MoEngage SDK's VisitType (not in the first commit, not served): whether the user
// is new or returning.
package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class VisitType { NEW, RETURNING }
