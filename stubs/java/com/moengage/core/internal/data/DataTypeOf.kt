// Stand-in for the MoEngage SDK's dataTypeOf (not in the first commit, not served): the kind of
// value a user attribute holds.
package com.moengage.core.internal.data

import java.util.Date

fun Any.dataTypeOf(): String = when (this) {
    is String -> "string"
    is Boolean -> "boolean"
    is Int, is Long, is Short, is Byte -> "integer"
    is Number -> "double"
    is Date -> "timestamp"
    else -> "object"
}
