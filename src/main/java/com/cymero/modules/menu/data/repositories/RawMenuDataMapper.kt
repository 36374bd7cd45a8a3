/*
 * Converts menus loaded from the Room database, together with the current stop list, into one
 * RawMenuData per menu entity, in input order. Each result holds its categories keyed by id, its
 * products as a list, its variant groups keyed by variants id, and a stop-list map keyed by
 * product id. Titles, short titles and descriptions come from MenuMapper.findTranslation, with the
 * requested language narrowed to "ru" or "en". An empty menu list gives an empty result.
 */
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
 * Implements a two-argument function type, so an instance can be passed wherever a combiner of
 * menu and stop-list lists is expected; the language is fixed per instance.
 */
internal class RawMenuDataMapper(
    private val repository: MenuRepositoryImpl,
    private val language: String
) : (List<MenuMainEntity>, List<MenuStoplistEntity>) -> List<RawMenuData> {
    override fun invoke(
        menuMainEntityList: List<MenuMainEntity>,
        stopListEntityList: List<MenuStoplistEntity>
    ): List<RawMenuData> {
        // One entry is appended per menu entity, and every entry gets the whole stop list whatever
        // its storeId.
        val rawMenuDataList = mutableListOf<RawMenuData>()
        // Categories and variant groups are keyed with associateBy, so a repeated id keeps only
        // the last entry.
        menuMainEntityList.forEach { menuMainEntity ->
            rawMenuDataList.add(
                RawMenuData(
                    storeId = menuMainEntity.menuEntity.storeId,
                    categoriesMap = menuMainEntity
                        .menuCategoryMainEntityList
                        .map {
                            // Categories start with an empty product list; products are linked to
                            // them elsewhere through categorySortOrderMap.
                            MenuCategory(
                                categoryId = it.menuCategoryEntity.categoryId,
                                title = MenuMapper.findTranslation(
                                    fieldType = MenuMapper.TranslationCategoryFieldsEnum.TITLE.key,
                                    language = language.lowercase().let {
                                        // Language fallback: the value is lowercased, "ru" and
                                        // "en" pass through and anything else becomes "ru". For
                                        // example, "EN" becomes "en" and "de" becomes "ru". The
                                        // same rule is repeated for every translated field below,
                                        // and each lookup gets its own ArrayList copy of the
                                        // entity's translations.
                                        when (it) {
                                            "ru", "en" -> it
                                            else -> "ru"
                                        }
                                    },
                                    entities = ArrayList(it.translationEntityList),
                                ),
                                productList = mutableListOf(),
                                sortOrder = it.menuCategoryEntity.sortOrder,
                            )
                        }
                        .associateBy { it.categoryId },
                    productsList = menuMainEntity
                        .productMainEntityList
                        .map {
                            // Products stay a list in entity order. categorySortOrderMap maps each
                            // linked category id to the product's sort order within that category,
                            // and a repeated categoryId keeps the last sort order. Prices, flags,
                            // schedule and limits are taken from the product entity as they are,
                            // except the currency, which goes through CurrencyMapper.
                            Product(
                                productId = it.productEntity.productId,
                                type = when (it.productEntity.type) {
                                    // Only the COMBO key yields COMBO; the DISH key and any
                                    // unknown key both yield DISH.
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
                                categorySortOrderMap = it.productCategoryEntityList.associate { category -> category.categoryId to category.sortOrder },
                                variantsId = it.productEntity.variantsId,
                                null,
                                title = MenuMapper.findTranslation(
                                    fieldType = MenuMapper.TranslationProductFieldsEnum.TITLE.key,
                                    language = language.lowercase().let {
                                        when (it) {
                                            "ru", "en" -> it
                                            else -> "ru"
                                        }
                                    },
                                    entities = ArrayList(it.translationEntityList),
                                ),
                                shortTitle = MenuMapper.findTranslation(
                                    fieldType = MenuMapper.TranslationProductFieldsEnum.SHORT_TITLE.key,
                                    language = language.lowercase().let {
                                        when (it) {
                                            "ru",
                                            "en" -> it
                                            else -> "ru"
                                        }
                                    },
                                    entities = ArrayList(it.translationEntityList)
                                ),
                                description = MenuMapper.findTranslation(
                                    fieldType = MenuMapper.TranslationProductFieldsEnum.DESCRIPTION.key,
                                    language = language.lowercase().let {
                                        when (it) {
                                            "ru",
                                            "en",
                                            -> it
                                            else -> "ru"
                                        }
                                    },
                                    entities = ArrayList(it.translationEntityList)
                                ),
                                imageUrl = it.productEntity.image,
                                hasDelivery = it.productEntity.hasDelivery,
                                hasClickAndCollect = it.productEntity.hasClickAndCollect,
                                priceAmount = it.productEntity.priceAmount,
                                priceCurrency = CurrencyMapper.toCurrency(it.productEntity.priceCurrency),
                                scheduleIcal = it.productEntity.scheduleIcal,
                                hasModifiers = it.productEntity.hasModifiers,
                                oldPriceAmount = it.productEntity.oldPriceAmount,
                                isLoyaltyProduct = it.productEntity.loyaltyProduct,
                                upLimit = it.productEntity.upLimit,
                            )
                        },
                    rawProductVariantsMap = menuMainEntity
                        .variantsMainEntityList
                        .map {
                            // Each variant group carries a translated title and the id of its
                            // default product, and is keyed by variantsId, the same kind of id
                            // each product carries.
                            RawProductVariants(
                                variantsId = it.productVariantsEntity.variantsId,
                                title = MenuMapper.findTranslation(
                                    fieldType = MenuMapper.TranslationProductVariantsFieldsEnum.TITLE.key,
                                    language = language.lowercase().let {
                                        when (it) {
                                            "ru",
                                            "en"
                                            -> it
                                            else -> "ru"
                                        }
                                    },
                                    entities = ArrayList(it.translationEntityList)
                                ),
                                defaultProductId = it.productVariantsEntity.defaultProductId,
                            )
                        }
                        .associateBy { it.variantsId },
                    stopListMap = stopListEntityList
                        .map {
                            // Only the product id is kept from each stop-list entity, and
                            // associateBy on it collapses duplicate ids into one entry.
                            MenuStopListItem(productId = it.productId)
                        }
                        .associateBy { it.productId },
                )
            )
        }
        return rawMenuDataList
    }
}
