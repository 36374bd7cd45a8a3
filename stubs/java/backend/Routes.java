// Stand-in for the app's backend: the one list of routes the dispatcher asks in order. A part adds its Route here.
package backend;

import java.util.Arrays;
import java.util.List;

public final class Routes {
    public static final List<Route> ALL = Arrays.<Route>asList(
            new ConfigRoutes(),
            new StoreRoutes(),
            new MenuRoutes(),
            new UserRoutes(),
            new AuthRoutes(),
            new OrderRoutes(),
            new CheckoutRoutes(),
            new PaymentRoutes(),
            new MapRoutes(),
            new DeliveryRoutes(),
            new AddToCartRoutes(),
            new CartRoutes(),
            new CartFillRoutes(),
            new PushRoutes(),
            new MenuPricesRoutes(),
            new PromoRoutes(),
            new LoyaltyPromoRoutes(),
            new RecommendationRoutes(),
            new KioskRoutes(),
            new RescheduleRoutes(),
            new AnalyticsProxyRoutes(),
            new SpecialPromotionRoutes(),
            new DeviceSessionRoutes(),
            new CardPaymentRoutes()
    );

    private Routes() {
    }
}
