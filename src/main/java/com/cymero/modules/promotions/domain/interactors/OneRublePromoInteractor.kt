/*
 * Turns observed promo codes and cart changes into list items for one-ruble and partner
 * promotions. Every listen method starts from listenOneRublePromoData, which pairs the latest
 * promo list with the latest cart list. It then reads the last cart, converts its total to rubles
 * and checks whether a promo product is already in it. These values go to OneRublePromoUiMapper.
 * An empty promo list, an empty cart list or an unauthorized user yields an empty list, and
 * refreshPromoCodes is the only call here that triggers a load.
 */
package com.cymero.modules.promotions.domain.interactors

import com.cymero.model.cart.CartModel
import com.cymero.model.one_ruble_promo.ui.OneRubleCartModel
import com.cymero.model.promocodes.OneRublePromoCodeType
import com.cymero.model.promocodes.OneRublePromoModel
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.promotions.domain.mappers.OneRublePromoUiMapper
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.OneRublePromoEventItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.PartnerPromoEventItem
import com.cymero.utils.checkout.PriceHelper

import dagger.Reusable

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Keeps no mutable state of its own, so each listen call builds an independent stream over the
 * repositories.
 */
@Reusable
class OneRublePromoInteractor @Inject constructor(private val promoCodesRepository: PromoCodesRepository,
                                                  private val authTokenRouterManager: AuthTokenRouterManager,
                                                  private val oneRublePromoUiMapper: OneRublePromoUiMapper,
                                                  private val cartRepository: CartRepository ){

    fun refreshPromoCodes(): Completable {
        // For an authorized user the used promo codes are loaded and the loaded value is
        // discarded, so callers see only completion or error; otherwise it completes at once
        // without a request.
        return if (authTokenRouterManager.isAuthorized()) {
            promoCodesRepository.loadUsedPromoCodes().ignoreElement()
        } else {
            Completable.complete()
        }
    }

    fun listenOneRublePromoItems(): Flowable<List<RecyclerItem>> {
        // Each combined emission maps to exactly one list; authorization is read at that moment,
        // so a login change alone produces no new list until promos or cart emit again.
        return listenOneRublePromoData().flatMap {
            if (it.first.isEmpty() || it.second.isEmpty() || !authTokenRouterManager.isAuthorized()) {
                Flowable.just(listOf())
            } else {
                val models = it.first
                // Only the last CartModel of the emitted list is used.
                val cart = it.second.last()
                // The total is divided by 100 to give rubles; for example, 25000 becomes 250.
                val cartPriceRubles = PriceHelper.divideRounded(cart.total, 100)
                // True if any cart item is flagged promoProduct; the mappers receive it as
                // hasSelected.
                val hasSelected = cart.menuList.any { cartItem -> cartItem.promoProduct }
                val eventItems = oneRublePromoUiMapper.mapToOneRubleEventItems(cartPriceRubles, models, hasSelected)
                Flowable.just(eventItems)
            }
        }
    }

    fun listenPartnersPromoItems(): Flowable<List<RecyclerItem>> {
        return listenOneRublePromoData().flatMap {
            if (it.first.isEmpty() || it.second.isEmpty() || !authTokenRouterManager.isAuthorized()) {
                Flowable.just(listOf())
            } else {
                val models = it.first
                val cart = it.second.last()
                val cartPriceRubles = PriceHelper.divideRounded(cart.total, 100)
                val hasSelected = cart.menuList.any { cartItem -> cartItem.promoProduct }
                // Partner mapping also receives the cart's delivery flag, which the one-ruble
                // mapping does not.
                val partnerItems = oneRublePromoUiMapper.mapToPartnerEventItems(models, hasSelected, cart.isDelivery, cartPriceRubles)
                Flowable.just(partnerItems)
            }
        }
    }

    fun listenOneRubleAllPromoItems(): Flowable<List<RecyclerItem>> {
        return listenOneRublePromoData().flatMap {
            if (it.first.isEmpty() || it.second.isEmpty() || !authTokenRouterManager.isAuthorized()) {
                Flowable.just(listOf())
            } else {
                val models = it.first
                val cart = it.second.last()
                val cartPriceRubles = PriceHelper.divideRounded(cart.total, 100)
                val hasSelected = cart.menuList.any { cartItem -> cartItem.promoProduct }
                val eventItems = oneRublePromoUiMapper.mapToOneRubleEventItems(cartPriceRubles, models, hasSelected)
                val partnerItems = oneRublePromoUiMapper.mapToPartnerEventItems(models, hasSelected, cart.isDelivery, cartPriceRubles)
                // One-ruble items come first, followed by partner items.
                Flowable.just(eventItems + partnerItems)
            }
        }
    }

    fun listenCartOneRubleAllPromoItems(): Flowable<List<OneRubleCartModel>> {
        return listenOneRublePromoData().flatMap {
            if (it.first.isEmpty() || it.second.isEmpty() || !authTokenRouterManager.isAuthorized()) {
                Flowable.just(listOf())
            } else {
                val models = it.first
                val cart = it.second.last()
                val cartPriceRubles = PriceHelper.divideRounded(cart.total, 100)
                val hasSelected = cart.menuList.any { cartItem -> cartItem.promoProduct }
                // filterIsInstance drops any mapper output that is not the expected item type, so
                // only OneRublePromoEventItem and PartnerPromoEventItem values feed the cart card.
                val eventItems = oneRublePromoUiMapper.mapToOneRubleEventItems(cartPriceRubles, models, hasSelected).filterIsInstance<OneRublePromoEventItem>()
                val partnerItems = oneRublePromoUiMapper.mapToPartnerEventItems(models, hasSelected, cart.isDelivery, cartPriceRubles).filterIsInstance<PartnerPromoEventItem>()
                // Produces at most one card: a one-ruble item takes precedence over partner items,
                // and in either case the last item of its kind is shown.
                when {
                    // No partner is shown here, so anotherPromosCount counts every partner item;
                    // for example, one event item and three partners give 3. Mini and full images
                    // are null for this card type.
                    eventItems.isNotEmpty() -> {
                        Flowable.just(listOf(
                                OneRubleCartModel(
                                        itemId = eventItems.last().itemId,
                                        promoCodeType = OneRublePromoCodeType.PROMOFOR1RUB,
                                        conditionStatus = eventItems.last().conditionStatus,
                                        imageMini = null,
                                        imageFull = null,
                                        imageBonus = eventItems.last().imageBonusUrl,
                                        title = eventItems.last().title,
                                        subtitle = eventItems.last().bodyMsg,
                                        isPromoProductAdded = hasSelected,
                                        anotherPromosCount = partnerItems.size
                                )
                        ))
                    }
                    // With neither kind present, the result is an empty list.
                    partnerItems.isEmpty() -> {
                        Flowable.just(listOf())
                    }
                    else -> {
                        // The shown partner is excluded from the count: three partner items give
                        // anotherPromosCount 2.
                        Flowable.just(listOf(
                                OneRubleCartModel(
                                        itemId = partnerItems.last().itemId,
                                        promoCodeType = OneRublePromoCodeType.PARTNER,
                                        conditionStatus = partnerItems.last().conditionStatus,
                                        imageMini = partnerItems.last().imageMiniUrl,
                                        imageFull = partnerItems.last().imageFullUrl,
                                        imageBonus = partnerItems.last().imageBonusUrl,
                                        title = partnerItems.last().title,
                                        subtitle = partnerItems.last().shortDescription,
                                        isPromoProductAdded = hasSelected,
                                        anotherPromosCount = partnerItems.size - 1
                                )
                        ))
                    }
                }

            }
        }
    }

    private fun listenOneRublePromoData(): Flowable<Pair<List<OneRublePromoModel>,List<CartModel>>> {
        val earnedPromo = promoCodesRepository.observePromoCodes() as Flowable<List<OneRublePromoModel>>
        val cart = cartRepository.observeCartChanges()
        // combineLatest emits nothing until both the promo and cart sources have emitted once,
        // then pairs the latest values again whenever either emits.
        return Flowable.combineLatest(earnedPromo, cart, BiFunction { promo, cart -> Pair(promo, cart)})
    }
}
