/*
 * Exposes a React Native module named KFCNavigation. It holds the router, the terms interactor,
 * the user action and service data repositories, the analytics service and the product interactor
 * it is built with. All six are set once in the constructor and kept in final fields. Besides the
 * constructor, the class declares only getName.
 */
package com.cymero.kfc_bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.authorization.domain.interactors.TermsInteractor;
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor;
import com.cymero.navigation.KfcRouter;

/**
 * The navigation module that JavaScript reaches by its name; it holds the router and the
 * repositories the native screens are opened with.
 */
public class KFCNavigationModule extends ReactContextBaseJavaModule {

    /**
     * Must equal what getName returns; JavaScript finds the module by this string, so renaming it
     * breaks those lookups.
     */
    public static final String REACT_CLASS_NAME = "KFCNavigation";

    private final KfcRouter router;
    private final TermsInteractor termsInteractor;
    private final UserActionRepository userActionRepository;
    private final ServiceDataRepository serviceDataRepository;
    private final AnalyticsService analyticsService;
    private final ProductInteractor productInteractor;

    public KFCNavigationModule(ReactApplicationContext reactContext,
                               KfcRouter router,
                               TermsInteractor termsInteractor,
                               UserActionRepository userActionRepository,
                               ServiceDataRepository serviceDataRepository,
                               AnalyticsService analyticsService,
                               ProductInteractor productInteractor) {
        // Passes the React context to the base class, which keeps it for the module.
        super(reactContext);
        this.router = router;
        this.termsInteractor = termsInteractor;
        this.userActionRepository = userActionRepository;
        this.serviceDataRepository = serviceDataRepository;
        this.analyticsService = analyticsService;
        this.productInteractor = productInteractor;
    }

    @Override
    public String getName() {
        return REACT_CLASS_NAME;
    }
}
