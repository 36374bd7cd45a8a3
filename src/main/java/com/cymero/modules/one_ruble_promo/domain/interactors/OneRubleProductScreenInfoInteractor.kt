/*
 * Builds the one-ruble promotion screen model and rebuilds it each time the cart changes. The
 * promotion and its product list load once, are cached as the latest value, and are combined with
 * every cart emission. Each combination compares the cart total with the promotion threshold. That
 * comparison, plus whether a promo product is already in the cart, decides the icon, text, colour
 * and button pricing for each product.
 */
package com.cymero.modules.one_ruble_promo.domain.interactors

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import com.cymero.domain.repositories.one_ruble_promo.OneRublePromoRepository
import com.cymero.model.one_ruble_promo.ui.OneRubleProductsScreenInfoModel
import com.cymero.model.promocodes.OneRublePromoCodeType
import com.cymero.model.promocodes.OneRublePromoModel
import com.cymero.model.promocodes.PromotionState
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.one_ruble_promo.presentation.mappers.OneRubleProductUiMapper
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.utils.checkout.PriceHelper
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class OneRubleProductScreenInfoInteractor @Inject constructor(
    private val resources: Resources,
    private val cartRepository: CartRepository,
    private val productInteractor: ProductInteractor,
    private val oneRubleProductUiMapper: OneRubleProductUiMapper,
    private val oneRublePromoRepository: OneRublePromoRepository,
    private val promoCodeRepository: PromoCodesRepository,
    private val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor
) {
    /**
     * Nothing is emitted until both the cart and the promotion info have produced a value.
     */
    fun observeScreenInfo(): Flowable<OneRubleProductsScreenInfoModel> {

        // Combines every cart update with the loaded info of the active one-ruble promotion
        return Flowable.combineLatest(
            cartRepository.observeCart(),
            (promoCodeRepository.loadPromoCodeCount() as Single<List<OneRublePromoModel>>)
                .map { oneRublePromoModels ->
                    oneRublePromoModels.firstOrNull { it.type == OneRublePromoCodeType.PROMOFOR1RUB && it.state == PromotionState.EXECUTION }
                        ?: throw Throwable("No such OneRublePromoModel")
                }
                .flatMap { promotion ->
                    increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints()
                        .flatMap { oneRublePromoRepository.getPromoSingle() as Single<List<Int>> }
                        .flattenAsObservable { productIds -> productIds }
                        .concatMapMaybe { productId ->
                            productInteractor.getFullProductWithVariants(null, productId).filter { products -> products.any { product -> product.productId == productId } }
                                .map { products -> products.first { product -> product.productId == productId } }
                        }
                        .toList()
                        .onErrorReturn { emptyList() }
                        .map { promoProducts ->
                            OneRublePromoInfo(promotion, promoProducts)
                        }
                }
                .toFlowable(),
            { cart, promoInfo: OneRublePromoInfo -> cart to promoInfo }
        ).map { (cart, oneRublePromoInfo) ->
            val currentTotalSum = PriceHelper.divideRounded(cart.total, 100)
            // The threshold is inclusive. For example, with maxValue 1000 and a cart total of
            // 150000 (1500 after dividing by 100), the condition is reached.
            val isConditionReached = currentTotalSum >= oneRublePromoInfo.promoInfo.maxValue
            val cartProductIds = cart.menuList
            // Any cart line flagged promoProduct counts, even if its product is not in this
            // promotion's list.
            val isAnyProductAddedToCart = cartProductIds.any { it.promoProduct }

            // A cart line is attached only when it is a promo line with the same productId.
            // Otherwise itemsInCart is 0 and cartItem is null.
            val products = oneRublePromoInfo.promoProducts.map { product ->
                val cartItem = cartProductIds.firstOrNull { it.promoProduct && it.productId == product.productId }
                product.copy(cartItem = cartItem, itemsInCart = cartItem?.quantity ?: 0)
            }

            // No icon is shown before the threshold is met. After it, a green check means a promo
            // product is in the cart and a grey check means one can still be added.
            val icon = when {
                !isConditionReached -> null
                isAnyProductAddedToCart -> ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_check_green,
                    null
                )
                else -> ResourcesCompat.getDrawable(resources, R.drawable.ic_check_gray, null)
            }

            val description = when {
                // Shows the amount still missing. For example, maxValue 1000 and a current sum of
                // 750 gives "250".
                !isConditionReached -> resources.getString(
                    R.string.add_to_cart_placeholder,
                    (oneRublePromoInfo.promoInfo.maxValue - currentTotalSum).toString()
                )
                isAnyProductAddedToCart -> resources.getString(R.string.conditions_met_product_added)
                else -> resources.getString(R.string.conditions_met_add_product)
            }

            // The colour only tracks whether the threshold is met. It passes a null theme to
            // getColor.
            val color = if (!isConditionReached) {
                resources.getColor(R.color.c_32E4002B, null)
            } else {
                resources.getColor(R.color.c_191817, null)
            }
            val pointsTitle = oneRublePromoInfo.promoInfo.title
            // A blank promo code title counts as no promo code in the cart.
            val hasPromoCode = cart.discountModel.promoCodeTitle.isNotBlank()
            // Prices appear in product buttons only once the threshold is reached.
            val productsUi = products.map { product ->
                oneRubleProductUiMapper.map(
                    productFull = product,
                    showPriceInBtn = isConditionReached,
                    anyProductAddedToCart = isAnyProductAddedToCart
                )
            }
            // Both the domain products (with cart data attached) and their UI mappings are
            // returned, so callers can act on the same items they display.
            OneRubleProductsScreenInfoModel(
                title = pointsTitle,
                bodyInfo = oneRublePromoInfo.promoInfo.description,
                maxProgress = oneRublePromoInfo.promoInfo.maxValue,
                currentProgress = currentTotalSum,
                conditionIcon = icon,
                conditionText = description,
                conditionTextColorRes = color,
                isPromoCodeInCart = hasPromoCode,
                productsDomain = products,
                productsUi = productsUi
            )
        }
    }
}
