/*
 * Converts promo products into UI row models. map works out an active flag, passes it to
 * formatPriceSpannable to style the crossed-out price and the one-ruble price, then picks a button
 * state by priority. It also fills in the preview image URL and the translated title. Strings,
 * colours and the font asset all come from the injected Resources.
 */
package com.cymero.modules.one_ruble_promo.presentation.mappers

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import com.cymero.domain.models.getTranslation
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.one_ruble_promo.ui.ButtonState
import com.cymero.model.one_ruble_promo.ui.OneRubleProductUi
import com.cymero.model.product.simple.ProductFull
import com.cymero.ui.view.points.CustomTypefaceSpan
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder

import javax.inject.Inject

import ru.cymero.kfc_delivery.R

class OneRubleProductUiMapper @Inject constructor(
    val imageUrlBuilder: ImageUrlBuilder,
    val resources: Resources,
    serviceDataRepository: ServiceDataRepository
) {
    val serviceCode = serviceDataRepository.getDeviceId()

    /** Builds "<crossed-out price> <one ruble price>" in bold, coloured by [empty]. */
    fun formatPriceSpannable(price: Int, empty: Boolean): SpannableString {
        // Every space is stripped so that the separator added two lines down is the only space in
        // the text, which keeps priceTxt.length the exact end of the old-price segment that the
        // later spans rely on.
        val priceTxt = resources.getString(R.string.price_placeholder, "${PriceHelper.toMajorUnits(price)}").replace(" ", "")
        val priceOt = resources.getString(R.string.price_placeholder, "1").replace(" ", "")
        val priceString = "$priceTxt $priceOt"
        val spannable = SpannableString(priceString)
        // The bold font covers the whole text, and SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at
        // the end take the font too. The asset is loaded again on every call.
        val typeFace = Typeface.createFromAsset(resources.assets, "fonts/CeraPro_Cyr-Bold.ttf")!!
        spannable.setSpan(
            CustomTypefaceSpan(typeFace),
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The old price gets a colour chosen by empty, and a strikethrough covers the same range,
        // from 0 to priceTxt.length.
        val textColor = if (empty) R.color.c_191817 else R.color.c_B3B2B0
        spannable.setSpan(ForegroundColorSpan(resources.getColor(textColor, null)), 0, priceTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StrikethroughSpan(), 0, priceTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The one-ruble segment starts at priceTxt.length + 1, which skips the separator space,
        // and runs to the end.
        spannable.setSpan(ForegroundColorSpan(resources.getColor(if (empty) R.color.c_32E4002B else R.color.c_F99699, null)), priceTxt.length + 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    /** A promo product row: deletable once in the cart, else unavailable, else its prices (active only past the threshold with nothing added). */
    fun map(productFull: ProductFull, showPriceInBtn: Boolean, anyProductAddedToCart: Boolean): OneRubleProductUi {
        // This value is what formatPriceSpannable receives as empty, so the price colours follow
        // the active state.
        val active = showPriceInBtn && !anyProductAddedToCart
        val price = formatPriceSpannable(productFull.priceAmount, active)
        // The order of the branches sets priority. A product with a cart item shows DeleteState
        // even when it is unavailable, and a null availableStatus falls through to the flag. For
        // example, no cart item, a null status, showPriceInBtn true and nothing added gives
        // PriceState.
        val btnState = when {
            productFull.cartItem != null -> ButtonState.DeleteState(price)
            productFull.availableStatus?.isAvailable == false -> ButtonState.NotAvailableState(price)
            active -> ButtonState.PriceState(price)
            else -> ButtonState.DisabledState(price)
        }
        // productId serves as both the string key and the numeric id, and the title is translated
        // into the product's own language.
        return OneRubleProductUi(productFull.productId.toString(), productFull.productId,
            imageUrlBuilder.buildUrl(productFull.imageUrl, ImageUrlBuilder.ImageSize.ProductPreview),
            productFull.title.getTranslation(productFull.language), btnState)
    }
}
