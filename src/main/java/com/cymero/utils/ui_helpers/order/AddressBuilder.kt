/*
 * Builds one-line address strings from optional parts. formatAddress joins street, flat, floor and
 * porch with commas in that order, wrapping the last three in localized string templates, then
 * appends the comment in quotes after a period; joinAddress comma-joins two strings. Null or blank
 * parts are skipped along with their separator.
 */
package com.cymero.utils.ui_helpers.order

import android.content.Context

import javax.inject.Inject

import ru.cymero.kfc_delivery.R

class AddressBuilder @Inject constructor(private val context: Context?) {
    fun formatAddress(
        street: String?,
        porch: String?,
        floor: String?,
        flat: String?,
        comment: String?
    ): String {
        val builder = StringBuilder()

        if (!street.isNullOrBlank()) {
            if (builder.isNotEmpty()) builder.append(", ")
            builder.append(street)
        }

        if (!flat.isNullOrBlank()) {
            if (builder.isNotEmpty()) builder.append(", ")
            builder.append(context?.getString(R.string.order_status_delivery_flat, flat))
        }

        if (!floor.isNullOrBlank()) {
            if (builder.isNotEmpty()) builder.append(", ")
            builder.append(context?.getString(R.string.order_status_delivery_floor, floor))
        }

        if (!porch.isNullOrBlank()) {
            if (builder.isNotEmpty()) builder.append(", ")
            builder.append(context?.getString(R.string.order_status_delivery_porch, porch))
        }

        if (!comment.isNullOrBlank()) {
            // Example: street "Main 5" and comment "ring twice" give Main 5. "ring twice"; with
            // only a comment the result is the quoted text alone.
            if (builder.isNotEmpty()) builder.append(". ")
            builder.append("\"$comment\"")
        }

        return builder.toString()
    }

    companion object {
        /**
         * Example: joinAddress(" ", "Elm 3") gives Elm 3, since a blank part adds neither text nor
         * a separator.
         */
        fun joinAddress(order: String?, userAddress: String?): String {
            return buildString {
                if (!order.isNullOrBlank()) {
                    if (isNotEmpty()) append(", ")
                    append(order)
                }

                if (!userAddress.isNullOrBlank()) {
                    if (isNotEmpty()) append(", ")
                    append(userAddress)
                }
            }
        }
    }
}
