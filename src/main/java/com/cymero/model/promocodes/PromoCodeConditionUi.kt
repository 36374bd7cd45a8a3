/*
 * Describes one promo-code condition for display and compares instances by value over all five
 * properties. The description is a list with one entry per line, and list equality makes the line
 * order count.
 */
package com.cymero.model.promocodes

/**
 * UI-модель детальной информации о промокоде.
 */
class PromoCodeConditionUi(
    /** Дата окончания */
    val expirationDate: String,
    /** Название условия */
    val title: String,
    /** Имя промокода */
    val promoCodeName: String,
    /** Ссылка на картинку условия. */
    val imageUrl: String,
    /** Список текстовых описаний условия (по строке) */
    val description: List<String>
) {
    /**
     * Equal only when all five properties match. The checks run in a different order from the
     * constructor, which does not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCodeConditionUi) return false

        if (expirationDate != other.expirationDate) return false
        if (title != other.title) return false
        // List equality compares element by element, so ["a","b"] and ["b","a"] are unequal.
        if (description != other.description) return false
        if (promoCodeName != other.promoCodeName) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    /**
     * Hashes description third, after title, which differs from the constructor order. This is
     * still consistent because equals uses the same five fields.
     */
    override fun hashCode(): Int {
        var result = expirationDate.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + promoCodeName.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromoCodeConditionUi(" +
                "expirationDate=$expirationDate, " +
                "title=$title, " +
                "description=$description, " +
                "promoCodeName=$promoCodeName, " +
                "imageUrl=$imageUrl" +
                ")"
    }
}
