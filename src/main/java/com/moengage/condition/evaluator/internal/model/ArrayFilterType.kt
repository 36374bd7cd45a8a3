package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the type of array filter operation to be applied.
 *
 * This enum determines how elements within an array attribute are evaluated,
 * specifically whether a condition must apply to at least one element or to every element.
 *
 * Each constant is tagged with a [@SerialName], giving its serialized 'snake_case' value.
 */
@Serializable
internal enum class ArrayFilterType {
    /**
     * Represents the "any_of" condition.
     *
     * The condition must apply to **at least one** element within the array.
     */
    @SerialName("any_of")
    ANY_OF,

    /**
     * Represents the "all_of" condition.
     *
     * The condition must apply to **every single** element within the array.
     */
    @SerialName("all_of")
    ALL_OF,
}
