package com.cymero.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.firebase.inappmessaging.internal.t
import com.cymero.data.interceptors.CompositeHandler
import com.cymero.domain.firebase.ScreenFactory
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.navigation.screen.bottomDialog.BottomSheetDialogScreen

/**
 * Each screenKey string is also the fragment tag and back-stack name. The navigator matches it
 * against its forbidden list, its bottom-navigation list and its tab map, so renaming a key
 * changes Close, deduplication and tab highlighting.
 */
object Screens {

    fun mapScreen(
        mode: MapFragmentMvp.InitialMode = MapFragmentMvp.InitialMode.NONE,
        mapState: MapFragmentMvp.MapStates = MapFragmentMvp.MapStates.Default
    ) =
        FragmentScreen("MapFragment", true) {
            MapFragmentMvp.Factory().apply {
                paramsMode = mode
                paramsMapMode = mapState
            }.createFragment()
        }

    fun menuScreen(
        categoryId: Int? = null,
        menuState: MenuFragmentMvp.MenuStates = MenuFragmentMvp.MenuStates.Default
    ) =
        FragmentScreen("MenuFragment", true) {
            MenuFragmentMvp.Factory().apply {
                paramArticle = categoryId
                paramsMenuMode = menuState
            }.createFragment()
        }

    /**
     * Screens with clearContainer false are added on top of the current container, so earlier
     * fragments stay underneath.
     */
    fun simpleProductScreen(
        productId: Int,
        isFullscreen: Boolean = false,
        cartItemId: String? = null,
        isEditRecSetProductMode: Boolean = false,
        isLoyaltyProduct: Boolean = false,
        isOpenAsCoupon: Boolean = false,
        isOneRublePromoProduct: Boolean = false
    ) =
        FragmentScreen(
            "SimpleProductFragment",
            false,
            SimpleProductScreenCreator(
                productId,
                isFullscreen,
                cartItemId,
                isEditRecSetProductMode,
                isLoyaltyProduct,
                isOpenAsCoupon,
                isOneRublePromoProduct
            )
        )

    fun comboProductScreen(
        productId: Int,
        isFullscreen: Boolean = true,
        isOpenAsCoupon: Boolean = false
    ) =
        FragmentScreen(
            "ComboProductFragment",
            false,
            ComboProductScreenArgs(
                productId = productId,
                isFullscreen = isFullscreen,
                cartItemId = null,
                isLoyaltyProduct = false,
                isOpenAsCoupon = isOpenAsCoupon
            )
        )

    fun cartHostScreen() = FragmentScreen("CartHostFragment", false, ScreenFactory(null, 2))

    fun orderStatusScreen(isActiveOrder: Boolean = false) =
        FragmentScreen(
            "OrderStatusFragment",
            false,
            OrderStatusScreenCreator(false, isActiveOrder)
        )

    fun orderHistoryScreen() = FragmentScreen("OrderHistoryFragment", true, CompositeHandler(29))

    fun loyaltyScreen(isOt: Boolean) =
        if (isOt)
            FragmentScreen("LoyaltyLevelsFragment", true, CompositeHandler(24))
        else
            FragmentScreen("LoyaltyOnBoardingFragment", true, LoyaltyOnBoardingScreenCreator(true))

    /**
     * BottomSheetDialogScreen keys never reach the back stack. These screens are shown as dialogs
     * and closed by tag.
     */
    fun rateOrderScreen(rateValueForOrder: Int, orderId: String) =
        BottomSheetDialogScreen(
            "RateOrderFragment",
            RateOrderScreenCreator(
                rateValueForOrder,
                orderId
            )
        )

    fun oneRubleProductsScreen() =
        BottomSheetDialogScreen(
            "OneRubleProductsFragmentMvp",
            CompositeHandler(25)
        )

    fun promoCodeDetailsScreen(
        promoCodeName: String,
        isFromCart: Boolean,
        typeView: Boolean
    ) = BottomSheetDialogScreen(
        "PromoCodeDetailsFragmentMvp",
        PromoCodeDetailsCreator(promoCodeName, isFromCart, typeView)
    )

    fun promotionsScreen() =
        FragmentScreen("PromotionsFragmentMvp", true, CompositeHandler(14))

    fun promotionDetailsScreen(
        promoType: String,
        image: String?,
        title: String,
        bodyMessage: String,
        rulesLink: String?
    ) =
        BottomSheetDialogScreen(
            "PromotionDetailsFragmentMvp",
            t(
                promoType,
                image,
                title,
                bodyMessage,
                rulesLink
            )
        )

    fun specialPromotionWebViewScreen(url: String) =
        BottomSheetDialogScreen(
            "SpecialPromotionWebViewFragment",
            ScreenFactory(url, 4)
        )

    fun appUpdateScreen() =
        FragmentScreen(
            "AppUpdateFragment",
            true,
            AppUpdateFragmentCreator(0)
        )
}
