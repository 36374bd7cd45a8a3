/*
 * Drives a pager screen where the user picks one dish whose price must fit within their loyalty
 * points, and adds that dish to the cart. On first attach it reads the user's point balance and
 * the loyalty menu, then builds one pager item per product. Each product is then loaded on demand,
 * cached per product id, and pushed to the view as a series of payload updates. Modificator
 * counts, removed ingredients and limit flags live in per-dish maps. The change handlers rewrite
 * these maps, and addProduct reads them to build the cart request. The point balance must be set
 * by onFirstViewAttach before any price check, because getLoyaltyPointsLimit requires it.
 */
package com.cymero.modules.loyalty_dish_selector.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.data.utils.vibration.VibrationManager
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.models.getTranslation
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.cart.AddToCartEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logError
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_items.ModifierType
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.loyalty.dish.LoyaltySimpleDishPayload
import com.cymero.model.loyalty.dish.LoyaltySimpleDishRecyclerItem
import com.cymero.model.product.ProductModificatorDelegateModel
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.Allergen
import com.cymero.model.product.simple.DishCompositionModel
import com.cymero.model.product.simple.DishHeaderModel
import com.cymero.model.product.simple.IngredientModel
import com.cymero.model.product.simple.IngredientState
import com.cymero.model.product.simple.ModifiersData
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.product.simple.SelectorState
import com.cymero.model.product.simple.SizeModel
import com.cymero.model.product.simple.UnavailableReason
import com.cymero.model.product.simple.modifiers.ExtraModifier
import com.cymero.model.product.simple.modifiers.OriginalModifier
import com.cymero.model.menu.ui.ProductUi
import com.cymero.model.user.states.UserStates
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.loyalty_dish_selector.presentation.views.LoyaltyDishSelectorView
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor
import com.cymero.modules.menu.presentation.presenters.MenuPresenterHelper
import com.cymero.modules.product.data.mappers.ModifiersMapper
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

/**
 * Every per-dish map is keyed by the pager item id, which equals the product id, so methods taking
 * productId and methods taking an item id address the same entries.
 */
@InjectViewState
@PresenterScope
class LoyaltyDishSelectorPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    private val productInteractor: ProductInteractor,
    private val userRepository: UserRepository,
    private val addCartItemInteractor: AddCartItemInteractor,
    private val analyticsService: AnalyticsService,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val vibrationManager: VibrationManager,
    private val menuPresenterHelper: MenuPresenterHelper,
    private val serviceDataRepository: ServiceDataRepository,
) : BasePresenter<LoyaltyDishSelectorView>(context) {

    companion object {
        private const val TAG = "LoyaltyDishSelectorPresenter"

        private const val DEFAULT_INDEX = 0
    }

    /**
     * Point balance from the first successful user state; it stays null until then, and
     * getLoyaltyPointsLimit throws IllegalArgumentException while it is null.
     */
    private var loyaltyPoints: Int? = null
    /**
     * Variant list fetched for a requested product id; loadProduct reads it before calling the
     * interactor again, and the list may hold variants with other ids.
     */
    private val productsByDishId: HashMap<Int, List<ProductFull>> = HashMap()
    /**
     * Current modificators per dish with their counts and isAdditionEnable flags; each change
     * replaces the whole list rather than mutating it.
     */
    private val modificatorsByDishId: LinkedHashMap<Int, List<ProductModificatorDelegateModel>> =
        LinkedHashMap()
    /**
     * Upper limit on the summed count of a dish's modificators; a null value makes
     * updateModificatorsEnablement skip the dish.
     */
    private val modificatorLimitByDishId: HashMap<Int, Int?> = HashMap()
    /**
     * Sum of count times price of a dish's modificators, as computed when showDish builds them.
     */
    private val modificatorsPriceByDishId: HashMap<Int, Int> = HashMap()
    /**
     * Price amount of the last product shown for each id, written by loadProduct.
     */
    private val priceByProductId: HashMap<Int, Int> = HashMap()
    /**
     * Ingredient list per dish; a state other than NOT_REMOVE marks an ingredient that addProduct
     * sends as a deleted modifier.
     */
    private val ingredientsByDishId: HashMap<Int, List<IngredientModel>> = HashMap()

    /**
     * Snapshot shown by the pager; updateItem swaps in a new list each time instead of mutating
     * this one.
     */
    private var recyclerItems: List<LoyaltySimpleDishRecyclerItem> = listOf()

    override fun onFirstViewAttach() {
        viewState.showLoading(true)

        userRepository.observeUserStates()
            .filter { it is UserStates.SuccessData }
            .firstOrError()
            .compose(AsyncTransformer(this))
            .map { (it as UserStates.SuccessData).kfcUser.balanceAvailable }
            .flatMap { localUserLoyaltyPoints ->
                if (localUserLoyaltyPoints == null) {
                    // With no loyalty points the screen is closed and the chain stops here.
                    router.exit()
                    // Single.never never emits or terminates, so doFinally below does not run
                    // until the subscription is disposed and does not hide the loading indicator
                    // on this path.
                    return@flatMap Single.never<List<*>>()
                } else {
                    // Must be stored before any product is loaded, since every price check reads
                    // it.
                    loyaltyPoints = localUserLoyaltyPoints
                }
                // Only the first menu emission is used; later menu updates do not rebuild the
                // pager.
                menuPresenterHelper.listenMenuUi(false)
                    .firstOrError()
                    .map { it.loyaltyMenuRecyclerItemList }
                    .compose(AsyncTransformer(this)).map { it as List<*> }
            }.doFinally {
                viewState.showLoading(false)
            }.subscribe({ items ->
                if (items.isEmpty()) {
                    // An empty loyalty menu closes the screen and shows the default error message.
                    router.exit()
                    showResource(R.string.error_default_client)
                } else {
                    // Only ProductUi items priced above 1 are kept, cheapest first; e.g. prices
                    // 300, 1, 150 give the order 150, 300. If nothing survives the filter, the
                    // pager gets an empty list and the screen stays open.
                    val sortedProductList = items
                        .filterIsInstance<ProductUi>().filter { it.price > 1 }
                        .sortedBy { it.price }

                    // Each item starts with no payload; its id is the product id that loadProduct,
                    // updateItem and the per-dish maps use.
                    this.recyclerItems = sortedProductList.map { productUi ->
                        LoyaltySimpleDishRecyclerItem(
                            id = productUi.productId,
                            cartItemId = null,
                            productId = productUi.productId,
                            selectorState = SelectorState(emptyList()),
                            payload = null,
                        )
                    }
                    viewState.updatePager(recyclerItems)
                }
            }, { throwable ->
                logError(TAG, "Error", throwable)
                // Any failure loading the balance or the menu closes the screen.
                router.exit()
            })
    }

    /**
     * Recomputes isAdditionEnable for every modificator of a dish. Adding is disabled once the
     * summed count of all modificators reaches the dish limit; e.g. limit 3 with counts 1 and 2
     * disables all. Below the limit, a modificator stays enabled only while its own price plus
     * getModifiersPrice fits within the points limit, both compared in major units.
     */
    private fun updateModificatorsEnablement(productId: Int) {
        // With no limit the flags stay as built, which showDish sets to true.
        val dishLimit = modificatorLimitByDishId[productId] ?: return

        // The summed count is the same for every modificator, so the quantity check gives one
        // answer for the whole list.
        val modificatorsList = getModificators(productId).map { modificator ->
            val isQuantityLimitReached = getModificators(productId)
                .sumOf(ProductModificatorDelegateModel::count) >= dishLimit
            val isPriceLimitReached = if (isQuantityLimitReached) {
                false
            } else {
                // Only an exact id match counts here, unlike findProductById, which falls back to
                // the first variant.
                val product = productsByDishId[productId]?.firstOrNull { it.productId == productId }

                // A missing product is reported and leaves this modificator disabled.
                if (product == null) {
                    vibrationManager.vibrateLight()
                    reportError(TAG, "hasPointsForModificator() product is null")
                    false
                } else {
                    val backgroundPrice = PriceHelper.toMajorUnits(modificator.price)
                    val modificatorsPrice = getModifiersPrice(product)
                    val total = backgroundPrice + modificatorsPrice

                    total <= PriceHelper.toMajorUnits(getLoyaltyPointsLimit())
                }
            }

            modificator.copy(isAdditionEnable = !isQuantityLimitReached && isPriceLimitReached)
        }

        // The map is replaced so later reads through getModificators see the new flags.
        modificatorsByDishId[productId] = modificatorsList
    }

    /**
     * Passes each modificator's price and count, together with the product price, to
     * ProductInteractor.calculateModifiersTotal, converts the total to major units and subtracts
     * 1; with no modificators an empty list is passed.
     */
    private fun getModifiersPrice(product: ProductFull): Int {
        val modifiers = getModificators(product.productId).map {
            ModifiersData(it.price, it.count)
        }
        val modifiersTotal = ProductInteractor.calculateModifiersTotal(ArrayList(modifiers), product.priceAmount)
        return PriceHelper.toMajorUnits(modifiersTotal) - 1
    }

    /**
     * A missing dish gives an empty list, so callers need no null check.
     */
    private fun getModificators(productId: Int): List<ProductModificatorDelegateModel> {
        return modificatorsByDishId[productId] ?: emptyList()
    }

    /**
     * Shows a product, fetching its variant list once per requested id and reusing the cached list
     * afterwards; both paths store the price and call showDish the same way.
     */
    fun loadProduct(productId: Int) {
        val localProductEntityList = productsByDishId[productId]

        if (localProductEntityList == null) {
            // The fetched variants are cached under the requested id, even when the matched
            // product has a different id.
            productInteractor.getFullProductWithVariants(null, productId, true)
                .compose(AsyncTransformer(this))
                .map { it as List<ProductFull> }
                .subscribe({ entityList: List<ProductFull> ->
                    productsByDishId[productId] = entityList

                    val productEntity: ProductFull? =
                        entityList.findProductById(productId)

                    if (productEntity == null) {
                        reportError(
                            TAG,
                            "product not found error, productId:$productId, " +
                                "cartItemId:null, variants: ${entityList.map { it.productId }}",
                            null
                        )
                        router.exit()
                    } else {
                        priceByProductId[productId] = productEntity.priceAmount
                        showDish(productEntity)
                    }
                }, { throwable ->
                    logError(TAG, "get product info error", throwable)
                    // Any fetch failure closes the screen.
                    router.exit()
                })
        } else {
            val productEntity: ProductFull? =
                localProductEntityList.findProductById(productId)

            if (productEntity == null) {
                reportError(
                    TAG,
                    "product not found error, productId:$productId, " +
                        "cartItemId:null, variants: ${localProductEntityList.map { it.productId }}",
                    null
                )
                router.exit()
            } else {
                priceByProductId[productId] = productEntity.priceAmount
                showDish(productEntity)
            }
        }
    }

    /**
     * Returns the variant with the given id, otherwise the first variant; on an empty list first()
     * throws NoSuchElementException, so it never returns null.
     */
    private fun List<ProductFull>.findProductById(id: Int): ProductFull? {
        val temp: ProductFull? = this
            .find { it.productId == id }
        return temp ?: this.first()
    }

    // Loyalty points converted to price units
    private fun getLoyaltyPointsLimit() = requireNotNull(loyaltyPoints) * 100

    /**
     * Adds the chosen dish to the cart. The product must already be cached with an exact id match;
     * otherwise the user gets an error toast and nothing is sent.
     */
    fun addProduct(productId: Int) {
        val productToAdd: ProductFull? =
            productsByDishId[productId]?.firstOrNull { it.productId == productId }
        if (productToAdd == null) {
            vibrationManager.vibrateLight()
            reportError(
                TAG,
                "update/add Product failure, productToAdd is null", null
            )
            viewState.showErrorToast(R.string.checkout_add_item_error, false)
            return
        }
        vibrationManager.vibrateMedium()

        // Only modificators with a nonzero count go to the cart, as ADDED modifiers.
        val addedModifiers = getModificators(productToAdd.productId).map {
            ModifierModel(
                it.name, it.getModelId(), it.price, it.count, groupType = ModifierType.ADDED.modifierString, productId = null
            )
        }.filter { it.quantity != 0 }

        // Every ingredient whose state is not NOT_REMOVE becomes a DELETED modifier with quantity
        // 1 and price 0; untouched ingredients are dropped by the filter.
        val deletedModifiers = (ingredientsByDishId[productToAdd.productId] ?: emptyList())
            .map { IngredientModel ->
                val modifierQuantity = if (IngredientModel.state == IngredientState.NOT_REMOVE) 0 else 1
                ModifierModel(
                    modifierId = IngredientModel.id.toString(),
                    title = IngredientModel.name,
                    price = 0,
                    quantity = modifierQuantity,
                    groupType = ModifierType.DELETED.modifierString, productId = null
                )
            }.filter { it.quantity == 1 }

        // The loader is turned on before the request and turned off in doFinally, whatever the
        // outcome.
        updateItem(productId, LoyaltySimpleDishPayload.UpdateLoader(true))
        // Service data supplies the store id for the analytics event, and reportEvents is called
        // before addToCart; the cart result then passes through updateMenu before it reaches the
        // subscriber.
        serviceDataRepository.getServiceData(false).flatMap {
            analyticsService.reportEvents(
                AddToCartEvent(
                    itemName = productToAdd.title.getTranslation(productToAdd.language),
                    productId = productToAdd.productId,
                    price = productToAdd.priceAmount,
                    quantity = 1,
                    catalog = Catalog.PRODUCT_CARD,
                    productType = productToAdd.type.toString(),
                    storeId = it.storeId
                )
            )

            addCartItemInteractor.addToCart(
                product = productToAdd,
                modificators = addedModifiers,
                ingredients = deletedModifiers
                
            ).flatMap { cartResult -> menuPresenterHelper.updateMenu(cartResult) }
        }
            .compose(AsyncTransformer(this))
            .doFinally {
                updateItem(productToAdd.productId, LoyaltySimpleDishPayload.UpdateLoader(false))
            }.subscribe({ result ->
                if (result is CartResult.Success) {
                    if (result.addedItemInactive) {
                        viewState.showErrorToast(R.string.cart_error_added_item_inactive, false)
                    }
                    if (result.priceChanged) {
                        viewState.showErrorToast(R.string.cart_error_price_changed, false)
                    }
                    logInfo(TAG, "Success to add product")
                    router.exit()
                } else if (result is CartResult.Failure) {
                    viewState.showErrorToast(R.string.checkout_add_item_error, false)
                    reportError(
                        TAG,
                        "addToCart failed, ${result.errorsData}",
                        additionalInfo = Gson().toJson(Triple(productToAdd, addedModifiers, deletedModifiers))
                    )
                }
            }, {
                // A KnownCartError supplies its own message; other errors get the generic toast
                // and are logged.
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.messageRes, false)
                } else {
                    viewState.showErrorToast(R.string.checkout_add_item_error, false)
                    logError(TAG, "addToCart failed", it)
                }
            })
    }

    /**
     * Sets one modificator's count, then recomputes the enablement flags before the list is
     * pushed, so the pager never shows flags from the old counts. The button state is refreshed
     * last because its modificator price depends on the counts.
     */
    fun onModificatorCountChanged(productId: Int, entityId: String, count: Int) {
        modificatorsByDishId[productId] = getModificators(productId).map {
            if (it.getModelId() == entityId) it.copy(count = count) else it
        }
        updateModificatorsEnablement(productId)
        updateItem(productId, LoyaltySimpleDishPayload.Modificators(getModificators(productId)))
        // findProductById falls back to the first cached variant; without a cache entry the button
        // is not updated.
        productsByDishId[productId]?.findProductById(productId)?.let { updateButtonState(it) }
    }

    /**
     * Only records the choice; nothing is pushed to the pager, and addProduct reads the state
     * later. An unknown id leaves the list unchanged.
     */
    fun onIngredientStatusChanged(productId: Int, id: Long, checked: Boolean) {
        val state = if (checked) IngredientState.REMOVE else IngredientState.NOT_REMOVE
        ingredientsByDishId[productId] = (ingredientsByDishId[productId] ?: emptyList()).map {
            if (it.id == id) IngredientModel.withState(it, state) else it
        }
    }

    fun onDishSizeChanged(sizeModel: SizeModel) {
        vibrationManager.vibrateHeavy()
        // Another size is another product id, so it goes through the same cache and load path.
        loadProduct(sizeModel.productId)
    }

    /**
     * Picks the add button state. The dish is unavailable if its status says so or if its price
     * minus 100 reaches the points limit: with 5 points the limit is 500, so a price of 600 gives
     * 500 and is blocked, while 550 gives 450 and passes. A missing availability status counts as
     * available.
     */
    private fun updateButtonState(productEntity: ProductFull) {
        val dishPrice = productEntity.priceAmount - 100
        val loyaltyPointsLimit = getLoyaltyPointsLimit()

        val buttonState: ActionButtonState =
            if ((productEntity.availableStatus?.isAvailable == false) || (dishPrice >= loyaltyPointsLimit)) {
                val reason: UnavailableReason =
                    productEntity.availableStatus?.unavailableReason ?: UnavailableReason.ReasonStoplist
                ActionButtonState.ProductUnavailable(reason)
            } else {
                val modifiersPrice = getModifiersPrice(productEntity)
                // Points are enough while the modificator price in major units does not exceed the
                // points limit in major units.
                val isPointsEnough = when (modifiersPrice > PriceHelper.toMajorUnits(getLoyaltyPointsLimit())) {
                    true -> false
                    false -> true
                }

                ActionButtonState.AddLoyaltyProduct(modifiersPrice, isPointsEnough)
            }

        updateItem(productEntity.productId, LoyaltySimpleDishPayload.ButtonState(buttonState))
    }

    /**
     * Replaces the item with the given id by a copy carrying the new payload, then pushes the
     * whole list. first() throws NoSuchElementException when no item has this id, so the id must
     * come from the menu list built on attach. An item holds only the latest payload, so each
     * payload reaches the view only through the push made by its own call.
     */
    internal fun updateItem(id: Int, payload: LoyaltySimpleDishPayload) {
        recyclerItems
            .first { it.id == id }
            .also {
                val indexOfProduct = recyclerItems.indexOf(it)

                recyclerItems = recyclerItems.toMutableList().apply {
                    val selectorState = it.selectorState
                    this[indexOfProduct] = LoyaltySimpleDishRecyclerItem(
                        id = it.id,
                        cartItemId = it.cartItemId,
                        productId = it.productId,
                        selectorState = selectorState,
                        payload = payload,
                    )
                }.toList()

                viewState.updatePager(recyclerItems)
            }
    }

    /**
     * Pushes a dish to its pager item in steps: header, composition, modificators, ingredients,
     * button state and bonus points. Each step is a separate updateItem call because an item
     * carries one payload at a time.
     */
    private fun showDish(productEntity: ProductFull) {
        productEntity.title.getTranslation(productEntity.language).let {
            val dishHeader = DishHeaderModel(
                imageSrc = imageUrlBuilder.buildUrl(
                    imagePath = productEntity.imageUrl,
                    imageSize = ImageUrlBuilder.ImageSize.ProductHeader
                ),
                dishTitle = it
            )

            val itemId = productEntity.productId
            updateItem(
                id = itemId,
                payload = LoyaltySimpleDishPayload.DishHeader(dishHeader)
            )

            // The composition is built by DishCompositionCallable and may arrive after the
            // payloads below; a failure is only logged.
            Single.fromCallable(DishCompositionCallable(productEntity))
                .compose(AsyncTransformer(this)).map { it as DishCompositionModel }.subscribe({
                updateItem(
                    id = itemId,
                    payload = LoyaltySimpleDishPayload.DishComposition(it)
                )
            }, { throwable ->
                logError(TAG, "failed to updateDishComposition", throwable)
            })

            val cartItem: CartItem? = productEntity.cartItem?.let { it }
            // Counts from an existing cart item, keyed by modifier id.
            val cartItemModifiers: Map<String, Int> = cartItem?.modifiers?.let { list ->
                list.map { it.modifierId to it.quantity }.toMap()
            } ?: emptyMap()
            val modificatorsQuantityMap: Map<String, Int> =
                getModificators(itemId).takeIf { it.isNotEmpty() }?.let { list ->
                    list.map { it.getModelId() to it.count }
                        .toMap()
                } ?: emptyMap()
            // Cart item counts take precedence; otherwise counts already chosen on this screen are
            // kept, so reloading a dish does not reset them. E.g. a cart item with modifier 12 at
            // quantity 2 gives 2 for 12 and 0 for every other modificator, whatever the screen
            // counts were.
            val itemModifiersQuantityMap: Map<String, Int> = if (cartItemModifiers.isEmpty()) {
                modificatorsQuantityMap
            } else {
                cartItemModifiers
            }
            // A null limit is stored too, which turns off the enablement checks for this dish.
            val dishLimit = productEntity.extraModifierGroup?.upLimit
            modificatorLimitByDishId[itemId] = dishLimit
            // Every modificator starts enabled; updateModificatorsEnablement corrects the flags
            // below.
            val modificators =
                productEntity.extraModifierGroup?.extraModifierList?.map { extraModifier: ExtraModifier ->
                    val modificatorQuantity = itemModifiersQuantityMap[extraModifier.id.toString()] ?: 0
                    ProductModificatorDelegateModel(
                        modelId = extraModifier.id.toString(),
                        name = extraModifier.name.getTranslation(productEntity.language),
                        upLimit = extraModifier.upLimit,
                        count = modificatorQuantity,
                        imageUrl = imageUrlBuilder.buildUrl(
                            imagePath = extraModifier.imageUrl,
                            imageSize = ImageUrlBuilder.ImageSize.Modificators
                        ),
                        price = extraModifier.price,
                        currencySymbol = extraModifier.currency.symbol,
                        isAdditionEnable = true
                    )
                }
                    ?: emptyList()

            modificatorsByDishId[itemId] = modificators

            // Counts 2 and 1 at prices 50 and 30 give 2*50 + 1*30 = 130.
            val totalModifiersPrice = getModificators(itemId).sumOf {
                it.count * it.price
            }
            modificatorsPriceByDishId[itemId] = totalModifiersPrice

            // Enablement updates the map, and the pager is sent the updated copy.
            updateModificatorsEnablement(itemId)
            updateItem(
                id = itemId,
                payload = LoyaltySimpleDishPayload.Modificators(
                    modificators = getModificators(itemId)
                )
            )

            // Ingredient states come only from a cart item: modifiers of the ORIGINAL group are
            // marked REMOVE, all others NOT_REMOVE. With no cart item every ingredient starts as
            // NOT_REMOVE, so removals toggled earlier are reset when the dish is shown again.
            val ingredientStateMap: Map<Long, IngredientState>? =
                if (cartItem == null) {
                    null
                } else {
                    cartItem.modifiers?.let { modifiers ->
                        val state: Map<Long, IngredientState> =
                            modifiers.associate { productItemModifier: ModifierModel ->
                                val isOriGroup =
                                    productItemModifier.groupType == ModifiersMapper.ModifierGroupTypes.ORIGINAL.key
                                // toLong throws NumberFormatException for a non-numeric modifier
                                // id; for duplicate ids, associate keeps the last.
                                val modifierId: Long =
                                    productItemModifier.modifierId.toLong()
                                val ingredientState: IngredientState = if (isOriGroup) {
                                    IngredientState.REMOVE
                                } else {
                                    IngredientState.NOT_REMOVE
                                }
                                modifierId to ingredientState
                            }

                        state
                    }
                }
            val ingredients = productEntity.originalModifierList.map { modifier: OriginalModifier ->
                val ingredientState: IngredientState =
                    ingredientStateMap?.get(modifier.id)
                        ?: IngredientState.NOT_REMOVE
                modifier.let {
                    IngredientModel(
                        id = it.id,
                        name = it.name.getTranslation(productEntity.language),
                        state = ingredientState
                    )
                }
            }
            ingredientsByDishId[itemId] = ingredients
            updateItem(
                id = itemId,
                payload = LoyaltySimpleDishPayload.ShowIngredients(
                    ingredients = ingredientsByDishId[itemId] ?: emptyList()
                )
            )

            // Runs after the modificators are stored, so the button price reflects the current
            // counts.
            updateButtonState(productEntity)

            // The bonus points shown are the points limit, which is the balance times 100.
            val bonusPointsAmount = getLoyaltyPointsLimit()
            updateItem(
                id = itemId,
                payload = LoyaltySimpleDishPayload.UpdateBonusPoints(
                    bonusPoints = bonusPointsAmount
                )
            )
        }
    }
}
