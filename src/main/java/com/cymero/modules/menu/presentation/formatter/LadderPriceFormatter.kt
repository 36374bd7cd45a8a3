/*
 * Builds the styled delivery price line: a title and a space, then one of three endings. It shows
 * the delivery_price_free string in red, a plain price, or a red current price followed by the
 * struck-through previous price. formatLadderPrice reads the price pair, the currency and the
 * availability flag from DeliveryModel and formats each amount through PriceHelper.
 */
package com.cymero.modules.menu.presentation.formatter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.utils.checkout.PriceHelper
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

/**
 * Форматтер для отображения цены доставки (старая цена зачеркнута).
 */
class LadderPriceFormatter @Inject constructor(val context: Context) {

    fun formatLadderPrice(delivery : DeliveryModel) : SpannableStringBuilder {
        var spannable = SpannableStringBuilder()
        spannable.append(context.getString(R.string.delivery_title))
            .append(" ")

        val deliveryPrice = delivery.deliveryPrice
        val actualPrice = deliveryPrice.actualDeliveryPrice
        // A zero actual price skips all other checks, so an unavailable delivery, or one with any
        // previous price, still gets the free text in red.
        if(actualPrice == 0) {
            val color = ContextCompat.getColor(context, R.color.red)
            val colorSpan = ForegroundColorSpan(color)
            val start = spannable.length
            spannable.append(context.getString(R.string.delivery_price_free))
            spannable.setSpan(colorSpan,
                start,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            val previousPrice = deliveryPrice.previousDeliveryPrice
            val pair = delivery.currency
            // Equal prices or an unavailable delivery print the actual price unstyled; e.g. actual
            // 200, previous 300, not available gives only the formatted 200, with no old price.
            if(actualPrice == previousPrice || !delivery.isAvailable) {
                spannable
                    .append(PriceHelper
                        .formatPriceWithCurrency(actualPrice,
                            pair))
            } else {
                // Текущая цена красным
                val color = ContextCompat.getColor(context, R.color.red)
                val colorSpan = ForegroundColorSpan(color)
                // The span starts after the title and space, so they stay unstyled;
                // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended later, such as the space and old
                // price, from turning red.
                val start = spannable.length
                spannable
                    .append(PriceHelper
                        .formatPriceWithCurrency(actualPrice,
                            pair))
                spannable.setSpan(colorSpan,
                    start,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // This space lies between the red span and the strikethrough span and takes
                // neither style.
                spannable.append(" ")

                // Старая цена зачёркнутая
                val strikeThroughSpan = StrikethroughSpan()
                val oldPriceStart = spannable.length
                spannable.append(PriceHelper.formatPriceWithCurrency(previousPrice, pair))
                spannable.setSpan(strikeThroughSpan, oldPriceStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        return spannable
    }
}
