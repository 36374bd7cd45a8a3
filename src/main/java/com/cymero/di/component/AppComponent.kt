package com.cymero.di.component

import com.cymero.di.module.AppAuthModule
import com.cymero.di.module.AppBindsModule
import com.cymero.di.module.AppModule
import com.cymero.di.module.DataModule
import com.cymero.di.module.InteractorsModule
import com.cymero.di.module.MobileServicesModule
import com.cymero.di.module.NavigationModule
import com.cymero.di.module.NetworkModule
import com.cymero.di.module.StorageModule
import com.cymero.di.module.UtilsModule
import com.cymero.modules.notifications.di.modules.NotificationSettingsModule
import androidx.annotation.NonNull
import com.cymero.MainApplication
import com.cymero.modules.app_update.presentation.ui.AppUpdateFragmentMvp
import com.cymero.modules.app_update.presentation.ui.AppUpdateModalFragment
import com.cymero.modules.auth.di.AuthWebViewComponent
import com.cymero.modules.bonus_history.di.BonusHistoryComponent
import com.cymero.modules.bonus_history.di.BonusHistoryDetailsComponent
import com.cymero.modules.cart.di.CartScreenComponent
import com.cymero.modules.cart.di.OneRubleAllPromotionsComponent
import com.cymero.modules.cart.di.PaymentMethodScreenComponent
import com.cymero.modules.cart.di.RescheduleSelectTimeComponent
import com.cymero.modules.cart.di.SelectTimeScreenComponent
import com.cymero.modules.cart.di.UnavailableDishesComponent
import com.cymero.modules.cart.presentation.ui.fragments.host.CartHostFragmentMvp
import com.cymero.modules.chat_unavailable.di.components.ChatUnavailableComponent
import com.cymero.modules.delete_account.di.DeleteAccountComponent
import com.cymero.modules.long_distance_dialog.di.LongDistanceBottomSheetSubComponent
import com.cymero.modules.loyalty_dish_selector.di.LoyaltyDishSelectorSubComponent
import com.cymero.modules.loyalty_levels.di.LoyaltyLevelsComponent
import com.cymero.modules.map.di.MapScreenComponent
import com.cymero.modules.menu.di.MenuScreenComponent
import com.cymero.modules.news.di.NewsScreenComponent
import com.cymero.modules.notifications.di.NotificationSettingsComponent
import com.cymero.modules.onboarding.di.OnboardingComponent
import com.cymero.modules.onboardingLoyalty.di.LoyaltyOnBoardingComponent
import com.cymero.modules.one_ruble_promo.di.OneRubleProductsComponent
import com.cymero.modules.order_history.di.components.OrderHistoryComponent
import com.cymero.modules.order_status.di.OrderStatusScreenComponent
import com.cymero.modules.payment.di.AddCardScreenComponent
import com.cymero.modules.payment.di.PaymentScreenComponent
import com.cymero.modules.permission_denied_dialog.ui.dialog_fragments.PermissionDeniedDialogFragment
import com.cymero.modules.promotions.di.CouponsFeedComponent
import com.cymero.modules.promotions.di.PromoCodeDetailsComponent
import com.cymero.modules.promotions.di.PromotionDetailsComponent
import com.cymero.modules.qrcode.di.InitialScannerComponent
import com.cymero.modules.qrcode.di.ScanResultComponent
import com.cymero.modules.rateorder.di.RateOrderScreenComponent
import com.cymero.modules.rateorder.di.RateOrderWebViewScreenComponent
import com.cymero.modules.rateorder.di.global.RateOrderGlobalScreenComponent
import com.cymero.modules.recommendations.di.RecommendationsDialogComponent
import com.cymero.modules.recommendations.sets.di.RecSetGroupPagerComponent
import com.cymero.modules.recommendations.sets.di.RecSetsPresenterComponent
import com.cymero.modules.saved_payments.di.SavedPaymentsComponent
import com.cymero.modules.support.di.SupportComponent
import com.cymero.navigation.bottom_navigation.CustomNavigationView
import com.cymero.push.di.PushComponent
import com.cymero.ui.activities.NativeModuleActivity
import com.cymero.ui.fragments.NotificationPermissionFragmentMvp
import com.cymero.modules.authorization.presentation.ui.fragments.TermsOfUseFragment
import com.cymero.modules.selfie.presentation.ui.SelfieFragment
import com.cymero.modules.selfie.presentation.ui.SelfieOnboardFragment
import com.cymero.modules.product.presentation.ui.ProductFragment
import com.cymero.modules.user_promocodes.di.UserPromocodeDetailsComponent
import com.cymero.modules.user_promocodes.presentation.ui.details.UserPromocodeDetailsModalFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        AppBindsModule::class,
        DataModule::class,
        MobileServicesModule::class,
        StorageModule::class,
        NetworkModule::class,
        InteractorsModule::class,
        UtilsModule::class,
        NotificationSettingsModule::class,
        NavigationModule::class,
        AppAuthModule::class,
    ]
)
interface AppComponent {
    /**
     * Each call yields a fresh onboarding subcomponent, so callers keep their own reference to
     * share its scoped objects.
     */
    fun onboardingComponent(): OnboardingComponent

    fun bonusHistoryComponent(): BonusHistoryComponent

    fun authWebViewComponent(): AuthWebViewComponent

    /* ----------------профиль-------------------*/
    fun profileComponent(): ProfileComponent

    fun promotionDetailsComponent(): PromotionDetailsComponent

    fun promoCodeDetailsComponent(): PromoCodeDetailsComponent

    // The user's promo codes: the feed, a code's details, and the sheet that holds the details
    fun plusUserPromocodeFeedComponent(): UserPromocodeFeedComponent

    fun plusUserPromocodeDetailsComponent(): UserPromocodeDetailsComponent

    fun inject(fragment: UserPromocodeDetailsModalFragment)

    // The coupons module's feed
    fun couponsScreenComponent(): com.cymero.modules.coupons.di.CouponsFeedComponent

    fun recSetsPresenterComponent(): RecSetsPresenterComponent

    fun recommendationsDialogComponent(): RecommendationsDialogComponent

    fun recSetGroupPagerComponent(): RecSetGroupPagerComponent

    /* ----------------push-уведомления-------------------*/
    fun pushComponent(): PushComponent

    /* ----------------Меню-------------------*/
    fun menuScreenComponent(): MenuScreenComponent

    /* ----------------Новости-------------------*/
    fun newsScreenComponent(): NewsScreenComponent

    /* ----------------Карта-------------------*/
    fun mapScreenComponent(): MapScreenComponent

    fun savedPaymentsComponent(): SavedPaymentsComponent

    fun deleteAccountComponent(): DeleteAccountComponent

    fun selectTimeScreenComponent(): SelectTimeScreenComponent

    fun injectMainApplication(@NonNull application: MainApplication)

    //Custom Nav Injection
    fun injectCustomNavigationView(@NonNull view: CustomNavigationView)

    fun oneRubleProductsComponent(): OneRubleProductsComponent

    fun editProfileComponent(): EditProfileComponent

    fun loyaltyOnBoardingComponent(): LoyaltyOnBoardingComponent

    fun loyaltyLevelsComponent(): LoyaltyLevelsComponent

    fun initialScannerComponent(): InitialScannerComponent

    /**
     * Field injection for the activity; its injected members are unset until this call returns.
     */
    fun injectNativeModuleActivity(@NonNull moduleActivity: NativeModuleActivity)

    fun unavailableDishesComponent(): UnavailableDishesComponent

    fun cartScreenComponent(): CartScreenComponent

    /**
     * Fills the cart host fragment's fields from the root graph, so they share this component's
     * singletons.
     */
    fun injectCartHostFragment(@NonNull cartHostFragmentMvp: CartHostFragmentMvp)

    fun paymentScreenComponent(): PaymentScreenComponent

    fun addCardScreenComponent(): AddCardScreenComponent

    fun paymentMethodScreenComponent(): PaymentMethodScreenComponent

    fun scanResultComponent(): ScanResultComponent

    fun rateOrderScreenComponent(): RateOrderScreenComponent

    fun orderStatusScreenComponent(): OrderStatusScreenComponent

    fun notificationSettingsComponent(): NotificationSettingsComponent

    fun injectNotificationPermissionFragment(@NonNull fragment: NotificationPermissionFragmentMvp)

    fun rateOrderWebViewScreenComponent(): RateOrderWebViewScreenComponent

    fun rateOrderGlobalScreenComponent(): RateOrderGlobalScreenComponent

    // get class component
    fun connectionProblemComponent(): ConnectionProblemComponent

    // get class component
    fun couponsFeedComponent(): CouponsFeedComponent

    // get class component
    fun bonusHistoryDetailsComponent(): BonusHistoryDetailsComponent

    // get class component
    fun oneRubleAllPromotionsComponent(): OneRubleAllPromotionsComponent

    // get class component
    fun productComponent(): ProductComponent

    // get class component
    fun loyaltyDishSelectorSubComponent(): LoyaltyDishSelectorSubComponent

    // get class component
    fun currentOrdersComponent(): CurrentOrdersComponent

    // get class component
    fun orderHistoryComponent(): OrderHistoryComponent

    // get class component
    fun chatUnavailableComponent(): ChatUnavailableComponent

    // The older chat-unavailable and order history screens (no route opens them) take their components here.
    fun legacyChatUnavailableComponent(): com.cymero.di.component.ChatUnavailableComponent

    fun legacyOrderHistoryComponent(): com.cymero.di.component.OrderHistoryComponent

    // The older order status screen (no route opens it) takes its component here.
    fun legacyOrderStatusScreenComponent(): com.cymero.di.component.OrderStatusScreenComponent

    fun plusCurrentOrderComponents(): CurrentOrderComponents

    // get class component
    fun longDistanceBottomSheetSubComponent(): LongDistanceBottomSheetSubComponent

    // get class component
    fun rescheduleSelectTimeComponent(): RescheduleSelectTimeComponent

    /**
     * Injects the update fragment; call it before any injected field of the fragment is used.
     */
    fun injectAppUpdateFragment(@NonNull fragment: AppUpdateFragmentMvp)

    fun injectAppUpdateModalFragment(@NonNull fragment: AppUpdateModalFragment)

    fun supportComponent(): SupportComponent

    fun injectPermissionDeniedDialogFragment(fragment: PermissionDeniedDialogFragment)

    fun inject(fragment: SelfieFragment)

    fun inject(fragment: SelfieOnboardFragment)

    fun inject(fragment: TermsOfUseFragment)

    fun inject(fragment: ProductFragment)


    /** The React bridge's subcomponent, one per React context (Injector.plusReactAppComponent). */
    fun reactAppComponent(reactModule: com.cymero.di.module.ReactModule): ReactAppComponent

    fun plusEnterPhoneComponent(): com.cymero.modules.authorization.di.EnterPhoneComponent

    fun plusEnterSmsComponent(): com.cymero.modules.authorization.di.EnterSmsComponent

    fun plusSettingsComponent(): com.cymero.modules.settings.di.SettingsComponent

    /** The old profile host sheet takes its router here (ProfileHostFragment_MembersInjector). */
    fun inject(fragment: com.cymero.modules.profile.presentation.ui.ProfileHostFragment)

    /** The old checkout module's unavailable dishes screen. */
    fun plusUnavailableDishesComponent(): com.cymero.modules.checkout.di.UnavailableDishesComponent

    /** The old checkout module's time selection screen (checkout and reschedule) takes its components here. */
    fun legacySelectTimeScreenComponent(): com.cymero.modules.checkout.di.SelectTimeScreenComponent

    fun legacyRescheduleSelectTimeComponent(): com.cymero.modules.checkout.di.RescheduleSelectTimeComponent

    /** The older unavailable dishes screen (ui.fragments.checkout) takes its component here. */
    fun legacyUnavailableDishesComponent(): com.cymero.di.component.UnavailableDishesComponent

    /** The old map screen's delivery address block takes its component here. */
    fun legacyEnterDeliveryAddressScreenComponent(): com.cymero.di.component.EnterDeliveryAddressScreenComponent

    /** The old map screen takes its component here. */
    fun legacyMapScreenComponent(): com.cymero.di.component.MapScreenComponent

    /** The old map screen's cities list takes its component here. */
    fun legacyMapCitiesListScreenComponent(): com.cymero.di.component.MapCitiesListScreenComponent

    /** The older checkout screens (ui.fragments.checkout: checkout, payment method, time selection) take their components here. */
    fun legacyUiCheckoutScreenComponent(): com.cymero.di.component.CheckoutScreenComponent

    fun legacyUiPaymentMethodScreenComponent(): com.cymero.di.component.PaymentMethodScreenComponent

    fun legacyUiSelectTimeScreenComponent(): com.cymero.di.component.SelectTimeScreenComponent

    fun legacyUiRescheduleSelectTimeComponent(): com.cymero.di.component.RescheduleSelectTimeComponent

    /** The older checkout host sheet takes its router here (CheckoutHostFragment_MembersInjector). */
    fun inject(fragment: com.cymero.ui.fragments.checkout.host.CheckoutHostFragment)

    /** The old map screen's restaurants list and restaurant card take their components here. */
    fun legacyMapStoresListScreenComponent(): com.cymero.di.component.MapStoresListScreenComponent

    fun legacyRestaurantScreenComponent(): com.cymero.di.component.RestaurantScreenComponent

    /** The old checkout module's payment method sheet takes its component here. */
    fun legacyModulePaymentMethodScreenComponent(): com.cymero.modules.checkout.di.PaymentMethodScreenComponent

    /** The old checkout module's checkout host sheet takes its router here (CheckoutHostFragment_MembersInjector). */
    fun inject(fragment: com.cymero.modules.checkout.presentation.ui.fragments.host.CheckoutHostFragment)

    /** The old checkout module's checkout screen takes its component here. */
    fun legacyModuleCheckoutScreenComponent(): com.cymero.modules.checkout.di.CheckoutScreenComponent
}
