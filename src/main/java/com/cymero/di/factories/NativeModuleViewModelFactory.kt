/*
 * Builds NativeModuleViewModel for the ViewModelProvider machinery. It holds every service the
 * view model needs and passes them all on in one constructor call. Dagger fills the
 * assisted-inject constructor, and callers get an instance through the nested Factory rather than
 * constructing it themselves. The resulting factory goes to a ViewModelProvider, which calls
 * create() only when it has no stored view model for the requested class. Only
 * NativeModuleViewModel can be produced, and any other class is rejected.
 */
package com.cymero.di.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cymero.data.utils.encryption.KeyStoreManager
import com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor
import com.cymero.domain.interactors.ListenLoggingLocationInteractor
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.app_update.domain.interactors.AppUpdateInteractor
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.interactors.AppAuthLogInInteractor
import com.cymero.modules.auth.domain.interactors.ShowNeedAuthAlertInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.config.data.repositories.BackendConfigRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.modules.map.domain.interactors.StoreAndCitiesUpdateInteractor
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor
import com.cymero.navigation.BottomTabSelectController
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.view_model.NativeModuleViewModel
import com.cymero.utils.KFCApplicationInitializer
import com.cymero.utils.location.LocationChecker

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class NativeModuleViewModelFactory @AssistedInject constructor(
    private val keyStoreManager: KeyStoreManager,
    private val allowLoyaltyDeliveryInteractor: AllowLoyaltyDeliveryInteractor,
    private val geoLocationInteractor: ListenLoggingLocationInteractor,
    private val serviceDataRepository: ServiceDataRepository,
    private val userActionRepository: UserActionRepository,
    private val userRepository: UserRepository,
    private val activeOrderManager: ActiveOrderManager,
    private val analyticsService: AnalyticsService,
    private val appUpdateInteractor: AppUpdateInteractor,
    private val authLogInRouterInteractor: AuthLogInRouterInteractor,
    private val authTokenRouterManager: AuthTokenRouterManager,
    private val appAuthLogInInteractor: AppAuthLogInInteractor,
    private val showNeedAuthAlertInteractor: ShowNeedAuthAlertInteractor,
    private val cartRepository: CartRepository,
    private val backendConfigRepository: BackendConfigRepository,
    private val configRepository: ConfigRepository,
    private val defaultStoreInteractor: DefaultStoreInteractor,
    private val storeAndCitiesUpdateInteractor: StoreAndCitiesUpdateInteractor,
    private val cityInteractor: CityInteractor,
    private val updateMenuInteractor: MenuUpdateInteractor,
    private val webimUserInfoInteractor: WebimUserInfoInteractor,
    private val promoCodesRefreshProcessor: PromoCodesRefreshProcessor,
    private val promoCodesRepository: PromoCodesRepository,
    private val specialPromotionInteractor: SpecialPromotionInteractor,
    private val bottomNavigationController: BottomTabSelectController,
    private val router: KfcRouter,
    private val kfcApplicationInitializer: KFCApplicationInitializer,
    private val locationChecker: LocationChecker
) : ViewModelProvider.Factory {

    // An @AssistedInject type cannot be injected directly. Callers inject this interface instead,
    // Dagger generates its implementation, and they call createFactory().
    @AssistedFactory
    interface Factory {
        /**
         * It takes no arguments because no constructor parameter is assisted, and each call yields
         * a new factory.
         */
        fun createFactory(): NativeModuleViewModelFactory
    }

    // T comes from the modelClass passed in. For example, NativeModuleViewModel::class.java makes
    // T equal to NativeModuleViewModel.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class throws IllegalArgumentException, so this factory may only serve requests
        // for NativeModuleViewModel. The check uses equality, so a subclass's Class object fails
        // as well.
        require(modelClass == NativeModuleViewModel::class.java)

        // Erasure means the cast is not checked at runtime, and it is sound only because the
        // require above fixes T. The arguments are positional, so their order must follow the
        // NativeModuleViewModel constructor exactly.
        @Suppress("UNCHECKED_CAST")
        return NativeModuleViewModel(
            keyStoreManager,
            allowLoyaltyDeliveryInteractor,
            geoLocationInteractor,
            serviceDataRepository,
            userActionRepository,
            userRepository,
            activeOrderManager,
            analyticsService,
            appUpdateInteractor,
            authLogInRouterInteractor,
            authTokenRouterManager,
            appAuthLogInInteractor,
            showNeedAuthAlertInteractor,
            cartRepository,
            backendConfigRepository,
            configRepository,
            defaultStoreInteractor,
            storeAndCitiesUpdateInteractor,
            cityInteractor,
            updateMenuInteractor,
            webimUserInfoInteractor,
            promoCodesRefreshProcessor,
            promoCodesRepository,
            specialPromotionInteractor,
            bottomNavigationController,
            router,
            kfcApplicationInitializer,
            locationChecker
        ) as T
    }
}
