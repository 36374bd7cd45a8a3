/*
 * Dagger factory that assembles a CartRebuilderImpl from twelve collaborators. They are the cart
 * and checkout APIs, the Room database, the cart, delivery and payment mappers, and the
 * service-data repository. The rest are the analytics, permissions, default-store, auth-token
 * routing and user-state helpers. It keeps one provider per collaborator and resolves all of them
 * anew on each get() call. A fresh CartRebuilderImpl is therefore built every time, while each
 * provider decides whether its dependency is shared.
 */
package com.cymero.data.utils.cart_rebuilder;

import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.cart.data.mappers.CartMapper;
import com.cymero.modules.cart.data.mappers.DeliveryMapper;
import com.cymero.modules.cart.data.mappers.DeliveryMapper_Factory;
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper;
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper_Factory;
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor;
import com.cymero.network.api.CartApi;
import com.cymero.network.api.CheckoutApi;
import com.cymero.utils.permissions.PermissionsHelper;
import com.cymero.utils.user.states.UserStatesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartRebuilderImpl_Factory implements Factory {
    public final Provider<CartApi> cartApiProvider;

    public final Provider<Database> databaseProvider;

    public final Provider<CartMapper> cartMapperProvider;

    /**
     * Filled from the DeliveryMapper_Factory passed to the constructor, which acts as the
     * Provider<DeliveryMapper>.
     */
    public final Provider<DeliveryMapper> deliveryMapperProvider;

    /**
     * Filled from the ChosenPaymentMapper_Factory passed to the constructor, which acts as the
     * Provider<ChosenPaymentMapper>.
     */
    public final Provider<ChosenPaymentMapper> chosenPaymentMapperProvider;

    public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

    public final Provider<CheckoutApi> checkoutApiProvider;

    public final Provider<AnalyticsService> analyticsServiceProvider;

    public final Provider<PermissionsHelper> permissionsHelperProvider;

    public final Provider<DefaultStoreInteractor> defaultStoreInteractorProvider;

    public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

    public final Provider<UserStatesHelper> userStatesHelperProvider;

    /**
     * Most parameters are raw Provider types, while the delivery and payment mapper slots are
     * typed as their concrete generated factories. The parameters are positional, so callers must
     * pass them in exactly this order.
     */
    public CartRebuilderImpl_Factory(Provider cartApiProvider,
            Provider databaseProvider, Provider cartMapperProvider,
            DeliveryMapper_Factory deliveryMapperProvider,
            ChosenPaymentMapper_Factory chosenPaymentMapperProvider,
            Provider serviceDataRepositoryProvider,
            Provider checkoutApiProvider,
            Provider analyticsServiceProvider,
            Provider permissionsHelperProvider,
            Provider defaultStoreInteractorProvider,
            Provider authTokenRouterManagerProvider,
            Provider userStatesHelperProvider) {
        this.cartApiProvider = cartApiProvider;
        this.databaseProvider = databaseProvider;
        this.cartMapperProvider = cartMapperProvider;
        this.deliveryMapperProvider = deliveryMapperProvider;
        this.chosenPaymentMapperProvider = chosenPaymentMapperProvider;
        this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
        this.checkoutApiProvider = checkoutApiProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.defaultStoreInteractorProvider = defaultStoreInteractorProvider;
        this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
        this.userStatesHelperProvider = userStatesHelperProvider;
    }

    /**
     * Returns Object because the raw Factory interface is implemented, so callers cast the result
     * to CartRebuilderImpl.
     */
    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are invoked in field order,
        // and this order must match CartRebuilderImpl's constructor. An exception from any
        // provider ends the call before anything is constructed.
        return new CartRebuilderImpl(cartApiProvider.get(), databaseProvider.get(), cartMapperProvider.get(), deliveryMapperProvider.get(), chosenPaymentMapperProvider.get(), serviceDataRepositoryProvider.get(), checkoutApiProvider.get(), analyticsServiceProvider.get(), permissionsHelperProvider.get(), defaultStoreInteractorProvider.get(), authTokenRouterManagerProvider.get(), userStatesHelperProvider.get());
    }
}
