/*
 * Produces a cart data stream that joins the current city title, the latest non-empty cart and
 * each menu emission, then adds basket recommendations when the cart has menu items. The menu is
 * only a trigger, and if recommendations fail, the cart data still comes through without them.
 */
package com.cymero.modules.cart.domain.interactors

import com.cymero.domain.interactors.recommendations.RecommendationsInteractor
import com.cymero.domain.models.getTranslation
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.cart.CartData
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.RecommendedItemsModel
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.menu.domain.models.menu_update.MenuRefresher
import com.cymero.modules.menu.domain.repositories.MenuRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function3
import javax.inject.Inject

class CartInteractorImpl @Inject constructor(
    val cityInteractor: CityInteractor,
    val cartRepository: CartRepository,
    val menuRepository: MenuRepository,
    authTokenRouterManager: AuthTokenRouterManager,
    val menuRefresher: MenuRefresher,
    val recommendationsInteractor: RecommendationsInteractor,
    val serviceDataRepository: ServiceDataRepository
) : CartInteractor {

    override fun observeProductIds(): Flowable<List<Long>> {
        // Erasure means this cast cannot be checked at runtime; the elements are not inspected
        // here.
        @Suppress("UNCHECKED_CAST")
        return menuRepository.observeMenuState() as Flowable<List<Long>>
    }

    override fun refreshMenu(): Completable {
        return menuRefresher.refreshMenu()
    }

    override fun listenCartData(): Flowable<CartData> {
        // Takes the first city's title, or an empty string when there are no cities or the title
        // is null; distinctUntilChanged stops a repeated title from emitting again.
        val cityTitleFlowable: Flowable<String> = cityInteractor.citiesRepository
            .observeCities()
            .map { it.firstOrNull()?.cityTitle ?: "" }
            .distinctUntilChanged()

        // Drops empty cart lists so that first() below never throws on an empty list.
        val cartFlowable: Flowable<List<CartModel>> = cartRepository
            .observeCartChanges()
            .filter { it.isNotEmpty() }

        // Each menu emission re-runs the combine; the menu value itself is not read.
        val menuFlowable = menuRepository
            .observeMenu(false)

        // combineLatest waits until all three sources have emitted once, then emits on every
        // change from any source, and only the first cart model is used.
        return Flowable.combineLatest(
            cityTitleFlowable,
            cartFlowable,
            menuFlowable,
            Function3<String, List<CartModel>, Any, CartData> { currentCityName, cartModels, rawMenuData ->
                CartData(cartModels.first(), currentCityName)
            }
        )
            .flatMap { data ->
                if (data.cartModel.menuList.isNotEmpty()) {
                    // flatMap does not cancel earlier requests, so results arrive in the order
                    // they complete, and a quick cart change can start several requests at once.
                    val observable = recommendationsInteractor.getRecommendationsForBasket()
                        .map { products ->
                            val recommendedItems = products.map {
                                RecommendedItemsModel(
                                    it.productId, it.type, it.isCoupon, it.priceAmount, it.priceCurrency, it.imageUrl,
                                    it.title.getTranslation(serviceDataRepository.getDeviceId())
                                )
                            }
                            CartData(data.cartModel.copy(recommendedItems = recommendedItems), data.currentCityName)
                        }
                        .toFlowable()
                        .onErrorReturnItem(data)
                    observable
                } else {
                    // With an empty menu list, no recommendation request is made and the data
                    // passes through unchanged.
                    return@flatMap Flowable.just(data)
                }
            }
    }

}
