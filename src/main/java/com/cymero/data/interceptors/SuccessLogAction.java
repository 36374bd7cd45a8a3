package com.cymero.data.interceptors;

import com.cymero.data.repositories.KFCGlobalRepositoryImpl;
import com.cymero.kfc_analytics_module.service.AnalyticsServiceImpl;
import com.cymero.logging.LoggerKt;
import com.cymero.modules.auth.data.AuthRepositoryImpl;
import com.cymero.modules.auth.domain.interactors.AppAuthLogInInteractor;
import com.cymero.modules.cart.presentation.presenters.CartPresenter;
import com.cymero.modules.map.domain.interactors.map.SelectStoreInteractor;
import com.cymero.modules.map.presentation.presenters.MapPresenter;
import com.cymero.modules.menu.presentation.presenters.MenuPresenter;
import com.cymero.modules.news.presentation.presenters.NewsPresenter;
import com.cymero.modules.order_status.domain.interactors.OrderStatusInteractor;
import com.cymero.modules.product.presentation.presenters.ComboProductPresenter;
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor;
import com.cymero.modules.promotions.presentation.presenters.PromotionsPresenter;
import com.cymero.presentation.view_model.NativeModuleViewModel;

import io.reactivex.functions.Action;

import kotlin.reflect.KProperty;

/**
 * A single Action class for many completion log messages, where actionId picks the tag and text
 * logged in run().
 */
public final class SuccessLogAction implements Action {
  // Selects which completion message is logged
  public final int actionId;

  /**
   * Ids 0 to 28 have their own messages; any other value falls to the default menu update message.
   */
  public SuccessLogAction(int i) {
    this.actionId = i;
  }

  /**
   * The value read into i is never used; each branch only logs a warning, apart from id 2, which
   * logs nothing.
   */
  @Override // io.reactivex.functions.Action
  public final void run() {
    int i;
    // The ids are positional, so renumbering or inserting a case changes which message existing
    // callers log.
    switch (this.actionId) {
      case 0:
        i = ErrorInterceptor.defaultIndex;
        LoggerKt.logWarning("ErrorInterceptor", "logout SUCCESS");
        return;
      case 1:
        i = KFCGlobalRepositoryImpl.ZERO;
        LoggerKt.logWarning("KFCGlobalRepositoryImpl", "success update recommendations");
        return;
      case 2:
        // Id 2 reads the value but logs nothing, so an analytics completion stays silent.
        i = AnalyticsServiceImpl.defaultValue;
        return;
      case 3:
        i = AuthRepositoryImpl.defaultValue;
        LoggerKt.logWarning("AuthRepositoryImpl", "revoke COMPLETED");
        return;
      case 4:
        i = AppAuthLogInInteractor.defaultValue;
        LoggerKt.logWarning("AppAuthLogInInteractor", "processFailureAuth SUCCESS");
        return;
      case 5:
        i = CartPresenter.DEFAULT_INT;
        LoggerKt.logWarning("CartPresenter", "Success to change toggle state");
        return;
      case 6:
        i = CartPresenter.DEFAULT_INT;
        LoggerKt.logWarning("CartPresenter", "Success to checkCity");
        return;
      case 7:
        i = CartPresenter.DEFAULT_INT;
        LoggerKt.logWarning("CartPresenter", "Success to refresh payments");
        return;
      case 8:
        i = CartPresenter.DEFAULT_INT;
        LoggerKt.logWarning("CartPresenter", "Success to delete product");
        return;
      case 9:
        i = CartPresenter.DEFAULT_INT;
        LoggerKt.logWarning("CartPresenter", "Success setDefaultIntervalIfNeed");
        return;
      case 10:
        i = CartPresenter.DEFAULT_INT;
        LoggerKt.logWarning("CartPresenter", "getAndSaveUserProfile SUCCESS");
        return;
      case 11:
        i = CartPresenter.DEFAULT_INT;
        LoggerKt.logWarning("CartPresenter", "Success to reduce product count");
        return;
      case 12:
        i = CartPresenter.DEFAULT_INT;
        LoggerKt.logWarning("CartPresenter", "update promoProduct in cart SUCCESS");
        return;
      case 13:
        i = CartPresenter.DEFAULT_INT;
        LoggerKt.logWarning("CartPresenter", "Success to increase product count");
        return;
      case 14:
        i = CartPresenter.DEFAULT_INT;
        // Uses the CartPresenter value but logs under the PromotionsPresenter tag.
        LoggerKt.logWarning("PromotionsPresenter", "SUCCESS refreshOneRublePromo");
        return;
      case 15:
        i = SelectStoreInteractor.sentinelValue;
        LoggerKt.logWarning("SelectStoreInteractor", "Success to save city");
        return;
      case 16:
        i = MapPresenter.DEFAULT_ZERO;
        LoggerKt.logWarning("MapPresenter", "Success updateCities");
        return;
      case 17:
        i = MenuPresenter.DEFAULT_INT;
        LoggerKt.logWarning("MenuPresenter", "getAndSaveUserProfile SUCCESS");
        return;
      case 18:
        i = MenuPresenter.DEFAULT_INT;
        LoggerKt.logWarning("MenuPresenter", "Success to delete product");
        return;
      case 19:
        // Id 19 logs without reading any static value.
        LoggerKt.logWarning("GalvenorRepository", "success logEventProxy");
        return;
      case 20:
        i = NewsPresenter.DEFAULT_INDEX;
        LoggerKt.logWarning("NewsPresenter", "success saveViewedNewsId");
        return;
      case 21:
        i = OrderStatusInteractor.DEFAULT_INT;
        LoggerKt.logWarning("OrderStatusInteractor", "success onReviewWasShown()");
        return;
      case 22:
        // Reads the delegated properties array only for its side effect of loading the class and
        // never uses it.
        KProperty<Object>[] properties = ComboProductPresenter.delegatedProperties;
        LoggerKt.logWarning("ComboProductPresenter", "getIncreasedLoyaltyPointsForProducts SUCCESS");
        return;
      case 23:
        i = PromoCodesRefreshProcessor.moduleId;
        // Ids 23 and 24 share a tag and differ only in the refresh path named in the message.
        LoggerKt.logWarning("PromoCodesRefreshExecutor", "PromoCodes refreshed by refreshUserPromosOnAppStart");
        return;
      case 24:
        i = PromoCodesRefreshProcessor.moduleId;
        LoggerKt.logWarning("PromoCodesRefreshExecutor", "PromoCodes refreshed by listenStoreChangeToRefreshUserPromos");
        return;
      case 25:
        i = PromotionsPresenter.DEFAULT_INT;
        LoggerKt.logWarning("PromotionsPresenter", "SUCCESS updateOneRublePromotion");
        return;
      case 26:
        i = PromotionsPresenter.DEFAULT_INT;
        LoggerKt.logWarning("PromotionsPresenter", "SUCCESS updateProgressPromos");
        return;
      case 27:
        i = PromotionsPresenter.DEFAULT_INT;
        LoggerKt.logWarning("PromotionsPresenter", "Success to onAllPromoCodesViewed");
        return;
      case 28:
        i = NativeModuleViewModel.PLACEHOLDER_INDEX;
        LoggerKt.logWarning("NativeModuleViewModel", "success to refreshUser");
        return;
      // Catches every id outside 0 to 28, including negative ones, with no error raised.
      default:
        i = NativeModuleViewModel.PLACEHOLDER_INDEX;
        LoggerKt.logWarning("NativeModuleViewModel", "success to update menu");
        return;
    }
  }
}
