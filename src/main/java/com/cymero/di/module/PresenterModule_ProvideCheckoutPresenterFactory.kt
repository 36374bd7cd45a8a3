/*
 * Builds the checkout presenter on request. get() takes one value from each of 32 injected
 * sources: 21 are javax.inject Providers and 11 are concrete factory classes whose results must be
 * cast to their interactor types. It then passes 31 of those values to the CartPresenter
 * constructor. This class caches nothing, so each get() call yields a new presenter built from
 * whatever each source returns at that moment. The result is typed as Any, so a consumer must
 * treat it as a CartPresenter itself.
 */
package com.cymero.di.module

import android.content.Context

import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor_Factory
import com.cymero.modules.cart.domain.interactors.CartInteractor
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor_Factory
import com.cymero.modules.cart.domain.interactors.ValidateOrderAvailabilityInteractor
import com.cymero.modules.cart.domain.interactors.ValidateOrderAvailabilityInteractor_Factory
import com.cymero.modules.cart.domain.interactors.cart_customer.CustomerUpdaterInteractor
import com.cymero.modules.cart.domain.interactors.delivery_ladder.DeliveryLadderInteractor
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor_Factory
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.pay_validator.CartPayValidator
import com.cymero.modules.cart.domain.pay_validator.CartPayValidator_Factory
import com.cymero.modules.cart.domain.repositories.CartPromoCodeRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.presentation.presenters.CartPresenter
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor_Factory
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.product.domain.repositories.ProductRepository
import com.cymero.modules.profile.domain.interactors.ProfileDataInteractor
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.navigation.KfcRouter
import com.cymero.utils.location.LocationChecker
import com.cymero.utils.ui_helpers.ImageUrlBuilder

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Sources are stored at construction, and no value is pulled from them until get() runs. Eleven
 * fields are typed as specific factory classes rather than Provider, which ties this class to
 * exactly those factories. Supplying a different source for one of them means changing the field
 * type as well as the caller that builds this factory. Because the class is a Factory<Any>,
 * whoever injects its result needs an explicit cast to CartPresenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PresenterModule_ProvideCheckoutPresenterFactory(
    val presenterModule: PresenterModule,
    val contextProvider: Provider<Context>,
    val cartRepositoryProvider: Provider<CartRepository>,
    val productRepositoryProvider: Provider<ProductRepository>,
    val timeSelectInteractorProvider: InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory,
    val changeCartItemCountInteractorProvider: ChangeCartItemCountInteractor_Factory,
    val paymentMethodInteractorProvider: PaymentMethodInteractor_Factory,
    val validateOrderAvailabilityInteractorProvider: ValidateOrderAvailabilityInteractor_Factory,
    val cityInteractorProvider: Provider<CityInteractor>,
    val cartPromoCodeRepositoryProvider: Provider<CartPromoCodeRepository>,
    val promoCodesRepositoryProvider: Provider<PromoCodesRepository>,
    val customerUpdaterInteractorProvider: InteractorsModule_ProvideCustomerUpdaterInteractorFactory,
    val cartErrorProcessorProvider: Provider<CartErrorProcessor>,
    val authTokenRouterManagerProvider: Provider<AuthTokenRouterManager>,
    val routerProvider: Provider<KfcRouter>,
    val analyticsServiceProvider: Provider<AnalyticsService>,
    val deliveryLadderInteractorProvider: InteractorsModule_ProvideDeliveryLadderInteractorFactory,
    val profileDataInteractorProvider: InteractorsModule_ProvideProfileDataInteractorFactory,
    val cartPayValidatorProvider: CartPayValidator_Factory,
    val imageUrlBuilderProvider: Provider<ImageUrlBuilder>,
    val cartInteractorProvider: InteractorsModule_ProvideCheckoutInteractorFactory,
    val userRepositoryProvider: Provider<UserRepository>,
    val userActionRepositoryProvider: Provider<com.cymero.domain.repositories.UserActionRepository>,
    val loyaltyToDeliveryMemoryStorageProvider: Provider<LoyaltyToDeliveryMemoryStorage>,
    val locationCheckerProvider: Provider<LocationChecker>,
    val checkUserDistinctionToStoreInteractorProvider: CheckUserDistinctionToStoreInteractor_Factory,
    val authWebViewClosedInteractorProvider: AuthWebViewClosedInteractor_Factory,
    val serviceDataRepositoryProvider: Provider<ServiceDataRepository>,
    val configRepositoryProvider: Provider<ConfigRepository>,
    val increasedLoyaltyPointsInteractorProvider: Provider<IncreasedLoyaltyPointsInteractor>,
    val authLogInRouterInteractorProvider: Provider<AuthLogInRouterInteractor>,
    val menuUpdateInteractorProvider: Provider<MenuUpdateInteractor>,
    val oneRublePromoInteractorProvider: Provider<OneRublePromoInteractor>
) : Factory<Any> {
    // Each source's get() is called exactly once, in field declaration order, and every value is
    // fetched before the constructor call. If any source throws, the whole build stops and no
    // presenter is returned. A source with side effects always sees them happen in this fixed
    // order.
    override fun get(): Any {
        val context: Context = contextProvider.get()
        val cartRepository: CartRepository = cartRepositoryProvider.get()
        val productRepository: ProductRepository = productRepositoryProvider.get()
        // This cast is checked only at run time. If the checkout time-select factory ever returns
        // something other than a TimeSelectInteractor, the build fails here with a
        // ClassCastException before the presenter exists. The same holds for each later value read
        // from a concrete factory class and cast with as.
        val timeSelectInteractor = timeSelectInteractorProvider.get() as TimeSelectInteractor
        val changeCartItemCountInteractor =
            changeCartItemCountInteractorProvider.get() as ChangeCartItemCountInteractor
        val paymentMethodInteractor = paymentMethodInteractorProvider.get() as PaymentMethodInteractor
        val validateOrderAvailabilityInteractor =
            validateOrderAvailabilityInteractorProvider.get() as ValidateOrderAvailabilityInteractor
        val cityInteractor: CityInteractor = cityInteractorProvider.get()
        val cartPromoCodeRepository: CartPromoCodeRepository = cartPromoCodeRepositoryProvider.get()
        val promoCodesRepository: PromoCodesRepository = promoCodesRepositoryProvider.get()
        val customerUpdaterInteractor = customerUpdaterInteractorProvider.get() as CustomerUpdaterInteractor
        val cartErrorProcessor: CartErrorProcessor = cartErrorProcessorProvider.get()
        val authTokenRouterManager: AuthTokenRouterManager = authTokenRouterManagerProvider.get()
        val router: KfcRouter = routerProvider.get()
        val analyticsService: AnalyticsService = analyticsServiceProvider.get()
        val deliveryLadderInteractor = deliveryLadderInteractorProvider.get() as DeliveryLadderInteractor
        val profileDataInteractor = profileDataInteractorProvider.get() as ProfileDataInteractor
        val cartPayValidator = cartPayValidatorProvider.get() as CartPayValidator
        val imageUrlBuilder: ImageUrlBuilder = imageUrlBuilderProvider.get()
        val cartInteractor = cartInteractorProvider.get() as CartInteractor
        val userRepository: UserRepository = userRepositoryProvider.get()
        val userActionRepository: UserActionRepository = userActionRepositoryProvider.get()
        val loyaltyToDeliveryMemoryStorage: LoyaltyToDeliveryMemoryStorage =
            loyaltyToDeliveryMemoryStorageProvider.get()
        val locationChecker: LocationChecker = locationCheckerProvider.get()
        val checkUserDistinctionToStoreInteractor =
            checkUserDistinctionToStoreInteractorProvider.get() as CheckUserDistinctionToStoreInteractor
        val authWebViewClosedInteractor = authWebViewClosedInteractorProvider.get() as AuthWebViewClosedInteractor
        val serviceDataRepository: ServiceDataRepository = serviceDataRepositoryProvider.get()
        val configRepository: ConfigRepository = configRepositoryProvider.get()
        // Obtained from its provider but not handed to the presenter
        val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor =
            increasedLoyaltyPointsInteractorProvider.get()
        // These two are fetched with authLogInRouterInteractor first and menuUpdateInteractor
        // second, but the constructor call below passes them in the opposite order.
        val authLogInRouterInteractor: AuthLogInRouterInteractor = authLogInRouterInteractorProvider.get()
        val menuUpdateInteractor: MenuUpdateInteractor = menuUpdateInteractorProvider.get()
        val oneRublePromoInteractor: OneRublePromoInteractor = oneRublePromoInteractorProvider.get()
        // Arguments follow CartPresenter's parameter positions, not the fetch order above. For
        // example, timeSelectInteractor is fetched fourth but passed sixth, after
        // paymentMethodInteractor. cartPayValidator moves up to eighth, ahead of
        // cartPromoCodeRepository. cityInteractor, fetched eighth, is passed eleventh. Reordering
        // the fetch lines is harmless only if these positions are kept.
        return CartPresenter(
            context,
            cartRepository,
            productRepository,
            changeCartItemCountInteractor,
            paymentMethodInteractor,
            timeSelectInteractor,
            validateOrderAvailabilityInteractor,
            cartPayValidator,
            cartPromoCodeRepository,
            promoCodesRepository,
            cityInteractor,
            customerUpdaterInteractor,
            cartErrorProcessor,
            authTokenRouterManager,
            router,
            analyticsService,
            deliveryLadderInteractor,
            profileDataInteractor,
            imageUrlBuilder,
            cartInteractor,
            userRepository,
            userActionRepository,
            loyaltyToDeliveryMemoryStorage,
            locationChecker,
            checkUserDistinctionToStoreInteractor,
            authWebViewClosedInteractor,
            serviceDataRepository,
            configRepository,
            menuUpdateInteractor,
            authLogInRouterInteractor,
            oneRublePromoInteractor
        )
    }
}
