/*
 * Defines the fixed set of rating reasons shown for an order. Each reason pairs a string key and
 * an integer type with a drawable and a string resource. The key and type are fixed per subclass,
 * and the resource ids are too unless they are passed in explicitly. The mutable selected flag
 * records the user's choice, and the interactor sends the keys of the selected items to the
 * feedback repository.
 */
package com.cymero.modules.rateorder.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.cymero.kfc_delivery.R

sealed class RateItemModel(
    val key: String,
    val type: Int,
    @DrawableRes
    open val imageResId: Int,
    @StringRes
    open val stringResId: Int
) {
    /**
     * This flag is declared in the sealed class body, so it is not part of any subclass's equals,
     * hashCode or copy. Two TechnicalProblems instances compare equal whatever their selection,
     * and copy() yields an instance with selected reset to false.
     */
    var selected: Boolean = false
        set(value) {
            field = value
        }

    data class TechnicalProblems(
        @DrawableRes
        override val imageResId: Int = R.drawable.ic_rate_item_technical_problems,
        @StringRes
        override val stringResId: Int = R.string.rate_order_technical_problems,
    ) : RateItemModel("technicalProblems", 5, imageResId, stringResId)

    data class OrderAccuracy(
        @DrawableRes
        override val imageResId: Int = R.drawable.ic_rate_item_order_accuracy,
        @StringRes
        override val stringResId: Int = R.string.rate_order_order_accuracy,
    ) : RateItemModel("orderAccuracy", 0, imageResId, stringResId)

    data class Cleanness(
        @DrawableRes
        override val imageResId: Int = R.drawable.ic_rate_item_cleanness,
        @StringRes
        override val stringResId: Int = R.string.rate_order_cleanness,
    ) : RateItemModel("cleanness", 1, imageResId, stringResId)

    data class FoodTaste(
        @DrawableRes
        override val imageResId: Int = R.drawable.ic_rate_item_food_taste,
        @StringRes
        override val stringResId: Int = R.string.rate_order_food_taste,
    ) : RateItemModel("foodTaste", 2, imageResId, stringResId)

    data class ServiceSpeed(
        @DrawableRes
        override val imageResId: Int = R.drawable.ic_rate_item_service_speed,
        @StringRes
        override val stringResId: Int = R.string.rate_order_service_speed,
    ) : RateItemModel("serviceSpeed", 3, imageResId, stringResId)

    data class HospitalityStaff(
        @DrawableRes
        override val imageResId: Int = R.drawable.ic_rate_item_hospitality_staff,
        @StringRes
        override val stringResId: Int = R.string.rate_order_hospitality_staff,
    ) : RateItemModel("hospitalityStaff", 4, imageResId, stringResId)
}
