/*
 * Keeps cart recommendations in step with the cart. Whenever the first cart summary changes, it
 * gathers the recommended product ids stored on each cart item and loads those products. It keeps
 * the ones the current checkout cart can offer and writes them back through replaceCartItems. init
 * starts this as one long-lived subscription held in disposables.
 */
package com.cymero.data.repositories

import android.annotation.SuppressLint

import com.cymero.logging.logWarning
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

  override fun init() {
    disposables.add(
      database.cartDao().observeCartSummary()
        .filter { it.isNotEmpty() && it.first().cartItems.isNotEmpty() }
        .map { it.first().cartItems }
        .map { items ->
          val ids = mutableListOf<String>()
          // recommended is a comma-separated id string; blank strings are skipped, so for example
          // "12, 15" yields "12" and " 15".
          items.forEach {
            val modifiers = it.cartItemEntity.recommended
            if (modifiers.isNotBlank()) {
              ids.addAll(modifiers.split(","))
            }
          }
          // distinct drops ids that several cart items recommend, so each product is loaded once.
          ids.distinct()
        }
        .flatMapSingle {
          // trim removes the spaces split leaves, as in " 15"; a non-numeric id throws and ends
          // the whole listener.
          val productSingles = it.map { productId ->
            productInteractor.getFullProductWithVariants(null, productId.trim().toInt())
          }
          // merge runs the lookups concurrently, so list order follows completion, not id order;
          // each lookup yields a list, hence flatten.
          Single.merge(Flowable.fromIterable(productSingles)).toList().map { it.flatten() }
        }
        .flatMapSingle { productFullList ->
          cartRepository.checkoutCart()
            .map { cart ->
              // Products must be available; in a delivery cart they must also be deliverable
              productFullList.filter { product ->
                val modifiers = if (!cart.isDelivery) true else product.hasDelivery
                // A null availableStatus counts as unavailable, so the product is dropped.
                modifiers && product.availableStatus?.isAvailable == true
              }.mapNotNull {
                it.cartItem
              }
            }
        }
        .distinctUntilChanged()
        .subscribeOn(Schedulers.io())
        .subscribe({
          // Each new list starts its own inner subscription, which is not added to disposables.
          cartRepository.replaceCartItems(it).subscribeOn(Schedulers.io()).subscribe({ logWarning("KFCGlobalRepositoryImpl", "success update recommendations") }, {
            reportError("KFCGlobalRepositoryImpl", "error update recommendations", cause = it)
          })
        }, {
          // Any upstream error ends the listener for good; later cart changes are no longer
          // handled.
          reportError("KFCGlobalRepositoryImpl", "listenCartRecommendations stopped", cause = it)
        })
    )
  }
}
