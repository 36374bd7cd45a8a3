/*
 * Provides one RxJava Action class that serves many completion callbacks. The int passed to the
 * constructor picks which tag and success message run writes through LoggerKt.logWarning. The id
 * is final, so a given instance logs the same line on every run. Ids 0 through 28 have their own
 * cases, and every other value, negatives included, goes to the default branch.
 */
package com.cymero.data.interceptors;

import com.cymero.logging.LoggerKt;

import io.reactivex.functions.Action;

public final class SuccessLogAction implements Action {
  // Selects which completion message is logged
  public final int actionId;

  /**
   * Any int is accepted without checking. An unknown id is not rejected; it is logged by the
   * default case.
   */
  public SuccessLogAction(int i) {
    this.actionId = i;
  }

  /**
   * Each branch only logs a warning, apart from id 2, which logs nothing.
   */
  @Override // io.reactivex.functions.Action
  public final void run() {
    // Example: new SuccessLogAction(6).run() logs tag CartPresenter with "Success to checkCity",
    // while an id of 29 or -1 reaches default and logs the NativeModuleViewModel menu-update
    // message.
    switch (this.actionId) {
      // Every case returns straight after its log call, so no case falls through into the next.
      case 0:
        LoggerKt.logWarning("ErrorInterceptor", "logout SUCCESS");
        return;
      case 1:
        LoggerKt.logWarning("KFCGlobalRepositoryImpl", "success update recommendations");
        return;
      case 2:
        // Id 2 logs nothing, so an analytics completion stays silent.
        return;
      case 3:
        LoggerKt.logWarning("AuthRepositoryImpl", "revoke COMPLETED");
        return;
      case 4:
        LoggerKt.logWarning("AppAuthLogInInteractor", "processFailureAuth SUCCESS");
        return;
      case 5:
        LoggerKt.logWarning("CartPresenter", "Success to change toggle state");
        return;
      case 6:
        LoggerKt.logWarning("CartPresenter", "Success to checkCity");
        return;
      case 7:
        LoggerKt.logWarning("CartPresenter", "Success to refresh payments");
        return;
      case 8:
        LoggerKt.logWarning("CartPresenter", "Success to delete product");
        return;
      case 9:
        LoggerKt.logWarning("CartPresenter", "Success setDefaultIntervalIfNeed");
        return;
      case 10:
        // Ids 10 and 17 log the same text, as do 8 and 18, so only the tag tells those callers
        // apart in the log.
        LoggerKt.logWarning("CartPresenter", "getAndSaveUserProfile SUCCESS");
        return;
      case 11:
        LoggerKt.logWarning("CartPresenter", "Success to reduce product count");
        return;
      case 12:
        LoggerKt.logWarning("CartPresenter", "update promoProduct in cart SUCCESS");
        return;
      case 13:
        LoggerKt.logWarning("CartPresenter", "Success to increase product count");
        return;
      case 14:
        // Logs under the PromotionsPresenter tag.
        LoggerKt.logWarning("PromotionsPresenter", "SUCCESS refreshOneRublePromo");
        return;
      case 15:
        LoggerKt.logWarning("SelectStoreInteractor", "Success to save city");
        return;
      case 16:
        LoggerKt.logWarning("MapPresenter", "Success updateCities");
        return;
      case 17:
        LoggerKt.logWarning("MenuPresenter", "getAndSaveUserProfile SUCCESS");
        return;
      case 18:
        LoggerKt.logWarning("MenuPresenter", "Success to delete product");
        return;
      case 19:
        LoggerKt.logWarning("GalvenorRepository", "success logEventProxy");
        return;
      case 20:
        LoggerKt.logWarning("NewsPresenter", "success saveViewedNewsId");
        return;
      case 21:
        LoggerKt.logWarning("OrderStatusInteractor", "success onReviewWasShown()");
        return;
      case 22:
        LoggerKt.logWarning("ComboProductPresenter", "getIncreasedLoyaltyPointsForProducts SUCCESS");
        return;
      case 23:
        LoggerKt.logWarning("PromoCodesRefreshExecutor", "PromoCodes refreshed by refreshUserPromosOnAppStart");
        return;
      case 24:
        LoggerKt.logWarning("PromoCodesRefreshExecutor", "PromoCodes refreshed by listenStoreChangeToRefreshUserPromos");
        return;
      case 25:
        LoggerKt.logWarning("PromotionsPresenter", "SUCCESS updateOneRublePromotion");
        return;
      case 26:
        LoggerKt.logWarning("PromotionsPresenter", "SUCCESS updateProgressPromos");
        return;
      case 27:
        LoggerKt.logWarning("PromotionsPresenter", "Success to onAllPromoCodesViewed");
        return;
      case 28:
        LoggerKt.logWarning("NativeModuleViewModel", "success to refreshUser");
        return;
      // Callers pass only a bare int, so renumbering an existing case would silently route them to
      // another message or to this branch.
      default:
        LoggerKt.logWarning("NativeModuleViewModel", "success to update menu");
        return;
    }
  }
}
