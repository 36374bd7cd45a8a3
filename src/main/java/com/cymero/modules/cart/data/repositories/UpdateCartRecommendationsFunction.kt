/*
 * Turns loaded product entities into recommendation models and stores them for the current cart.
 * Titles come from translations in the current language. The cart id is then fetched,
 * SetRecommendationsMapper pairs it with the models, and SetRecommendationsCompletable completes
 * the chain.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.data.room.menu.product.ProductFullMainEntity
import com.cymero.domain.models.CurrencyMapper
import com.cymero.model.cart.RecommendedItemsModel
import com.cymero.model.menu.Product
import io.reactivex.Completable

class UpdateCartRecommendationsFunction(
    private val repository: CartRepositoryImpl
) : (List<ProductFullMainEntity>) -> Completable {

    override fun invoke(products: List<ProductFullMainEntity>): Completable {
        // The language is read once per invoke, so every item in the list uses the same language.
        val language = repository.serviceDataRepository.getLanguage()
        val recommendedItems = products.map { productFullMainEntity ->
            val productEntity = productFullMainEntity.productEntity
            RecommendedItemsModel(
                productEntity.productId,
                when (productEntity.type) {
                    MenuMapper.ProductTypeEnum.DISH.key -> Product.ProductType.DISH
                    MenuMapper.ProductTypeEnum.COMBO.key -> Product.ProductType.COMBO
                    else -> Product.ProductType.DISH
                },
                productEntity.isCoupon,
                productEntity.priceAmount,
                CurrencyMapper.toCurrency(productEntity.priceCurrency),
                productEntity.image,
                productFullMainEntity
                    .translationEntityList
                    .find {
                        // The first translation with the TITLE field type and the current language
                        // is used. If none matches, the title is an empty string, with no fallback
                        // to another language.
                        it.fieldType == MenuMapper.TranslationProductVariantsFieldsEnum.TITLE.key
                            && it.language == language
                    }?.value ?: ""
            )
        }
        // The mapping above runs as soon as invoke is called, but nothing is stored until the
        // returned Completable is subscribed.
        return repository.getCartId()
            .map(SetRecommendationsMapper(repository, recommendedItems))
            .flatMapCompletable(SetRecommendationsCompletable(repository))
    }
}
