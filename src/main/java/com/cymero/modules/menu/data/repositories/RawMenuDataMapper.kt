package com.cymero.modules.menu.data.repositories

import com.cymero.data.room.menu.data.MenuMainEntity
import com.cymero.data.room.menu.stoplist.MenuStoplistEntity
import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.domain.models.CurrencyMapper
import com.cymero.model.menu.MenuCategory
import com.cymero.model.menu.MenuStopListItem
import com.cymero.model.menu.Product
import com.cymero.model.menu.raw.RawMenuData
import com.cymero.model.menu.raw.RawProductVariants

/**
 * Builds one RawMenuData per MenuMainEntity, attaching the same stoplist to every entry.
 */
internal class RawMenuDataMapper(
    private val repository: MenuRepositoryImpl,
    private val language: String
) : (List<MenuMainEntity>, List<MenuStoplistEntity>) -> List<RawMenuData> {
    override fun invoke(
        menuMainEntityList: List<MenuMainEntity>,
        stopListEntityList: List<MenuStoplistEntity>
    ): List<RawMenuData> {
        val rawMenuDataList = mutableListOf<RawMenuData>()
        // An empty menuMainEntityList gives an empty result even when the stoplist has items.
        menuMainEntityList.forEach { menuMainEntity ->
            rawMenuDataList.add(
                RawMenuData(
                    hash = menuMainEntity.menu.hash,
                    categories = menuMainEntity
                        .categories
                        .map {
                            // Categories start with an empty product list; products are linked to
                            // them elsewhere through categoryIdsWithSort.
                            MenuCategory(
                                categoryId = it.menuCategory.categoryId,
                                title = repository.menuMapper.findTranslation(
                                    fieldName = MenuMapper.TranslationCategoryFieldsEnum.TITLE.key,
                                    currentLanguage = language.lowercase().let {
                                        // Only "ru" and "en" pass through; any other language,
                                        // e.g. "de" or "EN-us", falls back to "ru". "EN" becomes
                                        // "en" after lowercasing.
                                        when (it) {
                                            "ru", "en" -> it
                                            else -> "ru"
                                        }
                                    },
                                    translations = it.translations,
                                ),
                                products = mutableListOf(),
                                sort = it.menuCategory.sort,
                            )
                        }
                        .associateBy { it.categoryId },
                    products = menuMainEntity
                        .products
                        .map {
                            Product(
                                productId = it.productEntity.productId,
                                type = when (it.productEntity.type) {
                                    MenuMapper.ProductTypeEnum.DISH.key -> {
                                        Product.ProductType.DISH
                                    }
                                    MenuMapper.ProductTypeEnum.COMBO.key -> {
                                        Product.ProductType.COMBO
                                    }
                                    else -> {
                                        Product.ProductType.DISH
                                    }
                                },
                                isCoupon = it.productEntity.isCoupon,
                                categoryIdsWithSort = it.productCategories.associate { category -> category.categoryId to category.sortOrder },
                                variantsId = it.productEntity.variantsId,
                                null,
                                title = repository.menuMapper.findTranslation(
                                    fieldName = MenuMapper.TranslationProductFieldsEnum.TITLE.key,
                                    currentLanguage = language.lowercase().let {
                                        when (it) {
                                            "ru", "en" -> it
                                            else -> "ru"
                                        }
                                    },
                                    translations = it.translations,
                                ),
                                shortTitle = repository.menuMapper.findTranslation(
                                    fieldName = MenuMapper.TranslationProductFieldsEnum.SHORT_TITLE.key,
                                    currentLanguage = language.lowercase().let {
                                        when (it) {
                                            "ru",
                                            "en" -> it
                                            else -> "ru"
                                        }
                                    },
                                    translations = it.translations
                                ),
                                description = repository.menuMapper.findTranslation(
                                    fieldName = MenuMapper.TranslationProductFieldsEnum.DESCRIPTION.key,
                                    currentLanguage = language.lowercase().let {
                                        when (it) {
                                            "ru",
                                            "en",
                                            -> it
                                            else -> "ru"
                                        }
                                    },
                                    translations = it.translations
                                ),
                                image = it.productEntity.image,
                                isDelivery = it.productEntity.hasDelivery,
                                isClickAndCollect = it.productEntity.hasClickAndCollect,
                                price = it.productEntity.priceAmount,
                                priceCurrency = CurrencyMapper.toCurrency(it.productEntity.priceCurrency),
                                scheduleIcal = it.productEntity.scheduleIcal,
                                hasModifiers = it.productEntity.hasModifiers,
                                oldPrice = it.productEntity.oldPriceAmount,
                                isLoyaltyProduct = it.productEntity.loyaltyProduct,
                                upLimit = it.productEntity.upLimit,
                            )
                        },
                    variants = menuMainEntity
                        .variants
                        .map {
                            RawProductVariants(
                                id = it.variants.variantsId,
                                title = repository.menuMapper.findTranslation(
                                    fieldName = MenuMapper.TranslationProductVariantsFieldsEnum.TITLE.key,
                                    currentLanguage = language.lowercase().let {
                                        when (it) {
                                            "ru",
                                            "en"
                                            -> it
                                            else -> "ru"
                                        }
                                    },
                                    translations = it.translations
                                ),
                                defaultProduct = it.variants.defaultProductId,
                            )
                        }
                        .associateBy { it.id },
                    stopListItems = stopListEntityList
                        .map {
                            MenuStopListItem(productId = it.productId)
                        }
                        .associateBy { it.productId },
                )
            )
        }
        return rawMenuDataList
    }
}
