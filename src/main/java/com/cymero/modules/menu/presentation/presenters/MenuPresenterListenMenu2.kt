package com.cymero.modules.menu.presentation.presenters

import com.cymero.extensions.isServerError
import com.cymero.logging.logWarning
import com.cymero.model.SupportOptional
import com.cymero.model.loyalty.LoyaltyStatusEnum
import com.cymero.model.menu.ui.CategoryUi
import com.cymero.model.menu.ui.LoyaltySectionUi
import com.cymero.model.menu.ui.MenuUi
import com.cymero.model.menu.ui.ProductUi
import com.cymero.model.user.states.UserStates
import com.cymero.modules.menu.ui.adapters.model.MenuCouponItemDelegateModel
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import retrofit2.HttpException

/**
 * Applies a loaded menu: coupons, loyalty section and the expiry countdown.
 */
class MenuPresenterListenMenu2(
    private val presenter: MenuPresenter
) : (Pair<MenuUi, Pair<UserStates, SupportOptional<HttpException>>>) -> Unit {
    override fun invoke(menuStatesPair: Pair<MenuUi, Pair<UserStates, SupportOptional<HttpException>>>) {
        logWarning("MenuPresenter", "listenMenu success")
        val (menu, statesPair) = menuStatesPair
        val (state, error) = statesPair
        // Positions are stored before the view update, so anything the view triggers sees the new
        // ones.
        presenter.categoryPositions = menu.categoryPositions
        presenter.viewState.updateMenu(menu)

        menu.menuItems.filterIsInstance<ProductUi>().let { productItems ->
            if (productItems.isEmpty()) {
                presenter.viewState.hideMenuCouponsSection()
            } else {
                // isSingleItem is computed from the whole product list, so with one product that
                // single coupon gets true.
                val coupons: List<MenuCouponItemDelegateModel> =
                    productItems.map { productUi ->
                        MenuCouponItemDelegateModel(
                            itemId = productUi.id.toString(),
                            id = productUi.id,
                            productType = productUi.productType,
                            imageUrl = productUi.imageUrl,
                            title = productUi.title,
                            price = productUi.price,
                            currencySymbol = productUi.currency.symbol,
                            isSingleItem = productItems.size == 1,
                            isAvailable = productUi.isUnavailable.not()
                        )
                    }
                // The coupon title comes from the last category in menuItems; with no categories
                // it is empty.
                val title = menu.menuItems.filterIsInstance<CategoryUi>().let { categories ->
                    categories.lastOrNull()?.title ?: ""
                }
                presenter.viewState.updateMenuCoupons(coupons)
                presenter.viewState.updateMenuCouponsTitle(title)
                presenter.viewState.showMenuCouponsSection()
            }
        }

        val model = presenter.getUserFromStates(state)
        // Only a present error counts; an absent optional or a non-server error leaves this false.
        val isServerError = (error as? SupportOptional.Some)?.value?.isServerError() == true
        // Loyalty is unavailable when there is no user, the status is not READY, there are no
        // loyalty items or the server failed.
        val loyaltyUnavailable = (model?.loyaltyStatus != LoyaltyStatusEnum.READY) ||
                menu.recyclerItems.isEmpty() ||
                isServerError

        // Zero expiring points becomes null, so zero and missing are treated the same.
        val expiringPoints = model?.expiringPoints?.takeIf { it != 0 }
        val daysUnic = with(presenter.timeFormatUtil) {
            // An empty or missing expiry date gives null days instead of calling daysUntil.
            model?.let { it.expiryDate?.takeIf { it.isNotEmpty() }?.let { daysUntil(it) } }
        }

        // Stays false only when a service type is selected and either the cached flag is off or loyalty is allowed for delivery
        val isServiceTypeSelected = presenter.selectedDeliveryServiceSharedPref.getBoolean(
            "is_service_type_selected",
            false
        ).takeIf { it }?.let {
            presenter.cachedFlag?.takeIf { flag ->
                return@takeIf flag.not() || presenter.loyaltyToDeliveryMemoryStorage.enabled
            }
        } == null

        val loyaltySectionUi = LoyaltySectionUi(
            loyaltyPoints = model?.points ?: 0,
            unavailable = loyaltyUnavailable,
            preLoyaltyError = isServiceTypeSelected,
            cartItem = menu.cartItem,
            cartItemImage = presenter.imageUrlBuilder.buildUrl(
                menu.cartItem?.imageUrl,
                ImageUrlBuilder.ImageSize.ProductPreview
            ),
            isPromoCodeValid = false,
            promoCode = "",
            noCard = model == null,
            expiringPoints = expiringPoints,
            daysUntilExpiry = daysUnic,
            expiryDate = presenter.timeFormatUtil.reformatDate(
                model?.expiryDate,
                "dd.MM",
                false
            ),
            loyaltyMenuItems = menu.recyclerItems
        )

        val expiryTimer = model?.expiryTimer ?: ""
        // The timer runs only when loyalty is available, no service-type error is shown and the
        // timer is neither blank nor "00:00:00".
        if (!loyaltyUnavailable && !isServiceTypeSelected && !expiryTimer.isBlank() && !expiryTimer.equals(
                "00:00:00"
            )
        ) {
            val listenLoyaltyButton = MenuPresenterUpdateLoyaltyItem(
                presenter,
                loyaltySectionUi
            )
            // Any running timer is cancelled first so that two countdowns never update the same
            // section.
            if (presenter.countDownTimer != null) {
                presenter.countDownTimer?.cancel()
                presenter.countDownTimer = null
            }
            if (!expiryTimer.isBlank()) {
                val date =
                    presenter.timeFormatUtil.parseTimeMillis(expiryTimer, "HH:mm:ss.SSSSSSS")
                // The returned started timer is stored so that a later menu emission or the else
                // branch can cancel it.
                presenter.countDownTimer = MenuPresenterStartUpdateLoyaltySectionWithTimer(
                    date,
                    presenter,
                    loyaltySectionUi,
                    listenLoyaltyButton
                ).start()
            }
        } else {
            // Without a countdown the section is drawn once, and a stale timer is stopped so it
            // cannot overwrite it.
            presenter.countDownTimer?.cancel()
            presenter.countDownTimer = null
            presenter.viewState.updateLoyaltySection(loyaltySectionUi)
        }
    }
}
