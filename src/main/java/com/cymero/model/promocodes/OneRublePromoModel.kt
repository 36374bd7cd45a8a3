/*
 * Holds one promotion record as read-only properties and gives it value semantics by hand, with
 * equals, hashCode and toString each covering all fifteen constructor properties. The type comes
 * from OneRublePromoCodeType and the state from PromotionState, both enums. Dates and image
 * references stay as raw strings, with no parsing or checks here.
 */
package com.cymero.model.promocodes

import com.cymero.model.ServiceTypeEnum

/**
 * This is a plain class, not a data class, so copy and componentN functions are not generated. Any
 * new property must also be added to equals, hashCode and toString below, or those three will
 * ignore it.
 */
class OneRublePromoModel(
    val promoId: String,
    val name: String,
    val type: OneRublePromoCodeType,
    val state: PromotionState,
    val title: String,
    val description: String,
    val shortDescription: String,
    val maxValue: Int,
    val startDate: String,
    val endDate: String,
    val imageMini: String,
    val imageFull: String,
    val imageBonus: String,
    val serviceType: ServiceTypeEnum,
    val condition: String
) {

    /**
     * Equal only when every property matches. The reference check returns early for the same
     * object, and null or any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneRublePromoModel) return false

        if (promoId != other.promoId) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (state != other.state) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (shortDescription != other.shortDescription) return false
        if (maxValue != other.maxValue) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (imageMini != other.imageMini) return false
        if (imageFull != other.imageFull) return false
        if (imageBonus != other.imageBonus) return false
        if (serviceType != other.serviceType) return false
        if (condition != other.condition) return false

        return true
    }

    /**
     * Folds each property hash in constructor order: result = 31 * result + next, so hashes 1 then
     * 2 give 33. Int overflow wraps silently. It hashes exactly the properties equals compares, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = promoId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + shortDescription.hashCode()
        result = 31 * result + maxValue.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + imageMini.hashCode()
        result = 31 * result + imageFull.hashCode()
        result = 31 * result + imageBonus.hashCode()
        result = 31 * result + serviceType.hashCode()
        result = 31 * result + condition.hashCode()
        return result
    }

    /**
     * Prints every property unquoted, so an empty string shows as nothing after its equals sign.
     */
    override fun toString(): String {
        return "OneRublePromoModel(" +
                "promoId=$promoId, " +
                "name=$name, " +
                "type=$type, " +
                "state=$state, " +
                "title=$title, " +
                "description=$description, " +
                "shortDescription=$shortDescription, " +
                "maxValue=$maxValue, " +
                "startDate=$startDate, " +
                "endDate=$endDate, " +
                "imageMini=$imageMini, " +
                "imageFull=$imageFull, " +
                "imageBonus=$imageBonus, " +
                "serviceType=$serviceType, " +
                "condition=$condition" +
                ")"
    }

}
