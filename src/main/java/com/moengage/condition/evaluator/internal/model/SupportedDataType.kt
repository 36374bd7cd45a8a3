/*
 * Lists the expected data types of filter values, each read from its lowercase serialized tag.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class SupportedDataType {
    @SerialName("string")
    STRING,

    @SerialName("double")
    DOUBLE,

    @SerialName("bool")
    BOOL,

    /**
     * Reads and writes the tag "datetime", not "date".
     */
    @SerialName("datetime")
    DATE,

    @SerialName("array_string")
    ARRAY_STRING,

    @SerialName("array_double")
    ARRAY_DOUBLE
}
