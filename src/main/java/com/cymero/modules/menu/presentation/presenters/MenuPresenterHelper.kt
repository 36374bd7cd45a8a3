/*
 * Turns the streamed menu into the screen model, combining it with the current store, city
 * features, full combo details, cart contents, loyalty point offers and promo product ids.
 * listenMenuUi enriches each menu emission step by step into a FullMenuData, then recombines it
 * with the cart, loyalty and promo streams whenever any of them changes. buildProductUis maps one
 * category's products into ProductUi rows, using getMinPrice for the shown price. updateMenu is a
 * separate pass-through that refreshes the menu after a cart result asks for it, without ever
 * failing the caller.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.one_ruble_promo.OneRublePromoRepository
import com.cymero.logging.reportError
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.cities.CityModel
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.menu.Menu
import com.cymero.model.menu.MenuCategory
import com.cymero.model.menu.MenuStopListItem
import com.cymero.model.menu.Product
import com.cymero.model.menu.ui.CategoryPosition
import com.cymero.model.menu.ui.CategoryUi
import com.cymero.model.menu.ui.MenuRecyclerItem
import com.cymero.model.menu.ui.MenuUi
import com.cymero.model.menu.ui.ProductUi
import com.cymero.model.menu.update.MenuUpdateResult
import com.cymero.model.galvenor.IncreasedLoyaltyPointsModel
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.product.simple.UnavailableReason
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.modules.menu.domain.interactors.DishAvailabilityInteractor
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.menu.domain.interactors.MenuInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import io.reactivex.Flowable
import io.reactivex.Single
import ru.cymero.kfc_delivery.R
import javax.inject.Inject
import kotlin.math.min

class MenuPresenterHelper @Inject constructor(
    private val menuInteractor: MenuInteractor,
    private val productInteractor: ProductInteractor,
    private val cartRepository: CartRepository,
    private val storesRepository: StoresRepository,
    private val cityRepository: CitiesRepository,
    private val dishAvailabilityInteractor: DishAvailabilityInteractor,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val serviceDataRepository: ServiceDataRepository,
    private val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor,
    private val menuUpdateInteractor: MenuUpdateInteractor,
    private val oneRubleRublePromoRepository: OneRublePromoRepository,
) {
    /**
     * Each emission of the menu stream is rebuilt into a full MenuUi, so a new menu, cart change
     * or promo list change all yield a fresh screen model.
     */
    fun listenMenuUi(isManualUpdater: Boolean): Flowable<MenuUi> {
        return menuInteractor
            .listenMenu(isManualUpdater)
            .flatMapSingle { menu ->
                if (menu.storeId.isBlank()) {
                    // The explicit type argument keeps both branches typed as Pair<Menu,
                    // StoreModel?>, so a blank store id and a failed store lookup both continue
                    // with a null store instead of ending the stream.
                    Single.just<Pair<Menu, StoreModel?>>(menu to null)
                } else {
                    storesRepository
                        .fetchStoreById(menu.storeId)
                        .map<Pair<Menu, StoreModel?>> { store -> menu to store }
                        .onErrorReturn { menu to null }
                }
            }
            .flatMapSingle {
                val (menu, store) = it

                // Only COMBO products need their full variants, because buildProductUis reads each
                // combo's availability status from them.
                val comboProducts = menu.categoryList
                    .flatMap { menuCategory -> menuCategory.productList }
                    .filter { it.type == Product.ProductType.COMBO }

                // The requests run merged, so results arrive in completion order; lookup later is
                // by productId, so order does not matter. With no combos the merge completes empty
                // and toList yields an empty list.
                Single.merge(
                    comboProducts.map {
                        productInteractor.getFullProductWithVariants(
                            null,
                            it.productId
                        )
                    }
                )
                    .toList()
                    .map { it.flatten() }
                    .map { Triple(menu, store, it) }
            }
            .flatMapSingle {
                val (menu, store, combos) = it

                // Without a store there is no city to look up, so city features stay null, which
                // buildProductUis treats as ordering allowed.
                if (store != null) {
                    return@flatMapSingle cityRepository
                        .fetchCityOrElse(store.kfcCityId) {
                            serviceDataRepository.getServiceData(false)
                        }
                        .map { city ->
                            FullMenuData(menu, store, city, combos)
                        }
                        .onErrorReturn {
                            FullMenuData(menu, store, null, combos)
                        }
                } else {
                    return@flatMapSingle Single.just(
                        FullMenuData(menu, null, null, combos)
                    )
                }
            }
            .let { flowableList ->
                val cartItemsFlow = cartRepository
                    .observeCartChanges()
                    .map { items ->
                        val cart = items.firstOrNull()

                        // Only the first stored cart is read. A blank or missing promo code title
                        // counts as no promo code. distinctUntilChanged compares these data class
                        // values, so cart writes that leave items and promo state unchanged do not
                        // rebuild the menu.
                        CartData(
                            cartItemList = cart?.menuList.orEmpty(),
                            isPromoCodeInCart = !cart?.discountModel?.promoCodeTitle.isNullOrBlank()
                        )
                    }
                    .distinctUntilChanged()
                // The loyalty prices are asked for the checkout cart's order type once a cart is stored
                // (the start stores it alongside the menu), so the menu draws whichever comes first.
                val increasedLoyaltyPointsFlow = cartRepository.observeCartChanges().filter { it.isNotEmpty() }.take(1)
                    .flatMapSingle { increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints() }
                val promoFlow = oneRubleRublePromoRepository.getPromoFlowable() as Flowable<List<Int>>

                // combineLatest emits nothing until every one of the four sources has emitted at
                // least once, and afterwards it recomputes on any source's new value.
                Flowable.combineLatest(
                    flowableList,
                    cartItemsFlow,
                    increasedLoyaltyPointsFlow,
                    promoFlow
                ) { (menu, store, city, combos): FullMenuData, cart: CartData, loyaltyPoints: List<IncreasedLoyaltyPointsModel>, promoProductIds: List<Int> ->
                    val cartItems = cart.cartItemList
                    // Products with blank titles are dropped first. A category is then kept only
                    // if its own title is non-blank and at least one product survived.
                    val categories = menu.categoryList.map { category ->
                        val notEmptyProducts = category.productList.filter { product ->
                            product.title.isNotBlank()
                        }

                        category.copy(productList = notEmptyProducts)
                    }.filter { category ->
                        category.title.isNotBlank() && category.productList.isNotEmpty()
                    }
                    // -1 is the id of the bonus products category
                    val productsBonusCategory = categories.firstOrNull { category ->
                        category.categoryId == -1
                    }

                    // Bonus rows are built without loyalty or promo data. Only products priced
                    // above 1 are kept. Because sortedBy is stable, the second sort moves
                    // schedule-banned or stop-listed items to the end and keeps price order within
                    // each group. For example, prices 50, 30 and 40 with the 30 item stop-listed
                    // give 40, 50, 30.
                    val productsBonusProducts = productsBonusCategory?.let { category ->
                        buildProductUis(
                            category,
                            cartItems,
                            combos,
                            store,
                            city,
                            menu,
                            emptyList(),
                            emptyList()
                        )
                            .filter { it is ProductUi && (it.formattedPriceValue ?: 0) > 1 }
                            .sortedBy { (it as ProductUi).formattedPriceValue }
                            .sortedBy { (it as ProductUi).bannedBySchedule || it.isInStopList }
                    }
                        .orEmpty()

                    // 1005488 is the id of the promo products category
                    val promoProducts = categories
                        .firstOrNull { category ->
                            category.categoryId == 1005488
                        }
                        ?.let { category ->
                            buildProductUis(
                                category,
                                cartItems,
                                combos,
                                store,
                                city,
                                menu,
                                emptyList(),
                                emptyList()
                            )
                                .takeIf { it.isNotEmpty() }
                                ?.let { listOf(CategoryUi(category.categoryId, category.title), *it.toTypedArray()) }
                        }
                        .orEmpty()
                    // Holds the flat recycler list of headers and product rows for the regular
                    // categories, while categoriesRecyclerList holds one tab per category.
                    val regularCategoriesList = ArrayList<MenuRecyclerItem>()
                    val regularCategories = categories.filter { category ->
                        category.categoryId !in listOf(
                            -1,
                            1005488
                        )
                    }
                    val categoriesRecyclerList = ArrayList<CategoryUi>()
                    val categoriesPositions = LinkedHashMap<Int, CategoryPosition>()
                    // The first regular category gets no header row, so its products start at
                    // position 0. For example, with category A of two products followed by B, A
                    // maps to recycler 0 and tab 0, its products fill 0 and 1, and B's header
                    // lands at recycler 2 with tab 1.
                    regularCategories.forEachIndexed { categoryIndex, category ->
                        val categoryUi = CategoryUi(
                            category.categoryId,
                            category.title
                        )

                        if (categoryIndex != 0) {
                            regularCategoriesList.add(categoryUi)
                        }
                        categoriesRecyclerList.add(categoryUi)
                        categoriesPositions[category.categoryId] = CategoryPosition(
                            categoryId = category.categoryId,
                            recyclerPosition = if (categoryIndex != 0) {
                                regularCategoriesList.size - 1
                            } else {
                                defaultIndex
                            },
                            tabBarPosition = categoriesRecyclerList.size - 1
                        )

                        // Only regular categories receive the loyalty offers and promo ids, so
                        // only their rows can show increased points or promo marking.
                        regularCategoriesList.addAll(
                            buildProductUis(
                                category,
                                cartItems,
                                combos,
                                store,
                                city,
                                menu,
                                increasedLoyaltyPoints = loyaltyPoints,
                                promoProductIds
                            )
                        )
                    }

                    // Any update error sets the message. The full-screen error state is used only
                    // when no regular rows exist to show behind it.
                    val hasError = menu.menuUpdateResult is MenuUpdateResult.Error
                    val menuUpdatingErrorMessageRes: Int? = if (hasError) {
                        R.string.menu_update_error
                    } else {
                        null
                    }
                    val isMenuUpdatingErrorFullScreen = hasError && regularCategoriesList.isEmpty()
                    // The first cart item with bonusPoints set is reported as the loyalty product
                    // already in the cart.
                    val productComboAppliedTo = cartItems.firstOrNull { it.bonusPoints }

                    // A null store or blank brand counts as matching, just like a brand equal to
                    // the literal while ignoring case.
                    val isKFC = store?.brand.isNullOrBlank() || store?.brand.equals("KFC", ignoreCase = true)

                    MenuUi(
                        menuRecyclerItemList = regularCategoriesList,
                        loyaltyMenuRecyclerItemList = productsBonusProducts,
                        menuCouponsRecyclerItemList = promoProducts,
                        loyaltyProductInCart = productComboAppliedTo,
                        isPromoCodeInCart = (cart.isPromoCodeInCart),
                        menuTabItemList = categoriesRecyclerList,
                        categoriesPositionMap = categoriesPositions,
                        menuErrorRes = menuUpdatingErrorMessageRes,
                        showErrorState = isMenuUpdatingErrorFullScreen,
                        isCurrentStoreBrandKfc = isKFC
                    )
                }
            }
    }

    /**
     * Builds one ProductUi per product in the category, in category order, and marks the last one
     * so the list can close the section. Stop-list, schedule, combo, loyalty and promo states are
     * each computed per product from the passed data.
     */
    fun buildProductUis(
        menuCategory: MenuCategory,
        cartItems: List<CartItem>,
        allCombos: List<ProductFull>,
        store: StoreModel?,
        cityFeatures: CityModel?,
        menu: Menu,
        increasedLoyaltyPoints: List<IncreasedLoyaltyPointsModel>,
        promoProductIds: List<Int>
    ): List<MenuRecyclerItem> {
        val productsCategoryList = mutableListOf<MenuRecyclerItem>()
        menuCategory.productList.forEachIndexed { productIndex, product ->
            val isLastProductInCategory = productIndex == menuCategory.productList.lastIndex
            // When city features are unknown (null), ordering is treated as available; otherwise
            // any of delivery, click and collect or a non-blank mobile delivery URL allows it.
            val orderAvailable = cityFeatures?.let { features ->
                features.delivery || features.clickCollect || features.deliveryUrlMobile.isNotBlank()
            } ?: true
            val stopList = menu.stopListMap
            // A product is stop-listed only when its own id and every variant id are in the stop
            // list. With no variants, all() on the empty list is true, so the product's own id
            // decides.
            val isInStopList =
                (stopList.containsKey(product.productId.toLong())) && product.variants?.otherProductsList.orEmpty()
                    .all { stopList.containsKey(it.productId.toLong()) }
            val scheduleStatus = dishAvailabilityInteractor.getScheduleStatus(
                store,
                product.scheduleIcal
            )
            val hasVariations = product.variants?.otherProductsList.orEmpty().isNotEmpty()
            val productImage = imageUrlBuilder
                .buildUrl(
                    product.imageUrl,
                    ImageUrlBuilder.ImageSize.ProductPreview
                )
            val amount = getMinPrice(product, stopList)
            // Int.MAX_VALUE from getMinPrice means no orderable price, so the label is left empty;
            // the raw value still goes into formattedPriceValue.
            val price = if (amount != Int.MAX_VALUE) {
                "$amount ${product.priceCurrency.symbol}"
            } else {
                ""
            }
            val productInCart = cartItems
                .filter {
                    // Quantities of cart lines matching the product itself or any of its variants
                    // are summed. For example, two of the base and one of a variant give 3.
                    it.productId == product.productId ||
                        product.variants?.otherProductsList.orEmpty().any { variationItem ->
                            variationItem.productId == it.productId
                        }
                }
                .sumOf { it.quantity }
            val isLockedSchedule = scheduleStatus.isOutOfSchedule
            // Only combos fetched in listenMenuUi can be found here; for other products the combo
            // is null and the incomplete-combo flag stays false.
            val combo = allCombos.find { it.productId == product.productId }
            val unavailableReason = combo?.availableStatus?.unavailableReason
            val isIncompletedCombo = unavailableReason == UnavailableReason.ReasonIncompleteCombo
            val isProductIncreasedLoyaltyPoints =
                increasedLoyaltyPoints.find { it.productId == product.productId }
            val productIsActionEligibility =
                isProductIncreasedLoyaltyPoints != null
            // Products without a loyalty offer get 0 as the increased points amount.
            val pointsIncreaseMultiplier = isProductIncreasedLoyaltyPoints?.amount ?: 0
            // A product counts as a promo product when its own id or any variant's id is in the
            // promo id list.
            val isOneRubleProduct = promoProductIds.find {
                product.productId == it
            } != null ||
                product.variants?.otherProductsList.orEmpty().find {
                    promoProductIds.find { promoProduct -> promoProduct == it.productId } != null
                } != null

            productsCategoryList.add(
                ProductUi(
                    productId = product.productId,
                    title = if (hasVariations) {
                        // A product with variants is titled by its variant group, so a blank group
                        // title makes the row disappear in the final filter.
                        product.variants?.title.orEmpty()
                    } else {
                        product.title
                    },
                    type = product.type,
                    isCoupon = product.isCoupon,
                    categoryId = menuCategory.categoryId,
                    categoryTitle = menuCategory.title,
                    imageUrl = productImage,
                    price = product.priceAmount,
                    formattedPriceValue = amount,
                    formattedMenuPrice = price,
                    itemsInCart = productInCart,
                    upLimit = product.upLimit,
                    hasVariants = hasVariations,
                    hasModifiers = product.hasModifiers,
                    isInStopList = isInStopList,
                    bannedBySchedule = isLockedSchedule,
                    isComboWithUnavailableGroup = isIncompletedCombo,
                    isLastInCategory = isLastProductInCategory,
                    cityHasOrderAbility = orderAvailable,
                    currency = product.priceCurrency,
                    isIncreasedLoyaltyPoints = productIsActionEligibility,
                    increasedPointsAmount = pointsIncreaseMultiplier,
                    isPromoProduct = isOneRubleProduct
                )
            )
        }

        return productsCategoryList.filterNot { it is ProductUi && it.title.isBlank() }
    }

    /**
     * Only a successful result that flags a menu or stop-list update triggers a refresh. Update
     * errors are reported and swallowed, so the same cartResult is always emitted either way.
     */
    fun updateMenu(cartResult: CartResult): Single<CartResult> {
        if (cartResult is CartResult.Success && (cartResult.isMenuUpdateNeeded || cartResult.isStopListUpdateNeeded)) {
            return menuUpdateInteractor
                .update()
                .ignoreElement()
                .andThen(Single.just<CartResult>(cartResult))
                .onErrorResumeNext { t ->
                    reportError(
                        tag = "MenuPresenterHelper",
                        message = "Error to update menu",
                        cause = t,
                    )
                    Single.just(cartResult)
                }
        }

        return Single.just(cartResult)
    }

    companion object {
        /**
         * Recycler position given to the first regular category, which has no header row.
         */
        private const val defaultIndex = 0

        /**
         * Returns the lowest price among the product and its variants that are not stop-listed,
         * converted through PriceHelper.formatAmount and toInt. If nothing is orderable, it
         * returns Int.MAX_VALUE. For example, a stop-listed base at 300 with variants at 250 and
         * 200, where 200 is stop-listed, yields the formatted 250.
         */
        private fun getMinPrice(
            product: Product,
            stopList: Map<Long, MenuStopListItem>,
        ): Int {
            var minPrice =
                if (stopList.containsKey(product.productId.toLong())) {
                    Int.MAX_VALUE
                } else {
                    product.priceAmount
                }

            product.variants?.otherProductsList
                ?.forEach {
                    if (!stopList.containsKey(it.productId.toLong())) {
                        minPrice =
                            min(
                                minPrice,
                                it.priceAmount,
                            )
                    }
                }

            return if (minPrice != Int.MAX_VALUE) {
                PriceHelper.formatAmount(minPrice).toInt()
            } else {
                minPrice
            }
        }
    }

    /**
     * Cart snapshot compared by value in listenMenuUi so unchanged carts are filtered out.
     */
    data class CartData(
        val cartItemList: List<CartItem>,
        val isPromoCodeInCart: Boolean,
    )

    /**
     * Menu with its store, city features and full combo products; store and city are null when a
     * lookup was skipped or failed.
     */
    data class FullMenuData(
        val menu: Menu,
        val currentStore: StoreModel?,
        val currentCityFeatures: CityModel?,
        val fullComboProductList: List<ProductFull>,
    )
}
