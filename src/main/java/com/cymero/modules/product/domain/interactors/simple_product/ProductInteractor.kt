/*
 * Builds product detail data: it finds the cart lines for a product, loads the product and any
 * sibling variants, the selected store with its city features and the cached stoplist, and then
 * marks each product's availability. getFullProductWithVariants drives the flow. It combines two
 * cart lookups with three parallel loads through VariantsFeaturesMapper, then hands the variants
 * to VariantsProductsMapper, which calls back into applyAvailableStatuses. Availability is settled
 * bottom-up through combo modifiers, because an available parent can still be downgraded when one
 * of its combo groups offers no available choice. Cart and store failures turn into empty or
 * failed values instead of erroring the stream.
 */
package com.cymero.modules.product.domain.interactors.simple_product

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.logging.logWarning
import com.cymero.model.SupportOptional
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cities.CityFeatures
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.menu.ScheduleStatus
import com.cymero.model.product.simple.ModifiersData
import com.cymero.model.product.simple.ProductAvailableStatus
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.product.simple.StoreWithCityFeatures
import com.cymero.model.product.simple.UnavailableReason
import com.cymero.model.product.simple.modifiers.ComboModifierGroup
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.modules.menu.domain.interactors.DishAvailabilityInteractor
import com.cymero.modules.menu.domain.repositories.MenuRepository
import com.cymero.modules.product.domain.repositories.ProductRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

/**
 * Holds no mutable state of its own; every public call rebuilds its answer from the injected
 * repositories.
 */
class ProductInteractor @Inject constructor(
    internal val menuRepository: MenuRepository,
    private val storesRepository: StoresRepository,
    internal val citiesRepository: CitiesRepository,
    internal val productRepository: ProductRepository,
    private val cartRepository: CartRepository,
    private val dishAvailabilityInteractor: DishAvailabilityInteractor,
    private val serviceDataRepository: ServiceDataRepository
) {

    // Helper method to filter cart items
    private fun filterItemsByProductId(model: CartModel, productId: Int): List<CartItem> {
        // Can return several cart lines for the same product id, or an empty list when none match.
        return model.menuList.filter { cartItem -> cartItem.productId == productId }
    }

    // Cart items matching the product code, falling back to the product id; None on error or when nothing matches
    private fun getFilteredCartItems(productId: Int, productCode: String?): Single<SupportOptional<List<CartItem>>> {
        return cartRepository.checkoutCart().map { model ->
            val items = if (productCode != null) {
                // Code matches win; id matching is used only when no cart item carries this code.
                // The code is the cart line's id (callers pass ARGS_CART_ITEM_ID).
                model.menuList.filter { cartItem -> cartItem.id == productCode }
                    .takeIf { it.isNotEmpty() }
                    ?: filterItemsByProductId(model, productId)
            } else {
                // Without a code, only the product id is used to match cart lines.
                filterItemsByProductId(model, productId)
            }

            // None rather than Some(empty) lets callers handle "not in cart" with a single branch.
            if (items.isEmpty()) SupportOptional.None else SupportOptional.Some(items)
        }.onErrorResumeNext { Single.just(SupportOptional.None) }
    }

    // Main method to get full product with variants
    fun getFullProductWithVariants(productCode: String?, productId: Int, selected: Boolean = false): Single<List<ProductFull>> {
        // Picks the first matching cart item whose selected flag equals the argument, so the
        // default false skips selected items. Selected is the loyalty line (callers pass
        // isLoyaltyMode), the one bought with bonus points.
        val cartItem = getFilteredCartItems(productId, productCode)
            .map { optional ->
                when (optional) {
                    is SupportOptional.Some -> optional.value.firstOrNull { it.bonusPoints == selected }?.let { SupportOptional.Some(it) } ?: SupportOptional.None
                    else -> SupportOptional.None
                }

            }

        // The cart is fetched a second time for this count, which covers every matching line
        // whatever its selected flag, while the cartItem lookup above keeps just one of them.
        val quantity = getFilteredCartItems(productId, productCode)
            .map { optional ->
                when (optional) {
                    is SupportOptional.Some -> {
                        val itemsInCart = optional.value
                        // For example, two matching lines with quantities 2 and 1 give 3.
                        itemsInCart.sumOf { it.quantity }
                    }
                    else -> 0
                }
            }

        // Cart state is resolved first, then product, store and stoplist load together;
        // VariantsFeaturesMapper only packs the three results so the lambda can destructure them.
        return Single.zip(cartItem, quantity, ::Pair).flatMap { (optionalCartItem, itemsCount) ->
            Single.zip(
                productRepository.getProductFull(productId),
                getStoreWithCityFeatures(),
                menuRepository.getCachedMenuStoplist(),
                VariantsFeaturesMapper
            ).flatMap { (optionalProductFull, storeWithCityFeatures, stoplist) ->
                if (optionalProductFull is SupportOptional.Some) {
                    (optionalProductFull.value.variantsId?.let { productRepository.getFullProductsByVariantId(it) } ?: Single.just(listOf(optionalProductFull.value)))
                        .map(VariantsProductsMapper(productId, optionalCartItem, itemsCount, storeWithCityFeatures, this, stoplist))
                } else {
                    // An unknown product id yields an empty list rather than an error.
                    Single.just(emptyList<ProductFull>())
                }
            }
        }
    }

    // Current store with its city features; a failed store result without features on error
    internal fun getStoreWithCityFeatures(): Single<StoreWithCityFeatures> {
        // Takes only the first emission of the selected store. Any error from the store stream or
        // the city lookup becomes a failed storeResult with null city features. Downstream, that
        // means a default ScheduleStatus and no city restriction.
        return storesRepository.observeSelectedStore().firstOrError()
            .flatMap { store: StoreModel ->
                citiesRepository.getCityByName(store.kfcCityId)
                    .map { city -> StoreWithCityFeatures(Result.success(store), CityFeatures("", city.clickCollect, city.delivery)) }
            }.onErrorResumeNext { throwable: Throwable ->
                Single.just(StoreWithCityFeatures(Result.failure(throwable), null))
            }
    }

    // Function to calculate modifiers total
    companion object {
        /**
         * Adds each modifier's price times its count to the base price, e.g. price 300 with
         * modifiers (50 x 2) and (20 x 1) gives 300 + 100 + 20 = 420; an empty list returns the
         * price unchanged.
         */
        fun calculateModifiersTotal(modifiers: ArrayList<ModifiersData>, price: Int): Int {
            return price + modifiers.sumOf { modifier -> modifier.price * modifier.count }
        }
    }

    // Applies available statuses to the coupon products
    fun fillCouponProducts(products: List<ProductFull>, stoplist: List<Long>): Single<List<ProductFull>> {
        // The stoplist comes from the caller, while the store and city features are fetched fresh
        // on each call.
        return getStoreWithCityFeatures().map { storeWithCityFeatures ->
            products.map { it.applyAvailableStatuses(storeWithCityFeatures.storeResult, stoplist, storeWithCityFeatures.cityFeatures) }
        }
    }

    // Extension function to apply available statuses
    fun ProductFull.applyAvailableStatuses(store: Result<Any>, stoplist: List<Long>, cityFeatures: CityFeatures?): ProductFull {
        // Statuses of nested combo products are computed first, recursively, because the
        // incomplete-combo check below reads them.
        val comboModifierGroups = this.comboModifierGroupList.map { comboModifierGroup ->
            logWarning("setAvailableStatuses", "setAvailableStatuses inner comboModifierGroup $comboModifierGroup")
            val comboModifiers = comboModifierGroup.comboModifierList.map { comboModifier ->
                logWarning("setAvailableStatuses", "setAvailableStatuses inner comboModifier $comboModifier")
                val insideCombo = comboModifier.product
                if (insideCombo != null) {
                    comboModifier.copy(
                        product = insideCombo.applyAvailableStatuses(store, stoplist, cityFeatures)
                    )
                } else {
                    // A modifier without a nested product only gets its stoplist flag, keyed on
                    // modifierProductId.
                    comboModifier.copy(
                            containedInStopList = comboModifier.modifierProductId.toLong() in stoplist
                    )
                }
            }
            ComboModifierGroup(
                id = comboModifierGroup.id,
                name = comboModifierGroup.name,
                downLimit = comboModifierGroup.downLimit,
                comboModifierList = comboModifiers
            )
        }

        val containedInStopList = productId.toLong() in stoplist
        // Without a StoreModel, for example after a failed store lookup, a default ScheduleStatus
        // is used.
        val scheduleStatus = (store.getOrNull() as? StoreModel)?.let { dishAvailabilityInteractor.getScheduleStatus(it, scheduleIcal) } ?: ScheduleStatus()
        val isCityRestriction = cityFeatures?.let { !it.clickCollect && !it.freeLogistics && it.deliveryClub.isBlank() } == true
        // Only the first matching reason is reported: stoplist wins over schedule, and schedule
        // wins over the city restriction.
        val availableStatus = when {
            containedInStopList -> ProductAvailableStatus(false, UnavailableReason.ReasonStoplist)
            // Bounds are formatted as HH:mm and a missing bound becomes an empty string, e.g. a
            // 10:00 start with no end gives ("10:00", "").
            scheduleStatus.isOutOfSchedule -> ProductAvailableStatus(
                false,
                UnavailableReason.ReasonSchedule(
                    scheduleStatus.startLocalTime?.let { DateTimeFormat.forPattern("HH:mm").print(it) } ?: "",
                    scheduleStatus.endLocalTime?.let { DateTimeFormat.forPattern("HH:mm").print(it) } ?: ""
                )
            )
            // Leaves the product marked available but records ReasonCity; the combo check below
            // can still override it.
            isCityRestriction -> ProductAvailableStatus(true, UnavailableReason.ReasonCity)
            else -> ProductAvailableStatus(true, null)
        }

        // A combo group is incomplete when none of its modifiers can be chosen
        val newAvailableStatus = if (availableStatus.isAvailable) {
                // A modifier with no nested product counts as available here, so stoplisted plain
                // modifiers never make a group incomplete. A group with an empty modifier list
                // does, because all on an empty list is true.
                comboModifierGroups.any { group ->
                group.comboModifierList.all { modifier ->
                    modifier.product?.availableStatus?.isAvailable?.not() ?: false } }.let { anyGroupNotAvailable ->
                        if (anyGroupNotAvailable) ProductAvailableStatus(false, UnavailableReason.ReasonIncompleteCombo) else availableStatus } }
            else availableStatus

        // Returns a modified copy; the receiver itself is left unchanged.
        return copy(
            comboModifierGroupList = comboModifierGroups,
            availableStatus = newAvailableStatus
        )
    }


}
