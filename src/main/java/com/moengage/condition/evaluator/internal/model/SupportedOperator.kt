package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the supported comparison operators for filter conditions.
 *
 * This enum defines the set of operators that can be used to compare
 * an attribute's value against a filter's value. The [@SerialName] annotation
 * gives the serialized name of each operator.
 *
 */
@Serializable
internal enum class SupportedOperator {
    /**
     * Represents the "equal to" operator.
     */
    @SerialName("is")
    EQUAL_TO,

    /**
     * Represents the "less than" operator.
     */
    @SerialName("lessThan")
    LESS_THAN,

    /**
     * Represents the "greater than" operator.
     */
    @SerialName("greaterThan")
    GREATER_THAN,

    /**
     * Represents a range check "between" two values (value and value1 in AttributeFilter).
     */
    @SerialName("between")
    BETWEEN,

    /**
     * Checks for membership in a given set of values.
     */
    @SerialName("in")
    IN,

    /**
     * Checks if the attribute exists, regardless of its value.
     */
    @SerialName("exists")
    EXISTS,

    // STRING OPERATORS

    /**
     * Checks if the attribute's string value contains the filter's string value.
     */
    @SerialName("contains")
    CONTAINS,

    /**
     * "Contains" check against any of the following values.
     */
    @SerialName("containsInTheFollowing")
    CONTAINS_IN_THE_FOLLOWING,

    /**
     * Checks if the attribute's string value starts with the filter's string value.
     */
    @SerialName("startsWith")
    STARTS_WITH,

    /**
     * "Starts with" check against any of the following values.
     */
    @SerialName("startsWithInTheFollowing")
    STARTS_WITH_IN_THE_FOLLOWING,

    /**
     * Checks if the attribute's string value ends with the filter's string value.
     */
    @SerialName("endsWith")
    ENDS_WITH,

    /**
     * "Ends with" check against any of the following values.
     */
    @SerialName("endsWithInTheFollowing")
    ENDS_WITH_IN_THE_FOLLOWING,

    // DATETIME OPERATORS

    /**
     * Checks if the date lies in the last given period.
     */
    @SerialName("inTheLast")
    IN_THE_LAST,

    /**
     * Checks if the date lies in the next given period.
     */
    @SerialName("inTheNext")
    IN_THE_NEXT,

    /**
     * Checks if the attribute is after the filter's date/time.
     */
    @SerialName("after")
    AFTER,

    /**
     * Checks if the attribute is before the filter's date/time.
     */
    @SerialName("before")
    BEFORE,

    /**
     * Checks if the date matches the filter's date.
     */
    @SerialName("on")
    ON,

    /**
     * Checks if the attribute's date is the current day.
     */
    @SerialName("today")
    TODAY,

    // GENERAL OPERATORS

    /**
     * Checks for the absence of a value for the attribute.
     */
    @SerialName("empty")
    EMPTY,
}
