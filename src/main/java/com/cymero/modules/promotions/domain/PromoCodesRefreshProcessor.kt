/*
 * Keeps a signed-in user's promo codes current. One method reloads them whenever the cart's store
 * id changes, and the other reloads promo codes and then one-ruble promos once. Both subscribe on
 * the io scheduler, keep no Disposable and only log errors, so each call starts a new
 * subscription.
 */
package com.cymero.modules.promotions.domain

import android.annotation.SuppressLint
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor
import com.cymero.modules.promotions.domain.interactors.PromoCodesInteractor
import com.cymero.utils.errors.ErrorHandler
import com.cymero.utils.errors.UserNotAuthError
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromoCodesRefreshProcessor @Inject constructor(
    val cartRepository: CartRepository,
    val promoCodesInteractor: PromoCodesInteractor,
    val oneRublePromoInteractor: OneRublePromoInteractor,
    val authTokenRouterManager: AuthTokenRouterManager
) {

  @SuppressLint("CheckResult")
  fun listenStoreChangeToRefreshUserPromos() {
    // After the first emission is dropped, only non-empty lists whose last entry has a non-empty
    // store id pass, and only while authorized. distinctUntilChanged then turns stores A, A, B
    // into reloads for A and B.
    cartRepository.observeCartChanges()
        .skip(1)
        .filter { cartResponse ->
          !(cartResponse.isEmpty()
              || cartResponse.last().currentStoreId.isEmpty()
              || !authTokenRouterManager.isAuthorized())
        }.map { list -> list.last().currentStoreId }
        .distinctUntilChanged()
        .flatMapCompletable { storeId ->
          (if (authTokenRouterManager.isAuthorized()) {
            promoCodesInteractor.reloadPromoCodes()
          } else {
            Completable.error(UserNotAuthError)
          }).doOnError {
            ErrorHandler.logError("listenStoreChangeToRefreshUserPromos failed", it)
          }.onErrorComplete()
        }.subscribeOn(Schedulers.io())
        .subscribe({}) {
          ErrorHandler.logError("listenStoreChangeToRefreshUserPromos failed", it)
        }
  }

  @SuppressLint("CheckResult")
  fun refreshUserPromos() {
    if (authTokenRouterManager.isAuthorized()) {
      // The one-ruble refresh starts only after the reload completes. A reload error skips it and
      // is logged below.
      promoCodesInteractor.reloadPromoCodes()
          .andThen(oneRublePromoInteractor.refreshPromoCodes())
          .subscribeOn(Schedulers.io())
          .subscribe({}) {
            ErrorHandler.logError("refreshUserPromosOnAppStart failed", it)
          }
    }
  }

  companion object
}
