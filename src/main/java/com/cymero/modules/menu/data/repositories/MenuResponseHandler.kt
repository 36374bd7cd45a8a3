/*
 * Turns a menu response from the server into Room entities for one store and writes them,
 * reporting the outcome through the repository's in-memory storage. The handler is a function from
 * the response DTO to a Completable. It clears the loading flag and rejects responses that carry
 * an error code or no value. It then filters products and maps categories, variants and products,
 * along with their translations, category links, ingredients and modifiers. Finally it chains two
 * RepositoryTask writes, the menu first and the stop list second, and the menu hash code stamped
 * on the rows ties them to the menu they came from.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.data.repositories.time_select.RepositoryTask
import com.cymero.data.room.menu.category.MenuCategoryEntity
import com.cymero.data.room.menu.category.MenuCategoryMainEntity
import com.cymero.data.room.menu.data.MenuEntity
import com.cymero.data.room.menu.data.MenuFullMainEntity
import com.cymero.data.room.menu.product.AttributesEmbedded
import com.cymero.data.room.menu.product.ProductCategoryEntity
import com.cymero.data.room.menu.product.ProductEntity
import com.cymero.data.room.menu.product.ProductFullMainEntity
import com.cymero.data.room.menu.product.ProductVariantsEntity
import com.cymero.data.room.menu.product.ProductVariantsMainEntity
import com.cymero.data.room.menu.product.ingredients.AllergenEntity
import com.cymero.data.room.menu.product.ingredients.IngredientEntity
import com.cymero.data.room.menu.product.ingredients.IngredientMainEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierGroupEntity
import com.cymero.data.room.menu.translations.MenuTranslationsEntity
import com.cymero.model.Currency
import com.cymero.model.errors.menu.EmptyValueException
import com.cymero.model.errors.menu.MenuUpdateCodeException
import com.cymero.model.menu.update.MenuUpdateResult
import com.cymero.network.dto.menu.get.MenuGetResponseDto
import io.reactivex.Completable

/**
 * Обработчик ответа на запрос меню.
 * Выполняет маппинг данных и сохранение в БД.
 */
internal class MenuResponseHandler(
    private val repository: MenuRepositoryImpl,
    private val storeId: String
) : ( MenuGetResponseDto ) -> Completable {

    /**
     * Mapping runs eagerly when invoke is called, but the database writes run only when the
     * returned Completable is subscribed; a caller that never subscribes gets no writes and no
     * Success result.
     */
    override fun invoke(dto: MenuGetResponseDto): Completable {
        // The loading flag is cleared before any check, so it drops to false on every path,
        // including error responses and mapping failures.
        repository.menuMemoryStorage.isLoading.onNext(false)

        // Проверяем на ошибки в ответе сервера
        val errorCode = dto.errors?.firstOrNull()?.code.orEmpty()
        // Only the first error's code is checked; a missing errors list, a null code or a
        // whitespace-only code all yield a blank string and fall through to the value check.
        when {
            errorCode.isNotBlank() -> {
                val error = MenuUpdateCodeException(errorCode)
                // The error is both published on updateResults and returned as a failed
                // Completable, so listeners and the caller of invoke both see it.
                repository.menuMemoryStorage.updateResults.onNext(
                    MenuUpdateResult.Error(storeId, error)
                )
                return Completable.error(error)
            }
            // A response with no error code but a null value is also a failure, which is what
            // keeps the non-null assertion on rawData below from throwing.
            dto.value == null -> {
                val error = EmptyValueException()
                repository.menuMemoryStorage.updateResults.onNext(
                    MenuUpdateResult.Error(storeId, error)
                )
                return Completable.error(error)
            }
        }

        // Success is published only after the database writes complete; a failure in mapping or
        // in the insert tasks emits an Error result for this store.
        try {

        val rawData = dto.value!!
        // When showProductsWithImageOnly is off every product is kept; when it is on, a product
        // whose media or image is null or blank is dropped. Everything below reads products from
        // filteredValue, so dropped products get no product, category, ingredient or modifier
        // rows.
        val filteredValue = rawData.withProducts(
            rawData.products?.filter { product ->
                when {
                    repository.menuFilter.menuFilterConfig.showProductsWithImageOnly.not() -> true
                    product.value.media?.image.isNullOrBlank() -> false
                    else -> true
                }
            }
        )

        // A null hash code or store id becomes an empty string rather than failing; the hash code
        // is stamped on the category, variant and product rows below.
        val menuHashCode = filteredValue.hashCode ?: ""
        val menuStoreId  = filteredValue.storeId  ?: ""

        // Создание основной Entity меню
        val menuEntity = MenuEntity(hashCode = menuHashCode, storeId  = menuStoreId )

        // Mapping категорий "main" и создание соответствующих переводов
        val mainCategories = filteredValue.categories?.get( "main" )
        // Only categories under the "main" key are stored as categories, and a missing key gives
        // an empty list. The same list is reused below to compute each product's position inside
        // its categories.
        val fullCategories = mainCategories
            ?.map { category ->
                val categoryId       = category.categoryId.toString()
                val translationField = MenuMapper.TranslationCategoryFieldsEnum.TITLE.key
                // The translation key falls back to 0 for a null category id, so categories
                // without an id share the key built from "0".
                val entityId         = MenuTranslationsEntity.buildEntityKey(
                                            entityType      = "CATEGORY_TYPE",
                                            typeEntityId    = (category.categoryId ?: 0).toString()
                                        )

                // Each category row is paired with its title translations; a null title map yields
                // translations built from an empty map.
                MenuCategoryMainEntity(
                    mainEntity         = MenuCategoryEntity(
                                            hashCode   = menuHashCode,
                                            categoryId = category.categoryId ?: 0,
                                            sortOrder  = category.sortOrder ?:  0,
                                            entityId   = entityId
                                        ),
                    translationEntity  = MenuMapper.createTranslationEntities(
                                            entityTypeStr      = "CATEGORY_TYPE",
                                            typeEntityIdStr    = categoryId,
                                            translationField   = translationField,
                                            mapTitleTranslated = category.title.orEmpty()
                                        )
                )
            }?.toList().orEmpty()

        // Variants are read from the values of a map, and a null map gives an empty list. Missing
        // variant and default product ids fall back to 0.
        val fullProductVariants = filteredValue.variants?.map { variant ->
                val variantsId       = variant.value.variantsId.toString()
                val translationField = MenuMapper.TranslationProductVariantsFieldsEnum.TITLE.key
                val entityId = MenuTranslationsEntity.buildEntityKey(
                    entityType   = "PRODUCT_VARIANTS_TYPE",
                    typeEntityId = (variant.value.variantsId ?: 0).toString()
                )

                ProductVariantsMainEntity(
                    mainEntity        = ProductVariantsEntity(
                                            hashCode         = menuHashCode,
                                            variantId        = variant.value.variantsId ?: 0,
                                            defaultProductId = variant.value.defaultProductId ?: 0,
                                            entityId         = entityId
                                        ),
                    translationEntity = MenuMapper.createTranslationEntities(
                        entityTypeStr      = "PRODUCT_VARIANTS_TYPE",
                        typeEntityIdStr    = variantsId,
                        translationField   = translationField,
                        mapTitleTranslated = variant.value.title.orEmpty()
                    )
                )
            }?.toList().orEmpty()

        // Coupon membership comes only from the product list of the first category under
        // "coupons"; later coupon categories are ignored, and without such a category no product
        // is a coupon.
        val couponsIds       = filteredValue.categories?.get( "coupons" )
                                    ?.firstOrNull()?.products.orEmpty()
        val fullProducts     = filteredValue.products?.values
        // Variants and ingredients are defaulted to empty so the per-product lookups below never
        // deal with null.
        val fullVariants     = filteredValue.variants.orEmpty()
        val fullIngredients  = filteredValue.ingredients.orEmpty()

        //      Mapping данных по продукту
        val fullProduct = fullProducts?.map { product ->
            val entityId             = product.productId ?: 0
            // A product with no type is stored with the DISH type key.
            val entityType           = product.type ?: MenuMapper.ProductTypeEnum.DISH.key
            val isCoupon             = couponsIds.contains(entityId)
            // variantSortOrder below is the product's index in its variant's product list, found
            // by the variant id as a string key. For example, with products [12, 7, 30], product 7
            // gets 1 and product 99 gets 1000; a null variantsId becomes the key "null".
            val variantId            = product.variantsId
            // Позиция продукта в варианте, 1000 если не найден
            val variantSortOrder     = fullVariants[product.variantsId.toString()]?.products
                                            ?.indexOfFirst { it == (product.productId ?: 0) }
                                            ?.takeIf { it != -1 } ?: 1000
            val image                = product.media?.image.orEmpty()
            // A sales flag is true only when the siteSales list exists and contains that exact
            // string; a null flags or siteSales gives false.
            val isDelivery           = product.flags?.siteSales?.contains("delivery") == true
            val isClickAndCollect    = product.flags?.siteSales?.contains("click_collect") == true
            // A missing price becomes 0 in the default currency code, and a missing schedule
            // becomes an empty iCal string.
            val priceAmount          = product.price?.amount ?: 0
            val priceCurrency        = product.price?.currency ?: Currency.RussianCurrency.code
            val schedule             = product.schedule?.ical.orEmpty()
            // A product counts as a cart catalog item whenever it has at least one modifier group.
            val isCatalog            = product.modifierGroups.isNullOrEmpty().not()
            // run is applied to a possibly null attributes object, so when attributes is null an
            // embedded value is still built with every nutritional field null.
            val nutritionalValues    = product.attributes.run {
                AttributesEmbedded(
                    proteins         = this?.proteins?.value,
                    fats             = this?.fats?.value,
                    carbohydrates    = this?.carbohydrates?.value,
                    nutritionalValue = this?.nutritionalValue?.value,
                    volume           = this?.volume?.value,
                    volumeUnits      = this?.volume?.unit
                )
            }
            // Read from the rkeeperCode key of externalIdentifiers; empty when the map or the key
            // is missing.
            val rkeeperCode          = product.externalIdentifiers?.get("rkeeperCode").orEmpty()
            val oldPrice             = product.oldPrice ?: 0
            // Product translations are keyed by the same fallback id used for productId, so a
            // product without an id uses the key built from "0".
            val translationEntityId  = MenuTranslationsEntity.buildEntityKey(
                                            entityType   = "PRODUCT_TYPE",
                                            typeEntityId = entityId.toString()
                                        )
            // A null loyaltyProduct means the product is not loyalty-only; a null upLimit becomes
            // 0.
            val isForLoyaltyOnly     = product.loyaltyProduct ?: false
            val upLimit              = product.upLimit ?: 0

            val productEntity = ProductEntity(
                productId     = entityId,
                hashCode      = menuHashCode,
                type          = entityType,
                isCoupon      = isCoupon,
                variantId     = variantId,
                variantSort   = variantSortOrder,
                image         = image,
                isDelivery    = isDelivery,
                isClickAndCollect = isClickAndCollect,
                priceAmount   = priceAmount,
                priceCurrency = priceCurrency,
                schedule      = schedule,
                isCartCatalog = isCatalog,
                attributes    = nutritionalValues,
                rkeeperCode   = rkeeperCode,
                oldPrice      = oldPrice,
                entityId      = translationEntityId,
                isForLoyaltyOnly = isForLoyaltyOnly,
                upLimit       = upLimit,
            )

            //  Создание переводов для полей TITLE / SHORT_TITLE / DESCRIPTION / SPECIFICATION
            val productTranslations = listOf(
                MenuMapper.createProductTranslations(
                    translationField = MenuMapper.TranslationProductFieldsEnum.TITLE,
                    product          = product
                ),
                MenuMapper.createProductTranslations(
                    translationField = MenuMapper.TranslationProductFieldsEnum.SHORT_TITLE,
                    product          = product
                ),
                MenuMapper.createProductTranslations(
                    translationField = MenuMapper.TranslationProductFieldsEnum.DESCRIPTION,
                    product          = product
                ),
                MenuMapper.createProductTranslations(
                    translationField = MenuMapper.TranslationProductFieldsEnum.SPECIFICATION,
                    product          = product
                )
            ).flatten()

            // Each id under the product's own "main" categories becomes a link row. Its sort index
            // is the product's position in that category's product list, for example 2 if the
            // product is third there. It is 1000 when the category is not among the main
            // categories or does not list the product.
            val productCategories = product.categories?.get("main")
                .orEmpty()
                .map { categoryId ->
                val categorySortOrder = mainCategories
                    ?.firstOrNull { it.categoryId == categoryId }
                    ?.products
                    ?.indexOfFirst { it == (product.productId ?: 0) }
                    ?.takeIf { it != -1 }
                    ?: 1000

                ProductCategoryEntity(
                    productId  = productEntity.productId,
                    categoryId = categoryId,
                    sortIndex  = categorySortOrder
                )
            }

            // Mapping ингредиентов продукта
            val productIngredients = product.ingredients?.map { ingredId ->
                    fullIngredients.firstOrNull { it.id == ingredId }
                }?.filterNotNull().orEmpty()
                .map { rootIgred ->
                    val productId = productEntity.productId
                    // Ingredient ids have already been resolved against the menu-wide list, so
                    // unmatched ids are gone and a duplicated id resolves to its first entry; a
                    // null id becomes an empty string.
                    val ingredId  = rootIgred.id.orEmpty()

                    // The ingredient and its allergens share the key "<ingredient id>_<product
                    // id>", for example "5_42", which ties the allergens to this ingredient within
                    // this product.
                    val currentIngredient = IngredientEntity(
                        ingredientId      = ingredId,
                        productId         = productId,
                        ingredientName    = rootIgred.title.orEmpty(),
                        entityId          = "${ingredId}_${productId}"
                    )
                    // An ingredient with a null allergen list gets no allergen rows.
                    val currentAllergens = rootIgred.allergens?.map { allergen ->
                        AllergenEntity(
                            allergenName   = allergen.title.orEmpty(),
                            allergenId     = allergen.id.orEmpty(),
                            entityId       = "${ingredId}_${productId}"
                        )
                    }.orEmpty()

                    IngredientMainEntity(
                        ingredientEntity = currentIngredient,
                        allergensList    = currentAllergens
                    )
                }

            //  Mapping модификаторов продукта
            val productModifiersGroups = product.modifierGroups.orEmpty()
            // Uses the same fallback id as productEntity, so group rows and modifier rows point at
            // the same product row.
            val iterProp = product.productId ?: 0

            // groupSort is the group's position in the response list, starting at 0, and a null
            // group id becomes 0L.
            val productModifiersEntities = productModifiersGroups.mapIndexed { index, modifierGroup ->
                    ProductModifierGroupEntity(
                        productId     = iterProp,
                        groupId       = modifierGroup.modifierGroupId?.toLong() ?: 0L,
                        groupType     = modifierGroup.groupType.orEmpty(),
                        groupName     = modifierGroup.title.orEmpty(),
                        groupSort     = index,
                        productUpLimit  = modifierGroup.upLimit,
                        groupUpLimit  = modifierGroup.downLimit ?: 0,
                    )
                }

            val iterArr = product.productId ?: 0
            // Modifiers of all groups are flattened into one list, and each row repeats its group
            // id and type so it can be matched to its group; a group with null modifiers adds
            // nothing. productModifierId takes the modifier's own id, while modifierId takes the
            // product it refers to. A missing sort order becomes 1000.
            val productModifiersTies = productModifiersGroups.map { modifierGroup ->
                modifierGroup.modifiers?.map { modifier ->
                    ProductModifierEntity(
                        productId     = iterArr,
                        groupId       = modifierGroup.modifierGroupId?.toLong() ?: 0L,
                        productModifierId = modifier.modifierId?.toLong() ?: 0L,
                        modifierId    = modifier.productId ?: 0,
                        groupType     = modifierGroup.groupType.orEmpty(),
                        imageString   = modifier.media?.image.orEmpty(),
                        modifierName  = modifier.title.orEmpty(),
                        priceAmount   = modifier.price?.amount ?: 0,
                        priceCurrency = modifier.price?.currency ?: Currency.RussianCurrency.code,
                        sort          = modifier.sortOrder ?: 1000,
                        productUpLimit= modifier.upLimit,
                        groupUpLimit  = modifier.downLimit ?: 0
                    )
                }.orEmpty()
            }.flatten()

            // One aggregate per product bundles the entity with all of its child rows for the
            // insert task.
            ProductFullMainEntity(
                productEntity               = productEntity,
                productCategoriesList       = productCategories,
                productIngredientsList      = productIngredients,
                productModifiersGroupList   = productModifiersEntities,
                productModifiersTies        = productModifiersTies,
                translationEntity           = productTranslations
            )
        }?.toList().orEmpty()

        // The whole menu goes to the repository as a single task with task id 9, so categories,
        // variants and products are written by one call.
        val insertMenuTask = RepositoryTask(
            repo = repository,
            taskId = 9,
            data = MenuFullMainEntity(menuEntity, fullCategories, fullProductVariants, fullProduct)
        )
        // fromCallable defers the write until subscription and turns an exception thrown by the
        // task into an error signal.
        val insertMenu: Completable = Completable.fromCallable(insertMenuTask)

        // Сохраняем стоп-лист
        val stopList = dto.value?.stopList ?: emptyList()
        // The stop list is read from the unfiltered response value, so it is not affected by the
        // image filter, and it defaults to an empty list.
        val insertStopListTask = RepositoryTask(
            repo = repository,
            taskId = 8,
            data = stopList
        )
        val insertStopList = Completable.fromCallable(insertStopListTask)

        // andThen starts the stop list write only after the menu write completes, so a failed menu
        // write skips it. Success is published only when both finish, and a failure in either
        // publishes an Error.
        return insertMenu.andThen(insertStopList)
            .doOnComplete { repository.menuMemoryStorage.updateResults.onNext(MenuUpdateResult.Success) }
            .doOnError { repository.menuMemoryStorage.updateResults.onNext(MenuUpdateResult.Error(it, storeId)) }
        } catch (e: Exception) {
            // This catch sees only exceptions thrown while building the entities, since the writes
            // run later on subscription; after publishing the Error it rethrows, so invoke throws
            // instead of returning a failed Completable.
            repository.menuMemoryStorage.updateResults.onNext(MenuUpdateResult.Error(e, storeId))
            throw e
        }
    }
}
