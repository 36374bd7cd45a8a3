/*
 * Converts the fetched menu response into Room rows for storage, and turns those stored rows back
 * into the app's menu model. On the way in, mapMenu tags every row with the menu's hash and
 * flattens and de-duplicates categories. It then builds product rows together with their category
 * links, ingredients, modifier groups and modifiers. Texts go into translation rows keyed by
 * entity type and id, with one row per language and field. On the way out,
 * mapSelectedProductEntity picks one stored menu, resolves each text for the device language
 * through findTranslation, and groups products under categories by the per-category sort order
 * saved earlier. Missing numbers become 0 and missing strings become empty throughout.
 */
package com.cymero.data.mappers.menu

import com.cymero.data.room.menu.category.MenuCategoryEntity
import com.cymero.data.room.menu.category.MenuCategoryMainEntity
import com.cymero.data.room.menu.data.MenuEntity
import com.cymero.data.room.menu.data.MenuFullMainEntity
import com.cymero.data.room.menu.data.MenuMainEntity
import com.cymero.data.room.menu.product.AttributesEmbedded
import com.cymero.data.room.menu.product.ProductCategoryEntity
import com.cymero.data.room.menu.product.ProductEntity
import com.cymero.data.room.menu.product.ProductFullMainEntity
import com.cymero.data.room.menu.product.ProductVariantsEntity
import com.cymero.data.room.menu.product.ProductVariantsMainEntity
import com.cymero.data.room.menu.product.ingredients.IngredientEntity
import com.cymero.data.room.menu.product.ingredients.IngredientMainEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierGroupEntity
import com.cymero.data.room.menu.stoplist.MenuStoplistEntity
import com.cymero.data.room.menu.translations.MenuTranslationsEntity
import com.cymero.domain.models.CurrencyMapper
import com.cymero.model.menu.MenuCategory
import com.cymero.model.menu.Product
import com.cymero.model.menu.raw.RawMenuData
import com.cymero.model.menu.raw.RawProductVariants
import com.cymero.modules.product.data.mappers.ModifiersMapper
import com.cymero.network.dto.menu.get.MenuGetResponseDto
import java.util.Locale
import javax.inject.Inject

/**
 * Keeps no state between calls; each method builds its result from its arguments and, when reading
 * back, the current locale.
 */
class MenuMapper @Inject constructor(
    private val modifiersMapper: ModifiersMapper,
    private val currencyMapper: CurrencyMapper
) {

    /**
     * The key is the raw type string from the response. mapProductEntity stores Dish's key when
     * the type is missing, and on reading back only an exact Combo match yields a combo.
     */
    enum class ProductTypeEnum(val key: String) {
        DISH("Dish"),
        COMBO("Combo")
    }

    /**
     * Each key names a per-field entry inside each language of a product's translation map and
     * becomes the fieldType of the stored rows; createProductTranslations runs over all four
     * values.
     */
    enum class TranslationProductFieldsEnum(val key: String) {
        DESCRIPTION("description"),
        SHORT_TITLE("short"),
        TITLE("title"),
        SPECIFICATION("specification")
    }

    /**
     * Variants, like categories below, store only a title translation.
     */
    enum class TranslationProductVariantsFieldsEnum(val key: String) {
        TITLE("title")
    }

    enum class TranslationCategoryFieldsEnum(val key: String) {
        TITLE("title")
    }
    /** The fetched menu as the rows the menu table keeps (categories, variants, products and their translations). */
    fun mapMenu(response: MenuGetResponseDto): MenuFullMainEntity {
        // With a null value every list below is empty and the hash and store id are empty strings,
        // so the result is a menu row with no children.
        val value = response.value
        // The same hash is written to the menu row and to every category, variant and product row,
        // which ties them to this menu.
        val hash = value?.hashCode.orEmpty()
        // Categories arrive as a map of lists, and one id can sit in several lists. Flattening and
        // then applying distinctBy keeps the first occurrence of each id, so a category listed
        // twice yields one row.
        val categories = value?.categories?.values?.flatten().orEmpty().distinctBy { it.categoryId }
        // category.title is a language-to-text map, so each language becomes one translation row
        // under the same key that the category row stores.
        val categoryEntities = categories.map { category ->
            val translationId = MenuTranslationsEntity.buildEntityKey("CATEGORY_TYPE", category.categoryId.toString())
            MenuCategoryMainEntity(
                MenuCategoryEntity(category.categoryId ?: 0, hash, category.sortOrder ?: 0, translationId),
                createTranslationEntities("CATEGORY_TYPE", category.categoryId.toString(),
                    TranslationCategoryFieldsEnum.TITLE.key, category.title.orEmpty())
            )
        }
        // Builds one variant row per entry of the variants map, with its default product id and a
        // title translation per language; missing ids become 0.
        val variantEntities = value?.variants?.values.orEmpty().map { variant ->
            ProductVariantsMainEntity(
                ProductVariantsEntity(hash, variant.variantsId ?: 0, variant.defaultProductId ?: 0,
                    MenuTranslationsEntity.buildEntityKey("PRODUCT_VARIANTS_TYPE", variant.variantsId.toString())),
                createTranslationEntities("PRODUCT_VARIANTS_TYPE", variant.variantsId.toString(),
                    TranslationProductVariantsFieldsEnum.TITLE.key, variant.title.orEmpty())
            )
        }
        // Ingredient definitions are looked up by id below; if two share an id, associateBy keeps
        // the later one.
        val ingredients = value?.ingredients.orEmpty().associateBy { it.id }
        val productEntities = value?.products?.values.orEmpty().map { data ->
            val productId = data.productId ?: 0
            ProductFullMainEntity(
                mapProductEntity(data, hash),
                // A product's sort order in a category is its place in that category's product list.
                categories.filter { it.products.orEmpty().contains(productId) }.map {
                    // indexOf cannot return -1 here because of the filter above. For example, a
                    // category listing products [7, 3, 9] gives product 3 a sort order of 1, and a
                    // repeated id takes its first position.
                    ProductCategoryEntity(productId, it.categoryId ?: 0, it.products.orEmpty().indexOf(productId))
                },
                data.ingredients.orEmpty().mapNotNull { ingredients[it] }.map {
                    // Ingredient ids that the product names but the menu does not define are
                    // dropped by mapNotNull. Each kept one gets the key productId_ingredientId, so
                    // product 12 with ingredient a gives 12_a.
                    IngredientMainEntity(IngredientEntity(it.id.orEmpty(), productId, it.title.orEmpty(), "${productId}_${it.id}"), emptyList())
                },
                data.modifierGroups.orEmpty().mapIndexed { index, group ->
                    ProductModifierGroupEntity(productId, group.modifierGroupId?.toLong() ?: 0L, group.groupType.orEmpty(),
                        group.title.orEmpty(), index, group.upLimit, group.downLimit ?: 0)
                },
                data.modifierGroups.orEmpty().flatMap { group ->
                    group.modifiers.orEmpty().map {
                        // Modifiers are flattened across groups, and each row repeats its group's
                        // id and type so it can be tied back to the group row built just above.
                        // That group row's sort order is the group's index in the response list.
                        ProductModifierEntity(productId, group.modifierGroupId?.toLong() ?: 0L, it.modifierId ?: 0L, it.productId,
                            group.groupType.orEmpty(), it.title.orEmpty(), it.media?.image.orEmpty(), it.price?.amount ?: 0,
                            it.price?.currency.orEmpty(), it.sortOrder ?: 0, it.upLimit, it.downLimit ?: 0)
                    }
                },
                TranslationProductFieldsEnum.values().flatMap { createProductTranslations(it, data) }
            )
        }
        // The stop list is not part of this result; mapStoplist reads it from the same response
        // separately.
        return MenuFullMainEntity(MenuEntity(hash, value?.storeId.orEmpty()), categoryEntities, variantEntities, productEntities)
    }

    /**
     * Builds the product row alone, with variantsSortOrder always 0. A product counts as a coupon
     * when its categories map has a non-empty coupons entry, and the channel flags test for the
     * exact strings Delivery and ClickCollect.
     */
    private fun mapProductEntity(data: MenuGetResponseDto.ProductData, hash: String) = ProductEntity(
        productId = data.productId ?: 0,
        menuHash = hash,
        type = data.type ?: ProductTypeEnum.DISH.key,
        isCoupon = !data.categories?.get("coupons").isNullOrEmpty(),
        variantsId = data.variantsId,
        variantsSortOrder = 0,
        image = data.media?.image.orEmpty(),
        hasDelivery = data.availableChannels.orEmpty().contains("Delivery"),
        hasClickAndCollect = data.availableChannels.orEmpty().contains("ClickCollect"),
        priceAmount = data.price?.amount ?: 0,
        priceCurrency = data.price?.currency.orEmpty(),
        scheduleIcal = data.schedule?.ical.orEmpty(),
        hasModifiers = !data.modifierGroups.isNullOrEmpty(),
        attributes = data.attributes?.let {
            // Attributes become null only when the response has none; each nutrition value inside
            // may still be null on its own.
            AttributesEmbedded(it.proteins?.value, it.fats?.value, it.carbohydrates?.value,
                it.nutritionalValue?.value, it.volume?.value, it.volume?.unit)
        },
        rkeeperCode = data.externalIdentifiers?.values?.firstOrNull().orEmpty(),
        oldPriceAmount = data.oldPrice ?: 0,
        translationId = MenuTranslationsEntity.buildEntityKey("PRODUCT_TYPE", (data.productId ?: 0).toString()),
        loyaltyProduct = data.loyaltyProduct ?: false,
        upLimit = data.upLimit ?: 0
    )

    /**
     * Produces one stoplist row per product id in the response's stop list; entries without a
     * product id are skipped, and an absent list gives an empty result.
     */
    fun mapStoplist(response: MenuGetResponseDto): ArrayList<MenuStoplistEntity> =
        response.value?.stopList.orEmpty().mapNotNull { it.productId }.map { MenuStoplistEntity(it) }.toCollection(ArrayList())

    /** The stored menu of [selectedStoreId] (else the first one) in the app's menu model, in the device language. */
    fun mapSelectedProductEntity(menuEntities: List<MenuMainEntity>, selectedStoreId: String): RawMenuData {
        // Only the language part of the default locale is used (for example en for an en_US
        // locale), compared with each translation row's language.
        val language = Locale.getDefault().language
        // Falls back to the first stored menu when none matches the store id; with no menus at
        // all, every collection below is empty.
        val menu = menuEntities.firstOrNull { it.menuEntity.storeId == selectedStoreId } ?: menuEntities.firstOrNull()
        // Variants are keyed by id; with duplicate ids the later row wins.
        val variants = menu?.variantsMainEntityList.orEmpty().associate {
            val entity = it.productVariantsEntity
            entity.variantsId to RawProductVariants(entity.variantsId, entity.defaultProductId,
                findTranslation(TranslationProductVariantsFieldsEnum.TITLE.key, language, ArrayList(it.translationEntityList)))
        }
        val products = menu?.productMainEntityList.orEmpty().map { main ->
            val entity = main.productEntity
            // Copied into an ArrayList because findTranslation takes that type, and reused for the
            // three text fields.
            val translations = ArrayList(main.translationEntityList)
            // Only an exact Combo type string maps to COMBO and anything else becomes DISH.
            // Variants stay null on each product and are returned separately in the variants map.
            Product(
                productId = entity.productId,
                type = if (entity.type == ProductTypeEnum.COMBO.key) Product.ProductType.COMBO else Product.ProductType.DISH,
                isCoupon = entity.isCoupon,
                categorySortOrderMap = main.productCategoryEntityList.associate { it.categoryId to it.sortOrder },
                variantsId = entity.variantsId,
                variants = null,
                title = findTranslation(TranslationProductFieldsEnum.TITLE.key, language, translations),
                shortTitle = findTranslation(TranslationProductFieldsEnum.SHORT_TITLE.key, language, translations),
                description = findTranslation(TranslationProductFieldsEnum.DESCRIPTION.key, language, translations),
                imageUrl = entity.image,
                hasDelivery = entity.hasDelivery,
                hasClickAndCollect = entity.hasClickAndCollect,
                priceAmount = entity.priceAmount,
                priceCurrency = CurrencyMapper.toCurrency(entity.priceCurrency),
                scheduleIcal = entity.scheduleIcal,
                hasModifiers = entity.hasModifiers,
                oldPriceAmount = entity.oldPriceAmount,
                isLoyaltyProduct = entity.loyaltyProduct,
                upLimit = entity.upLimit
            )
        }
        // A product appears in every category it is linked to, ordered by its stored position
        // there; a product with no link appears in no category but stays in the flat product list.
        val categories = menu?.menuCategoryMainEntityList.orEmpty().associate { main ->
            val category = main.menuCategoryEntity
            category.categoryId to MenuCategory(
                category.categoryId,
                findTranslation(TranslationCategoryFieldsEnum.TITLE.key, language, ArrayList(main.translationEntityList)),
                products.filter { it.categorySortOrderMap.containsKey(category.categoryId) }
                    .sortedBy { it.categorySortOrderMap[category.categoryId] },
                category.sortOrder
            )
        }
        // The store id comes from the chosen menu, so it differs from selectedStoreId when the
        // fallback menu was used; with no menu it is selectedStoreId.
        return RawMenuData(menu?.menuEntity?.storeId ?: selectedStoreId, categories, products, variants, emptyMap())
    }

    companion object {
        /**
         * Tries the exact field and language, then the same field in ru, then returns an empty
         * string; for language de with only en and ru rows, the ru value comes back. Only the
         * first matching row is checked at each step, so a null value there moves on even if a
         * later row would match.
         */
        internal fun findTranslation(fieldType: String, language: String, entities: ArrayList<MenuTranslationsEntity>): String {
            entities.find { it.fieldType == fieldType && it.language == language }?.value?.let {
                return it
            }

            // Fall back to the Russian translation when the requested language is missing
            entities.find { it.fieldType == fieldType && it.language == "ru" }?.value?.let {
                return it
            }

            return ""
        }

        /**
         * For each language in the product's translation map, takes this field's text, or an empty
         * string when that language lacks the field, so every language gets a row for every field.
         * A missing product id becomes 0, matching the key in mapProductEntity.
         */
        private fun createProductTranslations(
            tpfe: TranslationProductFieldsEnum,
            data: MenuGetResponseDto.ProductData
        ): ArrayList<MenuTranslationsEntity> {
            return createTranslationEntities(
                entityType = "PRODUCT_TYPE",
                entityId = data.productId?.toString() ?: "0",
                fieldType = tpfe.key,
                translations = data.translation?.entries?.associate {
                    it.key to (it.value[tpfe.key] ?: "")
                } ?: emptyMap()
            )
        }

        /**
         * All rows from one call share one translation key built from the entity type and id, and
         * differ only by field and language. The owning entity stores the same key, which links
         * them.
         */
        private fun createTranslationEntities(
            entityType: String,
            entityId: String,
            fieldType: String,
            translations: Map<String, String>
        ): ArrayList<MenuTranslationsEntity> {
            // Presized to one slot per language, since exactly one row is added for each entry.
            val entities = ArrayList<MenuTranslationsEntity>(translations.size)

            translations.forEach { (locale, value) ->
                entities.add(
                    MenuTranslationsEntity(
                        translationId = MenuTranslationsEntity.buildEntityKey(entityType, entityId),
                        fieldType = fieldType,
                        language = locale,
                        value = value
                    )
                )
            }
            return entities
        }
    }
}
