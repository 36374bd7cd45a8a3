package com.cymero.data.repositories

import android.annotation.SuppressLint

import com.cymero.data.interceptors.SuccessLogAction
import com.cymero.data.room.Database
import com.cymero.domain.repositories.KFCGlobalRepository
import com.cymero.logging.reportError
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Singleton
@SuppressLint
class KFCGlobalRepositoryImpl(
  private val database: Database,
  private val cartRepository: CartRepository,
  private val productInteractor: ProductInteractor,
) : KFCGlobalRepository {

  companion object {
    const val ZERO = 0
  }

  private val disposables = CompositeDisposable()

  /**
   * Each call adds another cart listener, so this should run once.
   */
  override fun init() {
    disposables.b(
      database.cartDao().observeCart()
        .filter { it.isNotEmpty() && it.first().cartItems.isNotEmpty() }
        .map { it.first().cartItems }
        .map { items ->
          val ids = mutableListOf<String>()
          items.forEach {
            val modifiers = it.item.recommendations
            // Blank strings are skipped because splitting "" yields one empty id, which would fail
            // the number parse below.
            if (modifiers.isNotBlank()) {
              ids.addAll(modifiers.split(","))
            }
          }
          // Ids shared by several items are fetched once, e.g. "3,5" and "5,7" give 3, 5, 7.
          ids.distinct()
        }
        .q {
          // Trim handles ", " separators; a non-numeric id throws and ends this listener through
          // the error callback.
          val productSingles = it.map { productId ->
            productInteractor.getFullProductWithVariants(productId.trim().toInt())
          }
          Single.h(Flowable.fromIterable(productSingles)).toList().map { it.flatten() }
        }
        .q { productFullList ->
          cartRepository.checkoutCart()
            .map { cart ->
              // Products must be available; in a delivery cart they must also be deliverable
              productFullList.filter { product ->
                val modifiers = if (!cart.isDelivery) true else product.isDeliveryAvailable
                modifiers && product.availableStatus?.isAvailable == true
              }.map {
                it.id.toString()
              }
            }
        }
        .distinctUntilChanged()
        .v(Schedulers.c)
        .subscribe({
          // Only a changed id list reaches here, so the cart is rewritten only when the filtered
          // set differs; a failed replace is reported and the listener keeps running.
          cartRepository.replaceCartItems(it).r(Schedulers.c).p(SuccessLogAction(1), {
            "KFCGlobalRepositoryImpl".reportError("error update recommendations", it)
          })
        }, {
          "KFCGlobalRepositoryImpl".reportError("listenCartRecommendations stopped", it)
        })
    )
  }
}
