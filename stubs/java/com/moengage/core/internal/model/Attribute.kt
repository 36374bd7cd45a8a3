// Stand-in for the MoEngage SDK's Attribute (not in the first commit, not served): a tracked user
// attribute.
package com.moengage.core.internal.model

data class Attribute(val name: String, val value: Any)
