/*
 * Supplies AuthorizeInteractor objects to Dagger from eleven stored providers covering
 * authorization, tokens, cities, promo codes, analytics, user data and order history. On each get,
 * every provider is resolved exactly once and the values go by position into the
 * AuthorizeInteractor constructor. A single get can therefore also create a TokenManager and a
 * SendOnLoginAnalyticsInteractor if their providers build new objects. Nothing is cached here:
 * create wraps providers in a new factory, and newAuthorizeInteractor constructs from values
 * already resolved.
 */
package com.cymero.modules.authorization.domain.interactors;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.domain.service.OrderHistoryBackgroundManager;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.authorization.domain.TokenManager;
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository;
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModuleInput;
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;
import com.cymero.modules.user_promocodes.domain.PromoCodesRefreshProcessor;
import com.cymero.utils.IdfaDeviceIdHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeInteractor_Factory implements Factory<AuthorizeInteractor> {
  /**
   * Each provider stays unresolved until get runs, so constructing the factory touches none of the
   * dependencies.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * LogoutInteractor_Factory takes the same TokenManager type; whether login and logout act on one
   * shared TokenManager depends on how this provider is scoped, not on either factory.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<PromocodeRepository> promocodeRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * An interactor rather than a repository is injected here, so every get that produces an
   * AuthorizeInteractor also fetches a SendOnLoginAnalyticsInteractor from this provider.
   */
  private final Provider<SendOnLoginAnalyticsInteractor> sendOnLoginAnalyticsInteractorProvider;

  /**
   * TokenManager also receives an IdfaDeviceIdHelper; the two get the same helper only if the
   * provider returns a shared object.
   */
  private final Provider<IdfaDeviceIdHelper> idfaDeviceIdHelperProvider;

  private final Provider<KFCAuthModuleInput> kfcAuthModuleInputProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PromoCodesRefreshProcessor> promoCodesRefreshProcessorProvider;

  /**
   * LogoutInteractor also has this manager type injected by its own factory.
   */
  private final Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider;

  /**
   * Assigns the providers in the same order as the parameters of provideInstance. Each has a
   * distinct generic type, so the compiler rejects a swapped argument.
   */
  public AuthorizeInteractor_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<PromocodeRepository> promocodeRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SendOnLoginAnalyticsInteractor> sendOnLoginAnalyticsInteractorProvider,
      Provider<IdfaDeviceIdHelper> idfaDeviceIdHelperProvider,
      Provider<KFCAuthModuleInput> kfcAuthModuleInputProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromoCodesRefreshProcessor> promoCodesRefreshProcessorProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.promocodeRepositoryProvider = promocodeRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.sendOnLoginAnalyticsInteractorProvider = sendOnLoginAnalyticsInteractorProvider;
    this.idfaDeviceIdHelperProvider = idfaDeviceIdHelperProvider;
    this.kfcAuthModuleInputProvider = kfcAuthModuleInputProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.promoCodesRefreshProcessorProvider = promoCodesRefreshProcessorProvider;
    this.orderHistoryBackgroundManagerProvider = orderHistoryBackgroundManagerProvider;
  }

  @Override
  public AuthorizeInteractor get() {
    // Forwards all eleven providers to the static builder, keeping a single construction path.
    return provideInstance(authorizationRepositoryProvider, tokenManagerProvider, citiesRepositoryProvider, promocodeRepositoryProvider, analyticsServiceProvider, sendOnLoginAnalyticsInteractorProvider, idfaDeviceIdHelperProvider, kfcAuthModuleInputProvider, userRepositoryProvider, promoCodesRefreshProcessorProvider, orderHistoryBackgroundManagerProvider);
  }

  public static AuthorizeInteractor provideInstance(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<PromocodeRepository> promocodeRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SendOnLoginAnalyticsInteractor> sendOnLoginAnalyticsInteractorProvider,
      Provider<IdfaDeviceIdHelper> idfaDeviceIdHelperProvider,
      Provider<KFCAuthModuleInput> kfcAuthModuleInputProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromoCodesRefreshProcessor> promoCodesRefreshProcessorProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider) {
    // Arguments are evaluated left to right, so providers are resolved from the authorization
    // repository through to the order history manager. A failing get stops construction and
    // propagates its exception before any later provider is touched.
    return new AuthorizeInteractor(authorizationRepositoryProvider.get(), tokenManagerProvider.get(), citiesRepositoryProvider.get(), promocodeRepositoryProvider.get(), analyticsServiceProvider.get(), sendOnLoginAnalyticsInteractorProvider.get(), idfaDeviceIdHelperProvider.get(), kfcAuthModuleInputProvider.get(), userRepositoryProvider.get(), promoCodesRefreshProcessorProvider.get(), orderHistoryBackgroundManagerProvider.get());
  }

  public static AuthorizeInteractor_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<PromocodeRepository> promocodeRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SendOnLoginAnalyticsInteractor> sendOnLoginAnalyticsInteractorProvider,
      Provider<IdfaDeviceIdHelper> idfaDeviceIdHelperProvider,
      Provider<KFCAuthModuleInput> kfcAuthModuleInputProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromoCodesRefreshProcessor> promoCodesRefreshProcessorProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider) {
    // Each call yields a distinct factory holding the given providers; nothing is shared between
    // factories.
    return new AuthorizeInteractor_Factory(authorizationRepositoryProvider, tokenManagerProvider, citiesRepositoryProvider, promocodeRepositoryProvider, analyticsServiceProvider, sendOnLoginAnalyticsInteractorProvider, idfaDeviceIdHelperProvider, kfcAuthModuleInputProvider, userRepositoryProvider, promoCodesRefreshProcessorProvider, orderHistoryBackgroundManagerProvider);
  }

  public static AuthorizeInteractor newAuthorizeInteractor(
      AuthorizationRepository authorizationRepository, TokenManager tokenManager,
      CitiesRepository citiesRepository, PromocodeRepository promocodeRepository,
      AnalyticsService analyticsService,
      SendOnLoginAnalyticsInteractor sendOnLoginAnalyticsInteractor,
      IdfaDeviceIdHelper idfaDeviceIdHelper, KFCAuthModuleInput kfcAuthModuleInput,
      UserRepository userRepository, PromoCodesRefreshProcessor promoCodesRefreshProcessor,
      OrderHistoryBackgroundManager orderHistoryBackgroundManager) {
    // Direct construction for callers that already hold every dependency; no provider is
    // consulted.
    return new AuthorizeInteractor(authorizationRepository, tokenManager, citiesRepository, promocodeRepository, analyticsService, sendOnLoginAnalyticsInteractor, idfaDeviceIdHelper, kfcAuthModuleInput, userRepository, promoCodesRefreshProcessor, orderHistoryBackgroundManager);
  }
}
