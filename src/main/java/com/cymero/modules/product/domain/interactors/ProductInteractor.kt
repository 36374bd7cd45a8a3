/*
 * Assembles product details for display by combining menu, cart, selected-store, city and stoplist
 * data, and computes prices that include modifiers. getProductType and getFullProductWithVariants
 * are the public entry points, and both read the current cart through the cart repository, either
 * as a fallback or to attach an existing cart entry. getFullProductWithVariants loads the product,
 * the selected store with its city features and the cached stoplist in parallel. It then expands
 * variants and stamps each product with an availability status from isProductAvailable. The two
 * price methods are plain arithmetic over modifier lists.
 */
package com.cymero.modules.product.domain.interactors

import com.cymero.model.cart.CartItem
import com.cymero.modules.checkout.domain.models.cities.CityFeatures
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.modules.menu.domain.interactors.DishAvailabilityInteractor
import com.cymero.model.menu.Product
import com.cymero.model.menu.ScheduleStatus
import com.cymero.modules.menu.domain.repositories.MenuRepository
import com.cymero.modules.product.domain.models.ModifiersData
import com.cymero.model.product.simple.ProductAvailableStatus
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.product.domain.models.ProductTypeModel
import com.cymero.modules.product.domain.models.StoreWithCityFeatures
import com.cymero.modules.product.domain.repositories.ProductRepository
import com.cymero.model.product.simple.UnavailableReason
import com.cymero.model.SupportOptional

import io.reactivex.Single

import javax.inject.Inject

/**
 * checkoutRepository is a CartRepository and supplies the current cart for both cart lookups
 * below.
 */
class ProductInteractor @Inject constructor(
    private val menuRepository: MenuRepository,
    private val storesRepository: StoresRepository,
    private val citiesRepository: CitiesRepository,
    private val productRepository: ProductRepository,
    private val checkoutRepository: CartRepository,
    private val dishAvailabilityInteractor: DishAvailabilityInteractor
) {

    /**
     * Looks up the type in the menu first, and only a failed menu lookup falls back to the cart; a
     * cart miss is returned as a failed Result, not as an error signal.
     */
    fun getProductType(productId: Int): Single<Result<ProductTypeModel>> {
        return productRepository.getProductTypeFromMenu(productId)
            .flatMap { result ->
                if (result.isFailure) {
                    getProductFromCart(productId = productId)
                } else {
                    // Menu products pass false as the first ProductTypeModel argument, the slot
                    // that the cart path fills with the item's coupon flag.
                    Single.just(Result.success(ProductTypeModel(false, result.getOrThrow())))
                }
            }
    }

    fun getFullProductWithVariants(
        productId: Int,
        cartItemId: String? = null
    ): Single<List<ProductFull>> {
        // When no cart item id is given, no cart lookup runs; a missing id and an unmatched entry
        // both yield None.
        val singleCartItem = cartItemId?.let { id ->
            getCartItem(cartItemId = id)
        } ?: Single.just<SupportOptional<CartItem>>(SupportOptional.None)

        // The cart item is resolved first, and the three zipped sources are subscribed only after
        // it arrives, so it is at hand when the product list is built.
        return singleCartItem
            .flatMap { cartItem ->
                Single.zip(
                    productRepository.getProductFull(productId),
                    getStoreWithCityFeatures(),
                    menuRepository.getCachedMenuStoplist(),
                    { optionalProduct: SupportOptional<ProductFull>, storeWithCityFeatures: StoreWithCityFeatures, stoplist: List<Long> ->
                        Triple(optionalProduct, storeWithCityFeatures, stoplist)
                    })
                    .flatMap { (optionalProduct, storeWithCityFeatures, stoplist) ->
                        val productFullListSingle = when (optionalProduct) {
                            is SupportOptional.None -> Single.just(emptyList<ProductFull>())
                            is SupportOptional.Some -> {
                                val product = optionalProduct.value
                                if (product.variantsId != null) {
                                    // A product with a variant group is replaced by every product
                                    // in that group, ordered by variantsSortOrder, so the result
                                    // can hold several items including the requested one.
                                    productRepository.getFullProductsByVariantId(product.variantsId)
                                        .map { productFullList ->
                                            productFullList.sortedBy { it.variantsSortOrder }.map { fullProduct ->
                                                val productAvailability = isProductAvailable(
                                                    product = fullProduct,
                                                    menuStoreResult = storeWithCityFeatures.storeResult,
                                                    stoplist = stoplist,
                                                    cityFeatures = storeWithCityFeatures.cityFeatures
                                                )
                                                // Each variant is checked against the same store,
                                                // stoplist and city snapshot taken by the zip.
                                                fullProduct.copy(availableStatus = productAvailability)
                                            }
                                        }
                                } else {
                                    val productAvailability = isProductAvailable(
                                        product = product,
                                        menuStoreResult = storeWithCityFeatures.storeResult,
                                        stoplist = stoplist,
                                        cityFeatures = storeWithCityFeatures.cityFeatures
                                    )
                                    // A product without variants yields a single-element list.
                                    Single.just(listOf(product.copy(availableStatus = productAvailability)))
                                }
                            }
                        }

                        return@flatMap productFullListSingle
                            .map { productFullList ->
                                // попытка создать продукт с состоянием такое же как в корзине
                                when (cartItem) {
                                    is SupportOptional.None -> productFullList
                                    is SupportOptional.Some -> {
                                        productFullList.map { product ->
                                            if (product.productId == productId) {
                                                // Only the entry whose id equals the requested
                                                // productId receives the cart item; other variants
                                                // keep their own state.
                                                product.copy(cartItem = cartItem.value)
                                            } else {
                                                product
                                            }
                                        }
                                    }
                                }
                            }
                    }
            }
    }

    /**
     * Reads the currently selected store once and, when a store exists, fetches its city features;
     * a null store yields a successful Result with null features.
     */
    private fun getStoreWithCityFeatures(): Single<StoreWithCityFeatures> {
        return storesRepository.observeSelectedStore().firstOrError().map { Result.success(it) }
            .flatMap { result ->
                val store = result.getOrNull()
                store?.let {
                    citiesRepository.getCityFeatures(it.kfcCityId)
                        .map { cityFeatures ->
                            StoreWithCityFeatures(result, cityFeatures)
                        }
                } ?: Single.just(StoreWithCityFeatures(result, null))
            }
            .onErrorResumeNext {
                // Any error from reading the store or fetching city features becomes a failed
                // Result with null features, so the zip in getFullProductWithVariants still
                // completes.
                Single.just(StoreWithCityFeatures(Result.failure(it), null))
            }
    }

    /**
     * Builds the status shown for one product from the stoplist, the store schedule and the city
     * features.
     */
    private fun isProductAvailable(
        product: ProductFull,
        menuStoreResult: Result<StoreModel?>,
        stoplist: List<Long>,
        cityFeatures: CityFeatures?
    ): ProductAvailableStatus {
        val isInStopList = inStopList(product = product, stoplist = stoplist)
        val scheduleStatus = outOfSchedule(
            scheduleIcal = product.scheduleIcal,
            menuStoreResult = menuStoreResult
        )
        // Missing city features count as a city that can take orders.
        val isCityOnline = cityFeatures?.cityHasOrderAbility() ?: true

        // Checks run in priority order: stoplist, then schedule, then city. A product that is both
        // in the stoplist and out of schedule reports only ReasonStoplist.
        return when {
            isInStopList -> ProductAvailableStatus(
                isAvailable = false,
                unavailableReason = UnavailableReason.ReasonStoplist
            )
            scheduleStatus.isOutOfSchedule -> {
                getReasonScheduleStatus(scheduleStatus = scheduleStatus)
            }
            !isCityOnline -> {
                ProductAvailableStatus(
                    isAvailable = true,
                    unavailableReason = UnavailableReason.ReasonCity
                )
            }
            else -> {
                ProductAvailableStatus(isAvailable = true, unavailableReason = null)
            }
        }
    }

    /**
     * Returns the value true if the product is not a "COMBO" type
     */
    private fun isBuyingEnabled(product: ProductFull): Boolean {
        return product.type != Product.ProductType.COMBO
    }

    private fun inStopList(product: ProductFull, stoplist: List<Long>): Boolean {
        // The Int id is converted because the stoplist holds Long values.
        return product.productId.toLong() in stoplist
    }

    private fun outOfSchedule(scheduleIcal: String, menuStoreResult: Result<StoreModel?>): ScheduleStatus {
        // A failed store lookup and a null store both produce a status that is not out of
        // schedule, so schedule limits apply only when a store is known.
        val store = menuStoreResult.getOrNull()
        return store?.let { store ->
            dishAvailabilityInteractor.getScheduleStatus(store, scheduleIcal)
        } ?: ScheduleStatus(false)
    }

    private fun getReasonScheduleStatus(scheduleStatus: ScheduleStatus): ProductAvailableStatus {
        // A missing start or end time becomes an empty string, so the schedule reason can carry
        // one or both bounds blank.
        val fromTime = scheduleStatus.startLocalTime?.toString("HH:mm") ?: ""
        val toTime = scheduleStatus.endLocalTime?.toString("HH:mm") ?: ""

        return ProductAvailableStatus(
            isAvailable = false,
            unavailableReason = UnavailableReason.ReasonSchedule(fromTime, toTime)
        )
    }

    private fun getProductFromCart(productId: Int): Single<Result<ProductTypeModel>> {
        // Matches on productId, unlike getCartItem, which matches the cart entry id; the first
        // cart line for that product supplies the coupon flag and the type.
        return checkoutRepository.checkoutCart()
            .map { checkout ->
                checkout.menuList.firstOrNull { it.productId == productId }
                    ?.let { item ->
                        Result.success(ProductTypeModel(item.isCoupon, item.productType))
                    } ?: run {
                    Result.failure(Throwable("can't find item in cart, productId: $productId"))
                }
            }
    }

    /**
     * Getting product data from the basket
     * @return Single<SupportOptional<CartItem>>
     */
    private fun getCartItem(cartItemId: String): Single<SupportOptional<CartItem>> {
        // Returns None rather than an error when no cart line has this id.
        return checkoutRepository.checkoutCart()
            .map { checkout ->
                checkout.menuList.firstOrNull { it.id == cartItemId }
                    ?.let { item ->
                        SupportOptional.Some(item)
                    } ?: run {
                    SupportOptional.None
                }
            }
    }

    // region calculateProductPrice

    /**
     * @return result + modifier price * modifier quantity
     */
    fun calculateProductPrice(priceAmount: Int, modifiers: List<ModifiersData>): Int {
        // Starts from the base price and adds each modifier's price times count, converted with
        // toInt. For example, base 100 with modifiers 20×2 and 10×1 gives 100 + 40 + 10 = 150. An
        // empty list returns priceAmount unchanged.
        return modifiers.fold(priceAmount) { result, modifier ->
            result + (modifier.price * modifier.count).toInt()
        }
    }
    // endregion

    fun calculateProductPriceDiff(
        priceAmount: Int,
        startPriceAmount: Int,
        startCartModifiersPrice: Int,
        modifiers: List<ModifiersData>
    ): Int {
        // The starting total is the starting base price plus the modifier price the cart item
        // began with.
        val oldPrice = (startPriceAmount + startCartModifiersPrice)
        // Sums only the current modifiers, in the same way calculateProductPrice does but starting
        // from zero.
        val additionalPrice = modifiers.fold(0) { result, modifier ->
            result + (modifier.price * modifier.count).toInt()
        }
        // Returns the new total minus the starting total. With priceAmount 200, one modifier 20×1,
        // startPriceAmount 180 and startCartModifiersPrice 30, the result is 220 − 210 = 10. A
        // negative result means the price went down.
        return (priceAmount + additionalPrice) - oldPrice
    }
}
