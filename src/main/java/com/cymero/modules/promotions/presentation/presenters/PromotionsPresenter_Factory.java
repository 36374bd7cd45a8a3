/*
 * Assembles a PromotionsPresenter from twenty-two collaborators covering routing, coupons, promo
 * codes, cart delivery, menu updates, auth, analytics, location and user data. The constructor
 * only stores the providers and resolves nothing. Each get() call asks every provider for a value
 * and passes the twenty-two results by position to the presenter's constructor. Five inputs arrive
 * as concrete factory types and the other seventeen as raw Provider, so type checking of most
 * inputs is put off until get().
 */
package com.cymero.modules.promotions.presentation.presenters;

import android.content.Context;
import android.content.res.Resources;

import com.cymero.data.mappers.coupon.CouponMapper;
import com.cymero.data.mappers.coupon.CouponMapper_Factory;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor;
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor_Factory;
import com.cymero.modules.cart.domain.interactors.delivery.CartDeliveryInteractor;
import com.cymero.modules.cart.domain.interactors.delivery_ladder.DeliveryLadderInteractor;
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor;
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor_Factory;
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor;
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor;
import com.cymero.modules.menu.presentation.formatter.LadderPriceFormatter;
import com.cymero.modules.menu.presentation.formatter.LadderPriceFormatter_Factory;
import com.cymero.modules.promotions.data.mappers.PromoCodesMapper;
import com.cymero.modules.promotions.domain.interactors.CouponsInteractor;
import com.cymero.modules.promotions.domain.interactors.CouponsInteractor_Factory;
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor;
import com.cymero.modules.promotions.domain.interactors.ProgressPromoInteractor;
import com.cymero.modules.promotions.domain.interactors.PromoCodesInteractor;
import com.cymero.navigation.BottomTabSelectController;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.location.LocationChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory as a raw type, so get() is declared to return Object and callers
 * that need a PromotionsPresenter must cast the result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionsPresenter_Factory implements Factory {
  /**
   * Every field is public, final and set once in the constructor. The providers are held rather
   * than their values, so each get() fetches values again unless a provider caches them itself.
   */
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  /**
   * Set from a CouponsInteractor_Factory; the plain assignment compiles only because that factory
   * type is a Provider.
   */
  public final Provider<CouponsInteractor> couponsInteractorProvider;

  public final Provider<CartDeliveryInteractor> cartDeliveryInteractorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<MenuUpdateInteractor> menuUpdateInteractorProvider;

  public final Provider<DeliveryLadderInteractor> deliveryLadderInteractorProvider;

  /**
   * Like the coupon interactor, store-distinction, auth web view and coupon mapper inputs, this
   * one is passed as its own factory class rather than as a Provider parameter.
   */
  public final Provider<LadderPriceFormatter> ladderPriceFormatterProvider;

  public final Provider<LocationChecker> locationCheckerProvider;

  public final Provider<CheckUserDistinctionToStoreInteractor> checkUserDistinctionToStoreInteractorProvider;

  public final Provider<PromoCodesInteractor> promoCodesInteractorProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<AuthWebViewClosedInteractor> authWebViewClosedInteractorProvider;

  public final Provider<ProgressPromoInteractor> progressPromoInteractorProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider;

  public final Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<BottomTabSelectController> bottomTabSelectControllerProvider;

  public final Provider<PromoCodesMapper> promoCodesMapperProvider;

  public final Provider<CouponMapper> couponMapperProvider;

  public final Provider<OneRublePromoInteractor> oneRublePromoInteractorProvider;

  /**
   * Raw Provider parameters accept any provider without a compile error. A mismatch, such as a
   * Resources provider in the UserRepository slot, only surfaces as a ClassCastException when
   * get() casts the value for the presenter constructor. There are no null checks, so a null
   * provider is stored and fails later.
   */
  public PromotionsPresenter_Factory(Provider contextProvider, Provider routerProvider, CouponsInteractor_Factory couponsInteractorProvider, Provider cartDeliveryInteractorProvider, Provider analyticsServiceProvider, Provider menuUpdateInteractorProvider, Provider deliveryLadderInteractorProvider, LadderPriceFormatter_Factory ladderPriceFormatterProvider, Provider locationCheckerProvider, CheckUserDistinctionToStoreInteractor_Factory checkUserDistinctionToStoreInteractorProvider, Provider promoCodesInteractorProvider, Provider authTokenRouterManagerProvider, AuthWebViewClosedInteractor_Factory authWebViewClosedInteractorProvider, Provider progressPromoInteractorProvider, Provider userRepositoryProvider, Provider authLogInRouterInteractorProvider, Provider increasedLoyaltyPointsInteractorProvider, Provider resourcesProvider, Provider bottomTabSelectControllerProvider, Provider promoCodesMapperProvider, CouponMapper_Factory couponMapperProvider, Provider oneRublePromoInteractorProvider) {
    // The assignments follow the parameters one to one. Keeping them aligned matters because many
    // parameters share the raw Provider type, so a swapped pair would still compile.
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.couponsInteractorProvider = couponsInteractorProvider;
    this.cartDeliveryInteractorProvider = cartDeliveryInteractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.menuUpdateInteractorProvider = menuUpdateInteractorProvider;
    this.deliveryLadderInteractorProvider = deliveryLadderInteractorProvider;
    this.ladderPriceFormatterProvider = ladderPriceFormatterProvider;
    this.locationCheckerProvider = locationCheckerProvider;
    this.checkUserDistinctionToStoreInteractorProvider = checkUserDistinctionToStoreInteractorProvider;
    this.promoCodesInteractorProvider = promoCodesInteractorProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.authWebViewClosedInteractorProvider = authWebViewClosedInteractorProvider;
    this.progressPromoInteractorProvider = progressPromoInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authLogInRouterInteractorProvider = authLogInRouterInteractorProvider;
    this.increasedLoyaltyPointsInteractorProvider = increasedLoyaltyPointsInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.bottomTabSelectControllerProvider = bottomTabSelectControllerProvider;
    this.promoCodesMapperProvider = promoCodesMapperProvider;
    this.couponMapperProvider = couponMapperProvider;
    this.oneRublePromoInteractorProvider = oneRublePromoInteractorProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the providers run in field order from context to
    // the last one. If one throws, the later ones are never called and no presenter is created.
    // The order must match the PromotionsPresenter constructor exactly, since values go in by
    // position.
    return new PromotionsPresenter(contextProvider.get(), routerProvider.get(), couponsInteractorProvider.get(), cartDeliveryInteractorProvider.get(), analyticsServiceProvider.get(), menuUpdateInteractorProvider.get(), deliveryLadderInteractorProvider.get(), ladderPriceFormatterProvider.get(), locationCheckerProvider.get(), checkUserDistinctionToStoreInteractorProvider.get(), promoCodesInteractorProvider.get(), authTokenRouterManagerProvider.get(), authWebViewClosedInteractorProvider.get(), progressPromoInteractorProvider.get(), userRepositoryProvider.get(), authLogInRouterInteractorProvider.get(), increasedLoyaltyPointsInteractorProvider.get(), resourcesProvider.get(), bottomTabSelectControllerProvider.get(), promoCodesMapperProvider.get(), couponMapperProvider.get(), oneRublePromoInteractorProvider.get());
  }
}
