/*
 * Domain survey item, with constant strings for known item ids and for item type values.
 */
package com.cymero.modules.rateorder.domain.models

data class Item(
    val answers: List<Answer>?,
    val id: String?,
    val maxRate: Int?,
    val media: Map<String, Media>?,
    val required: Boolean?,
    val translation: Map<String, Title>?,
    val type: String?
) {
    companion object {
        const val ROOT_ITEM = "r1"
        const val FOOD_TASTE = "foodTaste"
        const val FOOD_TASTE_GOOD = "foodTasteGood"
        const val SERVICE_SPEED = "serviceSpeed"
        const val CONTACT_ME = "contactMe"
        /**
         * The name says Stuff but the value is "politeStaff", so any comparison sees the Staff
         * spelling.
         */
        const val POLITE_STUFF = "politeStaff"
        const val POLITE_STAFF_GOOD = "politeStaffGood"
        const val ORDER_ACCURACY = "orderAccuracy"
        const val CLEANNESS = "cleanness"
        const val TECHNICAL_PROBLEMS = "technicalProblems"
        const val SERVICE_QUALITY = "serviceQuality"
        const val COMMENT = "comment"

        /**
         * These type strings start with a capital letter, as in "Rate", so a plain equality check
         * against type needs that exact spelling.
         */
        const val TYPE_RATE = "Rate"
        const val TYPE_BOOL = "Bool"
        const val TYPE_TEXT = "Text"
    }
}
