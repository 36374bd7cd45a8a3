package com.cymero.model.product.simple

/**
 * Equals stays generated over all three properties, matching the fields the overridden hashCode
 * combines.
 */
data class SizeModel(
    val title:String,
    val productId:Int,
    val isSelected:Boolean
) {
    // Hash and text form list productId before title, unlike the constructor order
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + isSelected.hashCode()
        return result
    }

    override fun toString(): String =
        "SizeModel(productId=$productId, title=$title, isSelected=$isSelected)"
}
