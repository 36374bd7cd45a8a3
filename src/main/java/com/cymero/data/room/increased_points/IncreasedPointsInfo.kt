/*
 * One entry of an entity's JSON promo list.
 */
package com.cymero.data.room.increased_points

data class IncreasedPointsInfo(
    val id: String?,
    val amount: Int,
    val name: String?,
    val type: String?
) {
    // Hashed and printed in the order id, name, amount, type
    override fun hashCode(): Int {
        // Uses the same four fields as the generated equals, so equal values hash alike. For
        // example, null id, name and type with amount 3 give 93.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + amount.hashCode()
        result = result * 31 + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "IncreasedPointsInfo(id=$id, name=$name, amount=$amount, type=$type)"
}
