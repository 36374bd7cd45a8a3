package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Defines a single filter condition applied to an event attribute.
 *
 * This class acts as the *definition* of the rule, specifying which attribute to check,
 * how to compare it (the operator), and what value(s) to use for the comparison.
 */
@Serializable
internal data class AttributeFilter(
    /**
     * The attribute name from the event's properties.
     */
    val name: String,

    /**
     * Whether the result of the condition is negated.
     */
    val negate: Boolean,

    /**
     * Determines if values should be compared case-sensitively.
     */
    @SerialName("case_sensitive")
    val caseSensitive: Boolean?,

    /**
     * The primary filter value used in comparison operations (e.g., EQUAL_TO, CONTAINS).
     * Its representation is dynamic JSON.
     */
    val value: JsonElement?,

    /**
     * A secondary filter value, used as the second bound for the [SupportedOperator.BETWEEN] operator.
     */
    val value1: JsonElement?,

    /**
     * Describes how the date/time value is interpreted for DateTime operators
     * (relative past, relative future or absolute).
     */
    @SerialName("value_type")
    val valueType: DateValueType?,

    /**
     * The comparison operation to be performed (e.g., `EQUAL_TO`, `GREATER_THAN`).
     */
    val operator: SupportedOperator,

    /**
     * The expected data type of the filter's value(s) (e.g., `STRING`, `DOUBLE`).
     */
    @SerialName("data_type")
    val dataType: SupportedDataType?,

    /**
     * Specifies how to filter if the targeted attribute is an array (any element vs. all elements).
     */
    @SerialName("array_filter_type")
    val arrayFilterType: ArrayFilterType?,
)
