// Stand-in for the MoEngage SDK's attribute helpers (not in the first commit, not served): the
// identifier name of an attribute tracked under the SDK's own name, and the kind of an attribute's
// value.
package com.moengage.core.internal.data

import com.moengage.core.internal.model.DataTypes
import java.util.Date

val attributeNameMap: Map<String, String> = mapOf("USER_ATTRIBUTE_UNIQUE_ID" to "uid")

fun Any.getDataType(): DataTypes = when (this) {
    is String -> DataTypes.STRING
    is Boolean -> DataTypes.BOOLEAN
    is Int, is Long, is Short, is Byte -> DataTypes.INTEGER
    is Number -> DataTypes.DOUBLE
    is Date -> DataTypes.TIMESTAMP
    else -> DataTypes.OBJECT
}
