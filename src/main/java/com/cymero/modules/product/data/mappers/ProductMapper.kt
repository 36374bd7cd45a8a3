/*
 * Converts stored product rows into ProductFull domain objects, including their category links,
 * translations, ingredients, attributes and modifiers. toProductFull chooses the product type and
 * gathers per-field translations through toTranslations. It then splits the modifier rows by group
 * type into one extra group, a list of original modifiers and a sorted list of combo groups. Combo
 * modifiers are linked to inner products that come from the supplied inner rows, mapped through
 * toProductFullList. That mapping gives inner products no inner rows of their own, so nesting
 * stops after one level.
 */
package com.cymero.modules.product.data.mappers

import com.cymero.data.mappers.menu.MenuMapper.ProductTypeEnum
import com.cymero.data.mappers.menu.MenuMapper.TranslationProductFieldsEnum
import com.cymero.data.room.menu.product.ProductFullMainEntity
import com.cymero.data.room.menu.translations.MenuTranslationsEntity
import com.cymero.domain.models.CurrencyMapper
import com.cymero.model.Translations
import com.cymero.model.menu.Product.ProductType
import com.cymero.model.product.simple.Allergen
import com.cymero.model.product.simple.Ingredient
import com.cymero.model.product.simple.ProductAttributes
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.product.simple.modifiers.ComboModifier
import com.cymero.model.product.simple.modifiers.ComboModifierGroup
import com.cymero.model.product.simple.modifiers.ExtraModifier
import com.cymero.model.product.simple.modifiers.ExtraModifierGroup
import com.cymero.model.product.simple.modifiers.OriginalModifier
import com.cymero.modules.product.data.mappers.ModifiersMapper.ModifierGroupTypes.EXTRA
import com.cymero.modules.product.data.mappers.ModifiersMapper.ModifierGroupTypes.ORIGINAL
import com.cymero.modules.product.data.mappers.ModifiersMapper.ModifierGroupTypes.USUAL
import javax.inject.Inject

class ProductMapper @Inject constructor(
    private val modifiersMapper: ModifiersMapper,
    private val currencyMapper: CurrencyMapper
) {
    enum class TranslationIngredientFieldsEnum(val key: String) {
        NAME("name")
    }

    enum class TranslationAllergenFieldsEnum(val key: String) {
        NAME("name")
    }

    // Collects the translations of one field as a language -> value map
    private fun List<MenuTranslationsEntity>.toTranslations(key: String) =
        Translations(
            filter { it.fieldType == key }
                .associate { it.language to it.value }
        )

    /**
     * A null list gives an empty list. Each item is mapped with no inner products, so any combo
     * modifiers on these products end up with a null product.
     */
    fun toProductFullList(language: String, menuFullList: List<ProductFullMainEntity>?) =
        menuFullList?.map { item ->
            toProductFull(item, emptyList(), language)
        } ?: emptyList()

    fun toProductFull(
        productFullMainEntity: ProductFullMainEntity,
        comboInnerProductFullEntityList: List<ProductFullMainEntity>,
        language: String
    ): ProductFull {
        val productEntity = productFullMainEntity.productEntity
        val productId = productEntity.productId

        // Any type string that matches no key falls back to DISH.
        val productType = when (productEntity.type) {
            ProductTypeEnum.DISH.key -> ProductType.DISH
            ProductTypeEnum.COMBO.key -> ProductType.COMBO
            else -> ProductType.DISH
        }
        // Maps each category id to its sort order; when an id appears twice, associate keeps the
        // sort order of the later row.
        val productCategories = productFullMainEntity.productCategoryEntityList.associate { item ->
            item.categoryId to item.sortOrder
        }

        val translations = productFullMainEntity.translationEntityList

        // Each call scans the whole translation list again and keeps only the rows for one field;
        // a field with no rows gives an empty map.
        val title = translations.toTranslations(TranslationProductFieldsEnum.TITLE.key)
        val shortTitle = translations.toTranslations(TranslationProductFieldsEnum.SHORT_TITLE.key)
        val description = translations.toTranslations(TranslationProductFieldsEnum.DESCRIPTION.key)
        val specification = translations.toTranslations(TranslationProductFieldsEnum.SPECIFICATION.key)

        val priceCurrency = CurrencyMapper.toCurrency(productEntity.priceCurrency)

        // Ingredient and allergen titles come from translation maps stored on their own rows, not
        // from the product's translation list.
        val ingredients = productFullMainEntity.ingredientMainEntityList.map { item ->
            Ingredient(
                item.ingredientEntity.id,
                Translations(item.ingredientEntity.titleTranslations),
                item.allergenEntityList.map {
                    Allergen(
                        it.id,
                        Translations(it.titleTranslations)
                    )
                },
            )
        }

        // A missing attributes record becomes a ProductAttributes with every value null, so
        // productAttributes itself is never null.
        val productAttributes = productEntity.attributes?.let {
            ProductAttributes(
                it.proteins,
                it.fats,
                it.carbohydrates,
                it.nutritionalValue,
                it.volume,
                when (it.volumeUnits) {
                    // Any unit other than the milliliters key, including null, maps to GRAMS.
                    ProductAttributes.VolumeUnits.MILLILITERS.key -> {
                        ProductAttributes.VolumeUnits.MILLILITERS
                    }
                    else -> {
                        ProductAttributes.VolumeUnits.GRAMS
                    }
                }
            )
        } ?: run {
            ProductAttributes(null, null, null, null, null, null)
        }

        val modifierGroupEntityList = productFullMainEntity.modifierGroupEntityList

        // Only the first EXTRA group is used for its id and limit. Its modifiers are picked by
        // type alone, so EXTRA modifiers that point to another group id are included too.
        val extraModifierGroupEntity = modifierGroupEntityList.find { item ->
            item.groupType == EXTRA.key
        }
        val modifierEntityList = productFullMainEntity.modifierEntityList

        // When no EXTRA group row exists, this is null even if EXTRA modifier rows are present.
        val extraModifierGroup = extraModifierGroupEntity?.let { item ->
            ExtraModifierGroup(
                item.modifierGroupId,
                item.upLimit,
                modifierEntityList.filter {
                    it.groupType == EXTRA.key
                }.sortedBy { it.sortOrder }.map { modifier ->
                    ExtraModifier(
                        modifier.modifierId,
                        Translations(modifier.titleTranslations),
                        modifier.image,
                        modifier.upLimit,
                        modifier.priceAmount,
                        CurrencyMapper.toCurrency(modifier.priceCurrency)
                    )
                }
            )
        }

        // ORIGINAL modifiers are taken from every row, whatever group they belong to, and are
        // ordered by sortOrder.
        val originalModifiers = modifierEntityList.filter {
            it.groupType == ORIGINAL.key
        }.sortedBy { it.sortOrder }.map {
            OriginalModifier(
                it.modifierId,
                Translations(it.titleTranslations)
            )
        }

        // USUAL groups are ordered by sortOrder. Each group keeps only the modifier rows that have
        // its group id and the USUAL type.
        val comboModifierGroups = modifierGroupEntityList.filter {
            it.groupType == USUAL.key
        }.sortedBy { it.sortOrder }.map { modifierGroupEntity ->
            val modifierGroupModifiers =
                modifierEntityList.filter { it.modifierGroupId == modifierGroupEntity.modifierGroupId }

            // The inner product list is mapped again for every USUAL group, and the result is the
            // same each time.
            val comboInnerProductFullList =
                toProductFullList(language, comboInnerProductFullEntityList)

            ComboModifierGroup(
                modifierGroupEntity.modifierGroupId,
                Translations(modifierGroupEntity.titleTranslations),
                modifierGroupEntity.downLimit,
                modifierGroupModifiers.filter {
                    it.groupType == USUAL.key
                }.sortedBy { it.sortOrder }.map { modifier ->
                    val modifierProductId = modifier.modifierProductId
                    // A null modifierProductId is stored as 0 and finds no product. Otherwise the
                    // first inner product with a matching id is linked, or null if none matches.
                    // For example, an id of 42 with inner ids [7, 42] links the second one.
                    ComboModifier(
                        modifier.modifierId,
                        modifierProductId ?: 0,
                        Translations(modifier.titleTranslations),
                        modifier.image,
                        modifier.priceAmount,
                        modifier.priceCurrency,
                        product = comboInnerProductFullList.find { item ->
                            modifierProductId?.let { id ->
                                item.productId == id
                            } ?: run {
                                false
                            }
                        },
                        false
                    )
                }
            )
        }

        val comboProductListIds = null

        // The arguments are positional, so their order must match the ProductFull constructor; the
        // language passed in here is stored on the result.
        val productFull = ProductFull(
            productId,
            productType,
            language,
            productEntity.isCoupon,
            productCategories,
            productEntity.variantsId,
            productEntity.variantsSortOrder,
            title,
            shortTitle,
            description,
            specification,
            productEntity.image,
            productEntity.hasDelivery,
            productEntity.priceAmount,
            priceCurrency,
            productEntity.scheduleIcal,
            productEntity.oldPriceAmount,
            ingredients,
            productAttributes,
            extraModifierGroup,
            originalModifiers,
            comboModifierGroups,
            comboProductListIds,
            productEntity.rkeeperCode,
            null,
            productEntity.upLimit,
            0
        )

        return productFull
    }
}
