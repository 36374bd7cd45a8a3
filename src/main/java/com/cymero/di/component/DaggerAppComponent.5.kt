package com.cymero.di.component

import com.cymero.data.utils.vibration.VibrationManager_Factory
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.bonus_history.di.BonusHistoryComponent
import com.cymero.modules.bonus_history.di.BonusHistoryDetailsComponent
import com.cymero.modules.bonus_history.domain.interactors.BonusHistoryInteractor_Factory
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryDetailsPresenter
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryDetailsPresenter_Factory
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryPresenter
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryPresenter_Factory
import com.cymero.modules.cart.di.OneRubleAllPromotionsComponent
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor_Factory
import com.cymero.modules.cart.presentation.presenters.OneRubleAllPromotionsPresenter
import com.cymero.modules.cart.presentation.presenters.OneRubleAllPromotionsPresenter_Factory
import com.cymero.modules.delete_account.di.DeleteAccountComponent
import com.cymero.modules.delete_account.presentation.presenters.DeleteAccountPresenter
import com.cymero.modules.delete_account.presentation.presenters.DeleteAccountPresenter_Factory
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor_Factory
import com.cymero.modules.onboarding.di.OnboardingComponent
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter_Factory
import com.cymero.modules.onboardingLoyalty.di.LoyaltyOnBoardingComponent
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPagerItemPresenter
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPagerItemPresenter_Factory
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPresenter
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPresenter_Factory
import com.cymero.modules.one_ruble_promo.di.OneRubleProductsComponent
import com.cymero.modules.one_ruble_promo.domain.interactors.OneRubleProductScreenInfoInteractor_Factory
import com.cymero.modules.one_ruble_promo.presentation.mappers.OneRubleProductUiMapper_Factory
import com.cymero.modules.one_ruble_promo.presentation.presenters.OneRubleProductsPresenter
import com.cymero.modules.one_ruble_promo.presentation.presenters.OneRubleProductsPresenter_Factory
import com.cymero.modules.permission_denied_dialog.data.shared_pref.CameraPermissionFirstRequestSharedPref_Factory
import com.cymero.modules.promotions.di.CouponsFeedComponent
import com.cymero.modules.promotions.presentation.presenters.PromotionsPresenter
import com.cymero.modules.qrcode.di.InitialScannerComponent
import com.cymero.modules.qrcode.di.ScanResultComponent
import com.cymero.modules.qrcode.presentation.presenters.InitialScannerPresenter
import com.cymero.modules.qrcode.presentation.presenters.InitialScannerPresenter_Factory
import com.cymero.modules.qrcode.presentation.presenters.ScanResultPresenter
import com.cymero.modules.qrcode.presentation.presenters.ScanResultPresenter_Factory
import com.cymero.modules.recommendations.sets.di.RecSetGroupPagerComponent
import com.cymero.modules.recommendations.sets.di.RecSetsPresenterComponent
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetGroupPagerPresenter
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetGroupPagerPresenter_Factory
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetsPresenter
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetsPresenter_Factory
import com.cymero.modules.support.di.SupportComponent
import com.cymero.modules.support.presentation.presenters.SupportPresenter
import com.cymero.modules.support.presentation.presenters.SupportPresenter_Factory
import com.cymero.modules.support.presentation.ui.SupportFragmentMvp
import com.cymero.utils.ui_helpers.support.HotlineSupportDialogBuilder

import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck

import javax.inject.Provider

// Nested component implementations that build presenters from the app component's providers.
@Suppress("FunctionName", "ClassName")
@DaggerGenerated
class DaggerAppComponent {

    class OneRubleAllPromotionsComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : OneRubleAllPromotionsComponent {
        /**
         * DoubleCheck memoizes the factory. The first get() creates the presenter and every later
         * get() on this component instance returns that same object. A new component instance
         * builds a new presenter, so presenter lifetime follows component lifetime.
         */
        val presenterProvider: Provider<OneRubleAllPromotionsPresenter> =
            DoubleCheck.provider(
            OneRubleAllPromotionsPresenter_Factory(appComponentImpl.context,
                appComponentImpl.resourceManager, appComponentImpl.kfcRouter,
                appComponentImpl.oneRublePromoInteractor)
        )

        /**
         * Repeated calls on the same component return the identical presenter.
         */
        override fun getOneRubleAllPromotionsPresenter(): OneRubleAllPromotionsPresenter =
            presenterProvider.get()
    }


    class RecSetGroupPagerComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : RecSetGroupPagerComponent {
        /**
         * Built once per component instance. The context, router, mapper factory and
         * recSetController all come from the app component.
         */
        val presenterProvider: Provider<RecSetGroupPagerPresenter> =
            DoubleCheck.provider(
            RecSetGroupPagerPresenter_Factory(appComponentImpl.context,
                appComponentImpl.kfcRouter, appComponentImpl.recommendationsMapperFactory,
                appComponentImpl.recSetController)
        )

        /**
         * Returns the presenter cached by presenterProvider.
         */
        override fun getPresenter(): RecSetGroupPagerPresenter = presenterProvider.get()
    }

    class RecSetsPresenterComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : RecSetsPresenterComponent {
        /**
         * The interactor and vibration factories are created inline rather than taken from the app
         * component. They produce new instances per presenter, but because the presenter is cached
         * they run at most once per component.
         */
        val presenterProvider: Provider<RecSetsPresenter> =
            DoubleCheck.provider(RecSetsPresenter_Factory(appComponentImpl.context,
                appComponentImpl.kfcRouter, appComponentImpl.recommendationsMapperFactory,
                appComponentImpl.recSetController,
                AddCartItemInteractor_Factory(appComponentImpl.cartRepository, appComponentImpl.productRepository),
                VibrationManager_Factory(appComponentImpl.vibrationImpacts, appComponentImpl.vibrationImpact),
                appComponentImpl.analyticsServiceDelegate, appComponentImpl.authRepositoryDelegate,
                appComponentImpl.menuUpdateInteractor))

        /**
         * Returns the presenter cached by presenterProvider.
         */
        override fun getPresenter(): RecSetsPresenter = presenterProvider.get()
    }


    class BonusHistoryDetailsComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : BonusHistoryDetailsComponent {
        /**
         * The details presenter is cached per component. Opening details through a new component
         * instance yields a fresh presenter.
         */
        val presenterProvider: Provider<BonusHistoryDetailsPresenter> =
            DoubleCheck.provider(
            BonusHistoryDetailsPresenter_Factory(appComponentImpl.context,
                appComponentImpl.kfcRouter, appComponentImpl.authRepositoryDelegate)
        )

        /**
         * Returns the presenter cached by presenterProvider.
         */
        override fun getDetailsPresenter(): BonusHistoryDetailsPresenter = presenterProvider.get()
    }


    class BonusHistoryComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : BonusHistoryComponent {
        /**
         * BonusHistoryInteractor is created through its factory from the user repository and time
         * formatter, and is not shared with other components.
         */
        val presenterProvider: Provider<BonusHistoryPresenter> =
            DoubleCheck.provider(BonusHistoryPresenter_Factory(appComponentImpl.context,
                appComponentImpl.kfcRouter,
                BonusHistoryInteractor_Factory(appComponentImpl.userRepository,
                    appComponentImpl.timeFormatUtil)))

        /**
         * Returns the presenter cached by presenterProvider.
         */
        override fun getPresenter(): BonusHistoryPresenter = presenterProvider.get()
    }


    class InitialScannerComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : InitialScannerComponent {
        /**
         * Cached per component. presenter() returns the same InitialScannerPresenter for the life
         * of this instance.
         */
        val presenterProvider: Provider<InitialScannerPresenter> =
            DoubleCheck.provider(
            InitialScannerPresenter_Factory(appComponentImpl.context,
                appComponentImpl.kfcRouter, appComponentImpl.authTokenRouterManager,
                appComponentImpl.kioskRepository,
                CameraPermissionFirstRequestSharedPref_Factory(appComponentImpl.context),
                appComponentImpl.authLogInRouterInteractor, appComponentImpl.analyticsServiceDelegate)
        )

        /**
         * Returns the presenter cached by presenterProvider.
         */
        override fun presenter(): InitialScannerPresenter = presenterProvider.get()
    }


    class ScanResultComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : ScanResultComponent {
        /**
         * Cached per component, built from the context and router only.
         */
        val presenterProvider: Provider<ScanResultPresenter> =
            DoubleCheck.provider(ScanResultPresenter_Factory(appComponentImpl.context, appComponentImpl.kfcRouter))

        /**
         * Returns the presenter cached by presenterProvider.
         */
        override fun presenter(): ScanResultPresenter = presenterProvider.get()
    }


    /**
     * This is the only implementation here that keeps appComponentImpl as a property, because
     * inject() reads it after construction. The others use it only while their property
     * initializers run.
     */
    class SupportComponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : SupportComponent {
        /**
         * The presenter is cached per component. inject() does not touch it, so fragment injection
         * and presenter retrieval are independent.
         */
        val presenterProvider: Provider<SupportPresenter> =
            DoubleCheck.provider(SupportPresenter_Factory(appComponentImpl.context,
                appComponentImpl.supportRepository,
                appComponentImpl.webimUserInfoInteractor,
                appComponentImpl.kfcRouter, appComponentImpl.analyticsServiceDelegate,
                appComponentImpl.configRepository))

        /**
         * Returns the presenter cached by presenterProvider.
         */
        override fun getSupportPresenter(): SupportPresenter = presenterProvider.get()

        /**
         * Each call builds a new HotlineSupportDialogBuilder and overwrites the field on the
         * fragment, so injecting twice replaces the first builder. The two dependencies are
         * resolved from their providers at the moment of injection, not when the component is
         * created.
         */
        override fun inject(mvp: SupportFragmentMvp): Unit {
            // The builder takes a concrete AnalyticsService, so the delegate provider's value is
            // cast. If that provider ever returns another implementation of its declared type,
            // this line throws ClassCastException during injection.
            mvp.hotlineDialogBuilder = HotlineSupportDialogBuilder(appComponentImpl.openAppHelper.get(),
                appComponentImpl.analyticsServiceDelegate.get() as AnalyticsService)
        }
    }


    class DeleteAccountComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : DeleteAccountComponent {
        /**
         * Cached per component. openAppHelper is passed as a provider, so the presenter resolves
         * it itself.
         */
        val presenterProvider: Provider<DeleteAccountPresenter> =
            DoubleCheck.provider(DeleteAccountPresenter_Factory(appComponentImpl.context,
                appComponentImpl.kfcRouter, appComponentImpl.openAppHelper))

        /**
         * Returns the memoized presenter. It creates one only on the first call for this component
         * instance.
         */
        override fun createPresenter(): DeleteAccountPresenter = presenterProvider.get()
    }


    class LoyaltyOnBoardingComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : LoyaltyOnBoardingComponent {
        /**
         * Both onboarding presenters draw on the same loyaltyToDeliveryMemoryStorage and
         * authTokenRouterManager providers from the app component.
         */
        val presenterProvider: Provider<LoyaltyOnBoardingPresenter> =
            DoubleCheck.provider(LoyaltyOnBoardingPresenter_Factory(appComponentImpl.context,
                appComponentImpl.kfcRouter, appComponentImpl.analyticsServiceDelegate,
                appComponentImpl.authTokenRouterManager,
                appComponentImpl.loyaltyToDeliveryMemoryStorage))

        /**
         * This provider is separate from presenterProvider and memoized in the same way. Every
         * pager page that asks this component gets the same pager-item presenter instance, not one
         * per page.
         */
        val pagerItemPresenterProvider: Provider<LoyaltyOnBoardingPagerItemPresenter> =
            DoubleCheck.provider(LoyaltyOnBoardingPagerItemPresenter_Factory(appComponentImpl.context,
                appComponentImpl.openAppHelper,
                appComponentImpl.authTokenRouterManager,
                appComponentImpl.loyaltyToDeliveryMemoryStorage,
                appComponentImpl.analyticsServiceDelegate,
                appComponentImpl.authLogInRouterInteractor))

        /**
         * Returns the presenter cached by presenterProvider.
         */
        override fun getLoyaltyOnBoardingPresenter(): LoyaltyOnBoardingPresenter =
            presenterProvider.get()

        /**
         * Returns the cached pager-item presenter.
         */
        override fun getLoyaltyOnBoardingPagerItemPresenter(): LoyaltyOnBoardingPagerItemPresenter =
            pagerItemPresenterProvider.get()
    }


    class OnboardingComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : OnboardingComponent {
        /**
         * Cached per component. createPresenter() returns the existing instance after the first
         * call despite its name.
         */
        val presenterProvider: Provider<OnboardingPresenter> =
            DoubleCheck.provider(OnboardingPresenter_Factory(appComponentImpl.context,
                appComponentImpl.kfcRouter, appComponentImpl.analyticsServiceDelegate))

        /**
         * Returns the presenter cached by presenterProvider.
         */
        override fun createPresenter(): OnboardingPresenter = presenterProvider.get()
    }


    class OneRubleProductsComponentImpl(
        appComponentImpl: AppComponentImpl,
    ) : OneRubleProductsComponent {
        /**
         * Nested factories build the screen-info interactor and its UI mapper inline. Like the
         * presenter itself, they are evaluated only on the first get(). The cart repository is
         * passed to three separate factories, and they all receive the same app-level provider.
         */
        val presenterProvider: Provider<OneRubleProductsPresenter> =
            DoubleCheck.provider(
            OneRubleProductsPresenter_Factory(appComponentImpl.context,
                OneRubleProductScreenInfoInteractor_Factory(appComponentImpl.resourceManager,
                    appComponentImpl.cartRepository, appComponentImpl.productInteractor,
                    OneRubleProductUiMapper_Factory(appComponentImpl.imageUrlBuilder,
                        appComponentImpl.resourceManager,
                        appComponentImpl.authRepositoryDelegate),
                    appComponentImpl.oneRublePromoRepositoryFactory, appComponentImpl.promoCodesRepository,
                    appComponentImpl.increasedLoyaltyPointsInteractor),
                appComponentImpl.kfcRouter,
                AddCartItemInteractor_Factory(appComponentImpl.cartRepository, appComponentImpl.productRepository),
                ChangeCartItemCountInteractor_Factory(appComponentImpl.cartItemRepository,
                    appComponentImpl.cartRepository, appComponentImpl.storesRepository,
                    appComponentImpl.analyticsServiceDelegate, appComponentImpl.authRepositoryDelegate),
                appComponentImpl.menuUpdateInteractor))

        /**
         * Returns the presenter cached by presenterProvider.
         */
        override fun getPresenter(): OneRubleProductsPresenter = presenterProvider.get()
    }

    class CouponsFeedComponentImpl(
            val appComponentImpl: AppComponentImpl) : CouponsFeedComponent {
        /**
         * Unlike the other implementations, this provider is not assigned at construction. Reading
         * it before it is set throws UninitializedPropertyAccessException.
         */
        lateinit var presenterProvider: Provider<PromotionsPresenter>
    }
}
