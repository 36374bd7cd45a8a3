/*
 * Holds one promo code with its condition link, dates, image path and PromoCodeType, and compares
 * instances by value. equals, hashCode and toString each cover all ten properties, so the isNew
 * flag and the description line list both affect equality.
 */
package com.cymero.model.promocodes

/**
 * conditionId is only stored here, and nothing in this class resolves it. Dates stay as raw
 * strings.
 */
class PromoCodeModel(
    val id: String,
    val promoCodeName: String,
    val isNew: Boolean,
    val conditionId: String,
    val title: String,
    val description: List<String>,
    val expirationDate: String,
    val startDate: String,
    val imagePath: String,
    val type: PromoCodeType
) {

    /**
     * Two codes with the same id are still unequal if any other property differs. For example,
     * isNew true versus false makes them unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCodeModel) return false
        if (id != other.id) return false
        if (promoCodeName != other.promoCodeName) return false
        if (isNew != other.isNew) return false
        if (conditionId != other.conditionId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (expirationDate != other.expirationDate) return false
        if (startDate != other.startDate) return false
        if (imagePath != other.imagePath) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Combines the same ten fields equals uses, with result = 31 * result + next. The Boolean and
     * the List contribute their own hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + promoCodeName.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + conditionId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + imagePath.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Lists every property in constructor order, with the description printed as a list.
     */
    override fun toString(): String {
        return "PromoCodeModel(" +
            "id=$id, " +
            "promoCodeName=$promoCodeName, " +
            "isNew=$isNew, " +
            "conditionId=$conditionId, " +
            "title=$title, " +
            "description=$description, " +
            "expirationDate=$expirationDate, " +
            "startDate=$startDate, " +
            "imagePath=$imagePath, " +
            "type=$type" +
        ")"
    }
}
