/*
 * Handles a successful menu emission: stores the category positions, renders the menu, fills or
 * hides the coupon strip, then builds the loyalty section from the user state and any HTTP error.
 * The section is either drawn once or handed to a countdown timer. The presenter's countDownTimer
 * field is shared across emissions and is cancelled before it is replaced or when no timer is
 * needed.
 */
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

class MenuPresenterListenMenu2(
    private val presenter: MenuPresenter
) : (Pair<MenuUi, Pair<UserStates, SupportOptional<HttpException>>>) -> Unit {
    override fun invoke(menuStatesPair: Pair<MenuUi, Pair<UserStates, SupportOptional<HttpException>>>) {
        logWarning("MenuPresenter", "listenMenu success")
        val (menu, statesPair) = menuStatesPair
        val (state, error) = statesPair
        // The map is replaced wholesale on each emission.
        presenter.categoryPositions = menu.categoriesPositionMap
        presenter.viewState.updateMenu(menu)

        // Only ProductUi items become coupons; an empty result hides the section.
        menu.menuCouponsRecyclerItemList.filterIsInstance<ProductUi>().let { productItems ->
            if (productItems.isEmpty()) {
                presenter.viewState.hideMenuCouponsSection()
            } else {
                // isSingleItemInRecycler is true for every coupon only when there is exactly one.
                // Stop-listed products stay in the list but are marked unavailable.
                val coupons: List<MenuCouponItemDelegateModel> =
                    productItems.map { productUi ->
                        MenuCouponItemDelegateModel(
                            modelId = productUi.productId.toString(),
                            productId = productUi.productId,
                            productType = productUi.type,
                            imageUrl = productUi.imageUrl,
                            title = productUi.title,
                            price = productUi.price,
                            currencySymbol = productUi.currency.symbol,
                            isSingleItemInRecycler = productItems.size == 1,
                            isAvailable = productUi.isInStopList.not()
                        )
                    }
                // Uses the last CategoryUi in the list, or an empty string if there is none; with
                // categories A then B, the title is B's.
                val title = menu.menuCouponsRecyclerItemList.filterIsInstance<CategoryUi>().let { categories ->
                    categories.lastOrNull()?.categoryTitle ?: ""
                }
                presenter.viewState.updateMenuCoupons(ArrayList(coupons))
                presenter.viewState.updateMenuCouponsTitle(title)
                presenter.viewState.showMenuCouponsSection()
            }
        }

        val model = presenter.getUserFromStates(state)
        // True only for a present error that is a server error; None leaves it false.
        val isServerError = (error as? SupportOptional.Some)?.value?.isServerError() == true
        // A missing user model has a null status, which is not READY, so it counts as unavailable.
        val loyaltyUnavailable = (model?.loyaltyStatus != LoyaltyStatusEnum.READY) ||
                menu.loyaltyMenuRecyclerItemList.isEmpty() ||
                isServerError

        // A zero amount becomes null, and an empty nearest date gives null days.
        val expiringPoints = model?.balanceNearestTotal?.takeIf { it != 0 }
        val daysUnic = with(presenter.timeFormatUtil) {
            model?.let { it.balanceNearestDate.takeIf { it.isNotEmpty() }?.let { daysUntil(it) } }
        }

        // Stays false only when a service type is selected and either the cached flag is off or loyalty is allowed for delivery
        val isServiceTypeSelected = presenter.selectedDeliveryServiceSharedPref.getBoolean(
            "is_service_type_selected",
            false
        ).takeIf { it }?.let {
            // A null cachedFlag also yields null here, which makes the result true.
            presenter.cachedFlag?.takeIf { flag ->
                return@takeIf flag.not() || presenter.loyaltyToDeliveryMemoryStorage.loyaltyToDelivery
            }
        } == null

        // isNeedAuthorize is true exactly when no user model exists, and the balance then falls
        // back to 0.
        val loyaltySectionUi = LoyaltySectionUi(
            loyaltyBalance = model?.balanceAvailable ?: 0,
            isError = loyaltyUnavailable,
            isDisableToDelivery = isServiceTypeSelected,
            cartItem = menu.loyaltyProductInCart,
            cartItemImageUrl = presenter.imageUrlBuilder.buildUrl(
                menu.loyaltyProductInCart?.image,
                ImageUrlBuilder.ImageSize.ProductPreview
            ),
            isLoyaltyRequestInProgress = false,
            timerValue = "",
            isNeedAuthorize = model == null,
            expirePoints = expiringPoints,
            expireDays = daysUnic,
            currentDate = presenter.timeFormatUtil.reformatDate(
                model?.balanceNearestDate,
                "dd.MM",
                false
            ),
            loyaltyRecyclerItems = menu.loyaltyMenuRecyclerItemList
        )

        val expiryTimer = model?.balanceLimitResetTime ?: ""
        // A blank reset time or exactly "00:00:00" skips the timer and takes the static branch
        // below.
        if (!loyaltyUnavailable && !isServiceTypeSelected && !expiryTimer.isBlank() && !expiryTimer.equals(
                "00:00:00"
            )
        ) {
            val listenLoyaltyButton = MenuPresenterUpdateLoyaltyItem(
                presenter,
                loyaltySectionUi
            )
            // The old timer is cancelled before a new one starts so that it stops updating the
            // section.
            if (presenter.countDownTimer != null) {
                presenter.countDownTimer?.cancel()
                presenter.countDownTimer = null
            }
            if (!expiryTimer.isBlank()) {
                val date =
                    presenter.timeFormatUtil.parseTimeMillis(expiryTimer, "HH:mm:ss.SSSSSSS")
                // The value returned by start() is stored so that a later emission can cancel it.
                presenter.countDownTimer = MenuPresenterStartUpdateLoyaltySectionWithTimer(
                    date,
                    presenter,
                    loyaltySectionUi,
                    listenLoyaltyButton
                ).start()
            }
        } else {
            // Any leftover timer is cancelled first so it cannot overwrite the section drawn here.
            presenter.countDownTimer?.cancel()
            presenter.countDownTimer = null
            presenter.viewState.updateLoyaltySection(loyaltySectionUi)
        }
    }
}
