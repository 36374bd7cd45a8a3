/*
 * Holds a progress-style promotion as read-only properties, with a current progressValue next to a
 * maxValue and separate active, inactive and bonus image strings. Value semantics are written by
 * hand: equals, hashCode and toString each use all fifteen properties. The state comes from the
 * PromotionState enum, and dates and rulesUrl stay as raw strings.
 */
package com.cymero.model.promocodes

/**
 * This is a plain class, so a property added here is left out of equality, hashing and printing
 * until it is added to the three methods below. progressValue and maxValue are stored as given,
 * and this class does not relate them to each other.
 */
class ProgressPromotionModel(
    val promoId: String,
    val name: String,
    val title: String,
    val description: String,
    val shortDescription: String,
    val blockedDescription: String,
    val maxValue: Int,
    val progressValue: Int,
    val startDate: String,
    val endDate: String,
    val rulesUrl: String,
    val imageActive: String,
    val imageInactive: String,
    val imageBonus: String,
    val state: PromotionState
) {

    /**
     * Field-by-field comparison after the identity check. Any differing property, including
     * progressValue, makes two snapshots of the same promoId unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressPromotionModel) return false

        if (promoId != other.promoId) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (shortDescription != other.shortDescription) return false
        if (blockedDescription != other.blockedDescription) return false
        if (maxValue != other.maxValue) return false
        if (progressValue != other.progressValue) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (rulesUrl != other.rulesUrl) return false
        if (imageActive != other.imageActive) return false
        if (imageInactive != other.imageInactive) return false
        if (imageBonus != other.imageBonus) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Hashes the same fields equals uses, in constructor order, with result = 31 * result + next.
     * For example, 1 then 2 gives 33. Overflow wraps silently, and reordering the lines changes
     * the value but not its correctness.
     */
    override fun hashCode(): Int {
        var result = promoId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + shortDescription.hashCode()
        result = 31 * result + blockedDescription.hashCode()
        result = 31 * result + maxValue.hashCode()
        result = 31 * result + progressValue.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + rulesUrl.hashCode()
        result = 31 * result + imageActive.hashCode()
        result = 31 * result + imageInactive.hashCode()
        result = 31 * result + imageBonus.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    /**
     * Prints each property in constructor order, with strings shown unquoted.
     */
    override fun toString(): String {
        return "ProgressPromotionModel(" +
                "promoId=$promoId, " +
                "name=$name, " +
                "title=$title, " +
                "description=$description, " +
                "shortDescription=$shortDescription, " +
                "blockedDescription=$blockedDescription, " +
                "maxValue=$maxValue, " +
                "progressValue=$progressValue, " +
                "startDate=$startDate, " +
                "endDate=$endDate, " +
                "rulesUrl=$rulesUrl, " +
                "imageActive=$imageActive, " +
                "imageInactive=$imageInactive, " +
                "imageBonus=$imageBonus, " +
                "state=$state" +
                ")"
    }

}
