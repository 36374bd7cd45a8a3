package com.cymero.utils

import android.content.Context
import java.text.NumberFormat
import java.util.Locale
import ru.cymero.kfc_delivery.R

/**
 * Texts for loyalty points: the formatted number, its plural form and the points mark. A text of
 * expired points is shown without the mark, and so is a given text unless asked (a plural text
 * names the points already).
 */
object LoyaltyPointsHelper {

    fun formatPoints(context: Context, points: Int): String =
        NumberFormat.getIntegerInstance(Locale.getDefault()).format(points)

    fun getPluralPoints(context: Context, points: Int): String =
        context.resources.getQuantityString(R.plurals.points_plurals, points, points)

    fun buildPointsText(context: Context, text: String, appendIcon: Boolean = false): CharSequence =
        if (appendIcon) "$text ${context.getString(R.string.points_symbol)}" else text

    fun buildPointsText(
        context: Context,
        points: Int,
        hasExpiredPoints: Boolean = false,
        appendIcon: Boolean = true,
    ): CharSequence = buildPointsText(context, formatPoints(context, points), appendIcon && !hasExpiredPoints)

    fun appendPlusOneRuble(context: Context, text: String): CharSequence = "$text + 1 \u20BD"
}
