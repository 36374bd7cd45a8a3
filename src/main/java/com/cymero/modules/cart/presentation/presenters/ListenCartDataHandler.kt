/*
 * Turns each combined cart emission into presenter state and view updates. The handler runs inside
 * the CartPresenter's scope, so it reads and overwrites presenter fields such as promoCode,
 * promoApplied, hasDelivery, emailVisible, locationObserver, cartSubscriber and isEmptyCart. These
 * fields persist between emissions and steer the next call. The raw ListenCartData is filtered
 * against the stop list and has its image URLs rebuilt into a copied cart model. That model then
 * takes either a filled-cart path, which renders items, payment and promo state, or an empty-cart
 * path, which clears the discount and shows the empty state. Several steps fire asynchronous
 * requests whose results are ignored.
 */
package com.cymero.modules.cart.presentation.presenters

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.cymero.extensions.isServerError
import com.cymero.kfc_analytics_module.entity.event.cart.ProductNotAvailable
import com.cymero.kfc_analytics_module.entity.event.loyalty.LoyaltyProductNotAvailableEvent
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.SupportOptional
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.RecommendedItemsModel
import com.cymero.model.cart.cart_items.ListenCartData
import com.cymero.model.cart.cart_items.ModifierType
import com.cymero.model.cart.e_receipt.EReceiptShowInCartEnum
import com.cymero.model.promocodes.OneRublePromoModel
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import java.util.Locale
import kotlin.math.floor

internal class ListenCartDataHandler(
    private val presenter: CartPresenter,
) : (ListenCartData) -> Unit {
    override fun invoke(data: ListenCartData) {
        presenter.apply {
        // Holds the promo model only when the optional is Some; any other variant gives null,
        // which later skips the one-ruble check.
        val oneRublePromoModel = (data.oneRublePromoModel as? SupportOptional.Some<OneRublePromoModel>)?.value
        // Trims and lowercases with Locale.ROOT before matching, so " Pickup " maps to
        // PICKUP_TYPE; any unrecognised value falls back to NEVER_TYPE.
        val receiptShowInCart =
            when (data.receiptShowInCart.trim().lowercase(Locale.ROOT)) {
                "pickup" -> EReceiptShowInCartEnum.PICKUP_TYPE
                "anytype" -> EReceiptShowInCartEnum.ANYTYPE_TYPE
                "never" -> EReceiptShowInCartEnum.NEVER_TYPE
                "delivery" -> EReceiptShowInCartEnum.DELIVERY_TYPE
                else -> EReceiptShowInCartEnum.NEVER_TYPE
            }
        val userStates = data.userStatesWithErrors.first
        val userError = data.userStatesWithErrors.second
        // True only when the string returned by getAppVersion equals the cart id's string form;
        // the empty-cart branch below resets that stored value.
        val isSameCart = serviceDataRepository.getAppVersion() == data.cartData.cartModel.cartId.toString()
        user = extractUser(userStates)
        // The flag is set only when an error is actually present and that error is a server error;
        // an absent error always clears it.
        hasServerError = userError is SupportOptional.Some && userError.value.isServerError()
        logWarning("CartPresenter", "Success to listen cart data")
        // Recommended items whose productId appears in the stop list are dropped, and each
        // remaining item's image URL is rebuilt at the Default size.
        val cartModel = data.cartData.cartModel
            .copy(
                recommendedItems =
                    data.cartData.cartModel.recommendedItems
                        .filter { it.productId.toLong() !in data.stopList }
                        .map {
                            RecommendedItemsModel(
                                productId = it.productId,
                                productType = it.productType,
                                amount = it.amount,
                                currency = it.currency,
                                image = imageUrlBuilder.buildUrl(it.image, ImageUrlBuilder.ImageSize.Default),
                                coupon = it.coupon,
                                title = it.title,
                            )
                        },
            )
        checkCity(cartModel)
        cartModel
            .let {
                hasDelivery = it.isDelivery
                cartPromoCode = promoCodeStorage.unclosedPromoCode
                price = PriceHelper.formatPriceWithCurrency(
                    it.totalPrice,
                    it.currency,
                )
                val inactiveItems =
                    it.items.filter { item ->
                        item.isUnavailable
                    }
                // promoApplied holds the previous emission's "had inactive items" result. The
                // message therefore shows only on the first emission with unavailable items. For
                // example, with one unavailable item and promoApplied false, the message shows and
                // promoApplied becomes true; an identical next emission stays silent.
                val isFirstCheckInactiveItems =
                    inactiveItems.isNotEmpty() && !promoApplied
                // Compares against the previously stored promoCode, which is overwritten only
                // after this check. If the stored code was "A", the cart now reports "B", and
                // unavailable items remain, the message is shown again.
                val isActualizePromoRequired =
                    promoCode.isNotBlank() &&
                        it.promoCode.isNotBlank() &&
                        it.promoCode != promoCode && inactiveItems.isNotEmpty()
                if (isFirstCheckInactiveItems || isActualizePromoRequired) {
                    view.showInactiveItemsMessage()
                }
                // A single event carries parallel lists of names, ids, prices and reasons for all
                // unavailable items. Only the first unavailable loyalty item gets its own loyalty
                // event.
                if (inactiveItems.isNotEmpty()) {
                    analyticsService.reportEvents(
                        ProductNotAvailable(
                            itemNames = inactiveItems.map { it.name },
                            productIds = inactiveItems.map { it.productId },
                            priceList = inactiveItems.map { it.price },
                            unavailableReasons = inactiveItems.map { it.reason },
                        ),
                    )

                    inactiveItems.firstOrNull { item ->
                        item.isLoyalty
                    }?.let {
                        analyticsService.reportEvents(
                            LoyaltyProductNotAvailableEvent(
                                it.name,
                                it.price,
                                it.productId,
                                it.reason,
                            ),
                        )
                    }
                }
                promoCode = it.promoCode
                promoApplied = inactiveItems.isNotEmpty()
                view.apply {
                    hasLoyaltyProductsInCart(it.items.any { item -> item.isLoyalty })
                }
                // The value comes from the loyalty segment whose id matches the user's segmentId;
                // it is null when there is no user or no segment matches.
                val points =
                    user
                        ?.loyaltySegments
                        ?.firstOrNull { segment ->
                            segment.id == user?.segmentId
                        }?.value
                // Whole values drop the fraction: 150.0 becomes "150", 150.5 stays "150.5", and a
                // missing value becomes an empty string.
                val segmentValue =
                    if (points == null) {
                        ""
                    } else if (floor(points) == points) {
                        points.toInt().toString()
                    } else {
                        points.toString()
                    }
                val discountTitle = it.discount.promoCodeTitle
                // NEVER always hides the email option and ANYTYPE always shows it. PICKUP hides it
                // only for delivery carts, and DELIVERY shows it only for delivery carts. In the
                // unmatched case of either, the view and emailVisible keep their earlier values.
                when (receiptShowInCart) {
                    EReceiptShowInCartEnum.NEVER_TYPE -> {
                        view.updateCartEmailText(false)
                        emailVisible = false
                    }

                    EReceiptShowInCartEnum.PICKUP_TYPE ->
                        if (hasDelivery) {
                            view.updateCartEmailText(false)
                            emailVisible = false
                        }

                    EReceiptShowInCartEnum.DELIVERY_TYPE ->
                        if (hasDelivery) {
                            view.updateCartEmailText(true)
                            emailVisible = true
                        }

                    EReceiptShowInCartEnum.ANYTYPE_TYPE -> {
                        view.updateCartEmailText(true)
                        emailVisible = true
                    }
                }
                view.hideLoading()
                val isSelectedDelivery = hasDelivery
                view.apply {
                    // The previous location subscription is disposed first, so repeated emissions
                    // leave at most one geo subscription running.
                    locationObserver?.dispose()
                    // Distance is tracked only for non-delivery carts when every permission is
                    // granted and the location service is enabled. Any exception during the check
                    // is reported and treated as false.
                    val isGrantedPermissionsAndLocationEnabled =
                        !isSelectedDelivery &&
                            try {
                                permissions.all { permission ->
                                    ContextCompat.checkSelfPermission(
                                        presenter.context,
                                        permission,
                                    ) == PackageManager.PERMISSION_GRANTED
                                } && locationService.isEnabled()
                            } catch (throwable: Throwable) {
                                reportError("CartPresenter", "isGrantedPermissionsAndLocationEnabled failed ", cause = throwable)
                                false
                            }
                    // The distance is shown with one decimal using Locale.US, so 2.36 displays as
                    // "2.4" with a dot separator. A stream error falls back to the same NEARBY
                    // label as the else branch.
                    if (isGrantedPermissionsAndLocationEnabled) {
                        locationObserver =
                            geoService
                                .get()
                                .compose(AsyncTransformer(presenter))
                                .subscribe(
                                    { position ->
                                        showDistanceLabel(
                                            String.format(
                                                Locale.US,
                                                "%.01f",
                                                position.distance,
                                            ),
                                            DistanceStates.DISTANCE,
                                            position.distanceValue,
                                        )
                                    },
                                    { error ->
                                        showDistanceLabel(
                                            "",
                                            DistanceStates.NEARBY,
                                            DistanceValue.KILOMETERS,
                                        )
                                    },
                                )
                    } else {
                        showDistanceLabel(
                            "",
                            DistanceStates.NEARBY,
                            DistanceValue.KILOMETERS,
                        )
                    }
                }
                // A cart with at least one item not marked inactive takes the filled-cart path; when
                // none is, the cart is treated as empty.
                val inactiveProduct = it.items.firstOrNull { !it.isInactive }
                if (inactiveProduct != null) {
                    isEmptyCart = false
                    hasLoyaltyItems = it.items.any { item -> item.isLoyalty }
                    // The user's active flag defaults to false when there is no user.
                    view.setCartData(it, user?.isActive() ?: false, segmentValue, isSameCart)
                    view.updateCartItemsList(
                        it.items
                            .map { cartItem ->
                                val inactiveModifiers =
                                    data.inactiveModifiers
                                        .mapNotNull { triple ->
                                            if (triple.first == cartItem.productId && triple.second == cartItem.productCode) {
                                                triple.third
                                            } else {
                                                null
                                            }
                                        }.flatten()
                                // An item counts as unavailable if its product code is in the stop
                                // list or if it was already flagged unavailable.
                                val isUnavailable =
                                    cartItem.productCode.toLong() in data.stopList || cartItem.isUnavailable
                                val modifiers = mutableListOf<ModifierModel>()
                                val comboModifiers =
                                    cartItem.modifiers.filter { modifier ->
                                        modifier.type == ModifierType.COMBO.modifierString
                                    }
                                // When an item has combo modifiers, only those are shown, and
                                // added, deleted and inactive modifiers are skipped. For example,
                                // combo modifiers with ids 5, 5 and 7 become one id-5 entry with
                                // count 2 plus the id-7 entry.
                                if (comboModifiers.isNotEmpty()) {
                                    // Repeated combo modifiers collapse into one entry carrying their count
                                    comboModifiers
                                        .groupBy { modifier -> modifier.id }
                                        .forEach { (_, group) ->
                                            if (group.size > 1) {
                                                modifiers.add(group.first().copy(count = group.size))
                                            } else {
                                                modifiers.addAll(group)
                                            }
                                        }
                                } else {
                                    // Without combo modifiers, the order is added, then deleted,
                                    // then this item's inactive modifiers relabelled with the
                                    // INACTIVE type.
                                    modifiers.addAll(
                                        cartItem.modifiers.filter { modifier ->
                                            modifier.type == ModifierType.ADDED.modifierString
                                        },
                                    )
                                    modifiers.addAll(
                                        cartItem.modifiers.filter { modifier ->
                                            modifier.type == ModifierType.DELETED.modifierString
                                        },
                                    )
                                    modifiers.addAll(
                                        inactiveModifiers.map { modifier ->
                                            modifier.copy(type = ModifierType.INACTIVE.modifierString)
                                        },
                                    )
                                }
                                // The copy keeps every other field and swaps in the recomputed
                                // availability, a preview-size image URL and the assembled
                                // modifier list; the whole list is then sorted by name.
                                cartItem.copy(
                                    isUnavailable = isUnavailable,
                                    image = imageUrlBuilder.buildUrl(
                                        cartItem.image,
                                        ImageUrlBuilder.ImageSize.CartProductPreview,
                                    ),
                                    modifiers = modifiers,
                                )
                            }.sortedBy { item -> item.name },
                        it.currency,
                    )

                    // Without an available payment, the cart subscription is cancelled and the
                    // view switches to the not-chosen-delivery state; otherwise the payment method
                    // is refreshed.
                    if (!isPaymentAvailable(cartModel)) {
                        cartSubscriber?.cancel()
                        cartSubscriber = null
                        view.hideInactiveOrderView()
                        view.showNotChosenDeliveryState()
                    } else {
                        refreshPaymentMethod()
                    }
                    // Both calls take the unclosed-promo flag read earlier in this emission; the
                    // buy button receives its negation.
                    view.setBuyButtonState(price, !cartPromoCode)
                    view.updateCartEmailVisibility(cartPromoCode)

                    // promoTitleSent remembers the last title sent, so repeated emissions with the
                    // same discount title send it only once; the request's outcome is not
                    // observed.
                    if (discountTitle.isNotEmpty() && discountTitle != promoTitleSent) {
                        promoTitleSent = discountTitle
                        repository2.sendPromocodes(listOf(discountTitle))
                            .compose(AsyncTransformer(presenter))
                            .subscribe()
                    }
                    refreshCartState()
                    // When the cart total in major units is below the promo's maxValue, the first
                    // promo item is re-added with isPromo cleared. For example, with a total of
                    // 450 and a maxValue of 500, the item is re-added. Success and failure are
                    // both ignored.
                    if (oneRublePromoModel != null) {
                        val maxSum = oneRublePromoModel.maxValue
                        val sum = PriceHelper.toMajorUnits(it.totalPrice)
                        if (sum < maxSum) {
                            it.items.firstOrNull { item -> item.isPromo }?.copy(isPromo = false)
                                ?.let { item ->
                                    productUseCase
                                        .addToCart(item)
                                        .compose(AsyncTransformer(presenter))
                                        .subscribe({ }, { })
                                }
                        }
                    }
                } else {
                    // The discount is deleted only when it has a non-zero id and a non-blank
                    // title; the request's outcome is ignored.
                    if (it.discount.cartDiscountId != 0 && discountTitle.isNotBlank()) {
                        promoUseCase.deletePromoCode(it.discount.cartDiscountId)
                            .compose(AsyncTransformer(presenter))
                            .subscribe({ }, { })
                    }
                    // The cart subscription is cancelled and cleared, just as in the no-payment
                    // case above.
                    cartSubscriber?.cancel()
                    cartSubscriber = null

                    view.hideInactiveOrderView()
                    view.showEmptyCartState()

                    // Clears the last cart mark (stored by setLanguage, read by getAppVersion for
                    // isSameCart above) whenever the cart takes the empty path.
                    serviceDataRepository.setLanguage("")

                    // The flag is set last, after the empty state has been shown.
                    isEmptyCart = true
                }
            }
        }
    }

}
