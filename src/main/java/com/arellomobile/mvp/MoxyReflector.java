package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.cymero.modules.auth.presentation.presenters.AuthWebViewPresenter$$ViewStateProvider;
import com.cymero.modules.auth.presentation.presenters.AuthWebViewPresenter;
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryDetailsPresenter$$ViewStateProvider;
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryDetailsPresenter;
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryPresenter$$ViewStateProvider;
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryPresenter;
import com.cymero.modules.cart.presentation.presenters.PaymentMethodPresenter$$ViewStateProvider;
import com.cymero.modules.cart.presentation.presenters.PaymentMethodPresenter;
import com.cymero.modules.cart.presentation.presenters.UnavailableDishesPresenter$$ViewStateProvider;
import com.cymero.modules.cart.presentation.presenters.UnavailableDishesPresenter;
import com.cymero.modules.chat_unavailable.presentation.presenters.ChatUnavailablePresenter;
import com.cymero.modules.chat_unavailable.presentation.presenters.ChatUnavailablePresenterViewStateProvider;
import com.cymero.modules.delete_account.presentation.presenters.DeleteAccountPresenter$$ViewStateProvider;
import com.cymero.modules.delete_account.presentation.presenters.DeleteAccountPresenter;
import com.cymero.modules.loyalty_levels.presentation.presenters.LoyaltyLevelsPresenter$$ViewStateProvider;
import com.cymero.modules.loyalty_levels.presentation.presenters.LoyaltyLevelsPresenter;
import com.cymero.modules.map.presentation.presenters.MapStoresListPresenter$$ViewStateProvider;
import com.cymero.modules.map.presentation.presenters.MapStoresListPresenter;
import com.cymero.modules.notifications.presentation.presenters.NotificationSettingsPresenter$$ViewStateProvider;
import com.cymero.modules.notifications.presentation.presenters.NotificationSettingsPresenter;
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter$$ViewStateProvider;
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter;
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPresenter$$ViewStateProvider;
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPresenter;
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter;
import com.cymero.modules.payment.presentation.presenters.AddCardPresenterViewStateProvider;
import com.cymero.modules.promotions.presentation.presenters.PromotionDetailsPresenter$$ViewStateProvider;
import com.cymero.modules.promotions.presentation.presenters.PromotionDetailsPresenter;
import com.cymero.modules.qrcode.presentation.presenters.ScanResultPresenter$$ViewStateProvider;
import com.cymero.modules.qrcode.presentation.presenters.ScanResultPresenter;
import com.cymero.modules.rateorder.presentation.presenters.RateOrderPresenter$$ViewStateProvider;
import com.cymero.modules.rateorder.presentation.presenters.RateOrderPresenter;
import com.cymero.modules.rateorder.presentation.presenters.RateOrderWebViewPresenter$$ViewStateProvider;
import com.cymero.modules.rateorder.presentation.presenters.RateOrderWebViewPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.cymero.modules.cart.presentation.presenters.SelectTimePresenter;
import com.cymero.modules.cart.presentation.presenters.SelectTimePresenter$$ViewStateProvider;
import com.cymero.modules.promotions.presentation.presenters.PromoCodeDetailsPresenter;
import com.cymero.modules.promotions.presentation.presenters.PromoCodeDetailsPresenter$$ViewStateProvider;
import com.cymero.modules.user_promocodes.presentation.presenters.details.UserPromocodeDetailsPresenter;
import com.cymero.modules.user_promocodes.presentation.presenters.details.UserPromocodeDetailsPresenter$$ViewStateProvider;
import com.cymero.modules.user_promocodes.presentation.presenters.feed.UserPromocodeFeedPresenter;
import com.cymero.modules.user_promocodes.presentation.presenters.feed.UserPromocodeFeedPresenter$$ViewStateProvider;
import com.cymero.modules.cart.presentation.presenters.OneRubleAllPromotionsPresenter;
import com.cymero.modules.cart.presentation.presenters.OneRubleAllPromotionsPresenter$$ViewStateProvider;
import com.cymero.modules.map.presentation.presenters.MapCitiesListPresenter;
import com.cymero.modules.map.presentation.presenters.MapCitiesListPresenter$$ViewStateProvider;
import com.cymero.modules.map.presentation.presenters.RestaurantPresenter;
import com.cymero.modules.map.presentation.presenters.RestaurantPresenter$$ViewStateProvider;
import com.cymero.modules.product.presentation.presenters.ComboProductPresenter;
import com.cymero.modules.product.presentation.presenters.ComboProductPresenter$$ViewStateProvider;
import com.cymero.modules.map.presentation.presenters.EnterDeliveryAddressPresenter;
import com.cymero.modules.map.presentation.presenters.EnterDeliveryAddressPresenter$$ViewStateProvider;
import com.cymero.modules.one_ruble_promo.presentation.presenters.OneRubleProductsPresenter;
import com.cymero.modules.one_ruble_promo.presentation.presenters.OneRubleProductsPresenter$$ViewStateProvider;
import com.cymero.modules.recommendations.presentation.presenters.RecommendationsDialogPresenter;
import com.cymero.modules.recommendations.presentation.presenters.RecommendationsDialogPresenter$$ViewStateProvider;
import com.cymero.modules.long_distance_dialog.presentation.presenter.LongDistanceBottomSheetPresenter$$ViewStateProvider;
import com.cymero.modules.long_distance_dialog.presentation.presenter.LongDistanceBottomSheetPresenter;
import com.cymero.modules.loyalty_dish_selector.presenters.LoyaltyDishSelectorPresenter$$ViewStateProvider;
import com.cymero.modules.loyalty_dish_selector.presenters.LoyaltyDishSelectorPresenter;
import com.cymero.modules.product.presentation.presenters.ProductPresenter$$ViewStateProvider;
import com.cymero.modules.product.presentation.presenters.ProductPresenter;
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetGroupPagerPresenter$$ViewStateProvider;
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetGroupPagerPresenter;

/**
 * The registry Moxy's runtime reads (MvpProcessor, MvpPresenter.Binder, ViewCommands): each
 * presenter's view-state provider, each view's presenter binders (its own and its superclasses'),
 * and one shared instance of each state strategy.
 */
public final class MoxyReflector {

    private static final Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        sViewStateProviders.put(OnboardingPresenter.class, new OnboardingPresenter$$ViewStateProvider());
        sViewStateProviders.put(DeleteAccountPresenter.class, new DeleteAccountPresenter$$ViewStateProvider());
        sViewStateProviders.put(MapStoresListPresenter.class, new MapStoresListPresenter$$ViewStateProvider());
        sViewStateProviders.put(NotificationSettingsPresenter.class, new NotificationSettingsPresenter$$ViewStateProvider());

        sViewStateProviders.put(AuthWebViewPresenter.class, new AuthWebViewPresenter$$ViewStateProvider());
        sViewStateProviders.put(LoyaltyOnBoardingPresenter.class, new LoyaltyOnBoardingPresenter$$ViewStateProvider());
        sViewStateProviders.put(AddCardPresenter.class, new AddCardPresenterViewStateProvider());
        sViewStateProviders.put(UnavailableDishesPresenter.class, new UnavailableDishesPresenter$$ViewStateProvider());
        sViewStateProviders.put(PaymentMethodPresenter.class, new PaymentMethodPresenter$$ViewStateProvider());
        sViewStateProviders.put(PromotionDetailsPresenter.class, new PromotionDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ScanResultPresenter.class, new ScanResultPresenter$$ViewStateProvider());
        sViewStateProviders.put(LoyaltyLevelsPresenter.class, new LoyaltyLevelsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChatUnavailablePresenter.class, new ChatUnavailablePresenterViewStateProvider());
        sViewStateProviders.put(BonusHistoryDetailsPresenter.class, new BonusHistoryDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(BonusHistoryPresenter.class, new BonusHistoryPresenter$$ViewStateProvider());
        sViewStateProviders.put(RateOrderWebViewPresenter.class, new RateOrderWebViewPresenter$$ViewStateProvider());
        sViewStateProviders.put(RateOrderPresenter.class, new RateOrderPresenter$$ViewStateProvider());
        sViewStateProviders.put(SelectTimePresenter.class, new SelectTimePresenter$$ViewStateProvider());
        sViewStateProviders.put(PromoCodeDetailsPresenter.class, new PromoCodeDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(UserPromocodeFeedPresenter.class, new UserPromocodeFeedPresenter$$ViewStateProvider());
        sViewStateProviders.put(UserPromocodeDetailsPresenter.class, new UserPromocodeDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(OneRubleAllPromotionsPresenter.class, new OneRubleAllPromotionsPresenter$$ViewStateProvider());
        sViewStateProviders.put(RestaurantPresenter.class, new RestaurantPresenter$$ViewStateProvider());
        sViewStateProviders.put(MapCitiesListPresenter.class, new MapCitiesListPresenter$$ViewStateProvider());
        sViewStateProviders.put(ComboProductPresenter.class, new ComboProductPresenter$$ViewStateProvider());
        sViewStateProviders.put(EnterDeliveryAddressPresenter.class, new EnterDeliveryAddressPresenter$$ViewStateProvider());
        sViewStateProviders.put(RecommendationsDialogPresenter.class, new RecommendationsDialogPresenter$$ViewStateProvider());
        sViewStateProviders.put(OneRubleProductsPresenter.class, new OneRubleProductsPresenter$$ViewStateProvider());
        sViewStateProviders.put(LongDistanceBottomSheetPresenter.class, new LongDistanceBottomSheetPresenter$$ViewStateProvider());
        sViewStateProviders.put(LoyaltyDishSelectorPresenter.class, new LoyaltyDishSelectorPresenter$$ViewStateProvider());
        sViewStateProviders.put(ProductPresenter.class, new ProductPresenter$$ViewStateProvider());
        sViewStateProviders.put(RecSetGroupPagerPresenter.class, new RecSetGroupPagerPresenter$$ViewStateProvider());

        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndSingleTagStrategy.class, new AddToEndSingleTagStrategy());
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    private static void binders(Class<?> view, Object... binders) {
        sPresenterBinders.put(view, new ArrayList<>(Arrays.asList(binders)));
    }

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider provider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        return provider == null ? null : provider.getViewState();
    }

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
