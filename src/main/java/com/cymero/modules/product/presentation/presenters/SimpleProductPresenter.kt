/*
 * Drives a product details screen: it loads either the product's size variants or, when a
 * recommended set is being edited, one product from that set. It then builds the header,
 * composition, extra modifiers, removable ingredients, size selector and action button, and loads
 * recommendations. On submit it either writes the selection back into the set groups, adds the
 * product to the cart, or updates an existing cart item. The shared state is `products`, the
 * per-variant modifier map keyed by `productId`, `ingredients` and `recommendedItems`. `productId`
 * must be set before the view first attaches, and the button and recommendation code reassign it
 * to the variant being shown.
 */
package com.cymero.modules.product.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.data.utils.vibration.VibrationManager
import com.cymero.di.component.ProductComponent
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.interactors.AddLoyaltyProductGalvenorEventInteractor
import com.cymero.domain.interactors.recommendations.RecommendationsInteractor
import com.cymero.domain.models.getTranslation
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.repositories.one_ruble_promo.OneRublePromoRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.model.Currency
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_items.ModifierType
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.product.ProductModificatorDelegateModel
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.DishHeaderModel
import com.cymero.model.product.simple.IngredientModel
import com.cymero.model.product.simple.IngredientState
import com.cymero.model.product.simple.ModifiersData
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.product.simple.SelectorState
import com.cymero.model.product.simple.SizeModel
import com.cymero.model.product.simple.UnavailableReason
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.product.data.mappers.ModifiersMapper
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import com.cymero.modules.product.presentation.views.SimpleProductView
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.cymero.modules.recommendations.presentation.adapter.model.RecSetItemDelegateModel
import com.cymero.model.recommendations.FullProductRecData
import com.cymero.model.product.simple.DishCompositionModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetProduct
import com.cymero.modules.recommendations.sets.domain.RecSetController
import com.cymero.modules.recommendations.sets.domain.model.RecSetItemModel
import com.cymero.modules.recommendations.sets.domain.model.RecSetModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroup
import com.cymero.modules.recommendations.sets.presentation.model.RecSetImage
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

/**
 * Moxy-style presenter whose view state replays `SimpleProductView` calls. The flags below are set
 * from outside and decide every branch of loading, pricing and submitting.
 */
@InjectViewState
@PresenterScope
class SimpleProductPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    private val productInteractor: ProductInteractor,
    val userRepository: UserRepository,
    val addCartItemInteractor: AddCartItemInteractor,
    val analyticsService: AnalyticsService,
    private val imageUrlBuilder: ImageUrlBuilder,
    val vibrationManager: VibrationManager,
    val addLoyaltyProductGalvenorEventInteractor: AddLoyaltyProductGalvenorEventInteractor,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val recommendationsMapper: RecommendationsMapper,
    val recSetController: RecSetController,
    val serviceDataRepository: ServiceDataRepository,
    val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor,
    val authTokenRouterManager: AuthTokenRouterManager,
    private val menuUpdateInteractor: MenuUpdateInteractor,
    val oneRublePromoRepository: OneRublePromoRepository
) : BasePresenter<SimpleProductView>(context) {
    /**
     * A non-null value marks a product opened as a recommendation. The button state, the submit
     * branch and the recommendation loading all test it.
     */
    var sourceId: String? = null
    /**
     * Points purchase mode. It switches pricing to `calculatePrice(..., true)`, reduces the size
     * selector to the current variant and skips recommendations.
     */
    var isLoyaltyMode: Boolean = false
    /**
     * When true, `findProductInList` picks the variant that carries a cart item and keeps that
     * cart item.
     */
    var isAlreadyInCart: Boolean = false
    var isRecommendationsEnabled: Boolean = false
    var productComponent: ProductComponent? = null

    /**
     * Taken from the extra modifier group's `upLimit`. While it is null,
     * `updateModificatorsAvailability` does nothing.
     */
    private var maxModificatorsCount: Int? = null

    /**
     * Total of count times price over the modifiers selected when the product was shown. Together
     * with `basePrice` it is the baseline for the update-price difference.
     */
    private var modificatorsPrice: Int? = null
    /**
     * Price of the product as first loaded. The update branch of `updateActionButton` requires it
     * to be non-null.
     */
    var basePrice: Int? = null

    /**
     * Compared against loyalty prices to enable the button and each modifier's "add" control.
     */
    var availablePoints: Int = 0

    var isRecSetEdit: Boolean = false
    /**
     * True only while an add or update request is running. It is set on subscribe and cleared in
     * `doFinally`, whether the request succeeds or fails.
     */
    var isSubmitted: Boolean = false

    /**
     * The selected variant. It is the key into `modificatorsByProduct`, and `updateActionButton`
     * and `uploadRecommendations` overwrite it with the product they handle.
     */
    var productId: Int? = null

    var products = emptyList<ProductFull>()
    /**
     * Keeps a separate modifier selection per variant, so switching sizes and back restores the
     * counts saved under that variant's id.
     */
    private val modificatorsByProduct = LinkedHashMap<Int?, List<ProductModificatorDelegateModel>>()

    var ingredients = emptyList<IngredientModel>()

    var recommendedItems = emptyList<RecItemDelegateModel>()
    var recSetProducts: List<ProductFull> = emptyList()
    var recSetItems: List<RecSetItemModel> = emptyList()

    var productImagePath: String = ""
    private var recommendationIdsWithTitles: Map<String, List<Int>> = mapOf()
    val updateNotifier = ProductUpdateNotifier()

    /**
     * Returns the selection saved for the current `productId`, or an empty list when none is saved
     * or the id is null.
     */
    fun getModificatorsForProduct() =
        modificatorsByProduct[productId] ?: emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loading starts only on the first attach, so a re-attached view is filled from the
        // replayed view state rather than by a new request.
        initProduct()
    }

    fun initProduct() {
        // Set-edit path: every emission for this product replaces `products` with that single
        // product. The set's added modifiers and removed ingredients are then passed as the preset
        // selection.
        if (isRecSetEdit) {
            // `productId` must already be set; the `!!` throws otherwise.
            val id = productId!!
            recSetController.listenRecSetProductOfCurrentGroup(id)
                .compose(AsyncTransformer(this))
                .map { it as RecSetProduct }
                .subscribe(
                    { recSetProduct ->
                        val product = recSetProduct.product
                        products = listOf(product)
                        basePrice = product.priceAmount
                        showProductData(
                            product,
                            recSetProduct.modifiersToAdd + recSetProduct.ingredientsToRemove
                        )
                    },
                    { reportError("SimpleProductPresenter", "initProductForRecSetEdit failure") }
                )
        } else {
            val id = productId!!
            // Normal path: loads every variant of the product for the given source, in points mode
            // or not.
            productInteractor.getFullProductWithVariants(sourceId, id, isLoyaltyMode)
                .compose(AsyncTransformer(this))
                .map { it as List<ProductFull> }
                .subscribe(
                    { productList ->
                        // A product for points is shown once the member's points are read (the loaded handler).
                        if (isLoyaltyMode) return@subscribe ProductDataLoadedHandler(this)(productList)
                        // `products` keeps the loaded list unchanged, so other variants keep their
                        // cart items even though the shown variant may have its cart item
                        // stripped.
                        products = productList
                        // An empty list yields null here, and then nothing is shown and no
                        // recommendations are requested.
                        findProductInList(productList, isAlreadyInCart)?.let { product ->
                            basePrice = product.priceAmount
                            // `showProductData` runs first; its button update sets `productId` to
                            // this product before the recommendation and loyalty-points calls use
                            // it.
                            showProductData(product, null)
                            uploadRecommendations(product)
                            updateIncreasedLoyaltyPointsInfo(product)
                        }
                    },
                    { reportError("SimpleProductPresenter", "initProductData failure") }
                )
        }
    }

    /**
     * Recomputes each modifier's `isAdditionEnable` for the current variant and saves the list
     * back. Example: with a limit of 3 and counts 2 and 1, the total reaches the limit and every
     * modifier, including those at zero, loses its add control.
     */
    fun updateModificatorsAvailability() {
        maxModificatorsCount?.let {
            val totalSelectedModificators = getModificatorsForProduct().sumOf { it.count }
            val isAvailableForSelectNewModificator = totalSelectedModificators >= it
            saveModificators(
                getModificatorsForProduct().map { modificatorModel ->
                    modificatorModel.copy(
                        isAdditionEnable =
                            when {
                                // Despite its name, this flag is true when the limit has been
                                // reached, and that case disables addition before any other check.
                                isAvailableForSelectNewModificator -> false
                                // In points mode, one more unit of a modifier is allowed only if
                                // the current loyalty price plus that modifier's price, converted
                                // to major units, still fits in `availablePoints`.
                                isLoyaltyMode -> {
                                    products
                                        .find { product -> product.productId == productId }
                                        ?.let { currentProduct ->
                                            val price = calculatePrice(currentProduct.priceAmount, true)
                                            val priceModificator =
                                                PriceHelper.toMajorUnits(modificatorModel.price)
                                            price + priceModificator <= availablePoints
                                        } ?: run {
                                            // If the current variant is missing from `products`,
                                            // addition is disabled and an error is reported.
                                            handleProductNullError("hasPointsForModificator() product is null")
                                            false
                                        }
                                }
                                else -> true
                            }
                    )
                }
            )
        }
    }

    /**
     * Combines `initialSum` with the selected modifiers through the interactor and converts the
     * result to major units. Recommended items with a count above zero are summed separately as
     * price times count.
     */
    private fun calculatePrice(initialSum: Int, isLoyaltyProduct: Boolean): Int {
        val modifiers = getModificatorsForProduct().map {
            ModifiersData(it.price, it.count)
        }
        val modifiersSum = ProductInteractor.calculateModifiersTotal(ArrayList(modifiers), initialSum)
        val modifiersSumRub = PriceHelper.toMajorUnits(modifiersSum)
        val recommendationsSum = collectRecommendedItems().sumOf { it.price * it.count }
        val recommendationsSumRub = PriceHelper.toMajorUnits(recommendationsSum)

        // Points mode returns the converted modifier total minus one and ignores recommendations.
        // Example: a converted total of 250 gives 249 in points mode; with recommendations
        // converting to 90, the regular price is 340.
        return when (isLoyaltyProduct) {
            true -> modifiersSumRub - 1
            else -> modifiersSumRub + recommendationsSumRub
        }
    }

    /**
     * Every ingredient in any state other than NOT_REMOVE becomes a DELETED modifier with price 0
     * and quantity 1. All others get quantity 0 and are filtered out, so the result is empty when
     * nothing is removed.
     */
    fun collectIngredientsToRemove(): ArrayList<ModifierModel> {
        return ingredients
            .map { ingredientModel ->
                ModifierModel(
                    title = ingredientModel.name,
                    modifierId = ingredientModel.id.toString(),
                    price = 0,
                    quantity = if (ingredientModel.state != IngredientState.NOT_REMOVE) 1 else 0,
                    groupType = ModifierType.DELETED.modifierString,
                    productId = null
                )
            }
            .filter { it.quantity == 1 }
            .let(::ArrayList)
    }

    /**
     * In cart mode, returns the first variant that has a cart item, with that cart item kept.
     * Otherwise it returns the variant matching `productId`, or the first variant, with its cart
     * item cleared by `copy`. An empty list gives null. Example: for [A(id 1), B(id 2, in cart)]
     * and `productId` 1, the result is A without a cart item; in cart mode it is B.
     */
    fun findProductInList(
        list: List<ProductFull>,
        isAlreadyInCart: Boolean
    ): ProductFull? {
        return (if (isAlreadyInCart) {
            list.find { it.cartItem != null }
        } else {
            list.find { it.productId == productId } ?: list.firstOrNull()
        })?.let {
            when (isAlreadyInCart) {
                true -> it
                else -> it.copy(cartItem = null)
            }
        }
    }

    /**
     * Maps the current variant's modifiers to ADDED entries carrying price and count, and drops
     * any with a count of zero.
     */
    fun collectAddedModifiers(): ArrayList<ModifierModel> {
        return getModificatorsForProduct()
            .map { modifier ->
                ModifierModel(
                    title = modifier.name,
                    groupType = ModifierType.ADDED.modifierString,
                    modifierId = modifier.getModelId(),
                    price = modifier.price,
                    quantity = modifier.count,
                    productId = null
                )
            }
            .filterNot { it.quantity == 0 }
            .let(::ArrayList)
    }

    /**
     * Only recommended items the user has picked, meaning those with a count above zero, count
     * toward prices.
     */
    fun collectRecommendedItems(): ArrayList<RecItemDelegateModel> {
        return recommendedItems
            .filter { it.count > 0 }
            .let(::ArrayList)
    }

    /**
     * Submit handler. The `when` below is ordered: set editing comes first, then a plain add, then
     * updating a cart item for a recommendation product, and finally a recommendation product
     * already in the cart, which just closes the screen.
     */
    fun addOrUpdateProduct() {
        val isRecommendationsProduct = sourceId != null
        // With no product for the current `productId`, an error is reported and a toast shown, and
        // the method returns before vibrating or submitting.
        val productToAdd =
            products.find { it.productId == productId } ?: run {
                handleProductNullError("update/add Product failure, productToAdd is null")
                viewState.showErrorToast(R.string.checkout_add_item_error, false)
                return
            }

        vibrationManager.vibrateMedium()

        when {
            isRecSetEdit -> {
                val addedModifiers = collectAddedModifiers()
                val ingredientsToRemove = collectIngredientsToRemove()

                // Rebuilds the set groups, replacing modifiers and removed ingredients on every
                // set product whose product id matches. This happens in every group containing it,
                // and all other groups and products are kept unchanged.
                val updatedGroups: ArrayList<RecSetGroup> = recSetController.getGroups()
                    .map { recSetGroup ->
                        if (recSetGroup.recSetProducts.any { it.product.productId == productToAdd.productId }) {
                            recSetGroup.copy(
                                recSetProducts = recSetGroup.recSetProducts.map { recSetProduct ->
                                    if (recSetProduct.product.productId == productToAdd.productId) {
                                        recSetProduct.copy(
                                            modifiersToAdd = addedModifiers,
                                            ingredientsToRemove = ingredientsToRemove
                                        )
                                    } else {
                                        recSetProduct
                                    }
                                }
                            )
                        } else {
                            recSetGroup
                        }
                    }
                    .let(::ArrayList)

                // The total is recalculated before the new groups are published, and both happen
                // before the screen closes.
                recSetController.updateTotalPrice(updatedGroups)
                recSetController.groupsSubject.onNext(updatedGroups)
                router.exit()

                // Runs after `router.exit()`; it navigates only when the recommendation map is
                // non-empty.
                showRecommendations()
            }
            !isRecommendationsProduct -> {
                // Captures the points mode at submit time so both actions below use the same value
                // even if the field changes while the request runs.
                val isLoyalty = isLoyaltyMode
                val addedModifiers = collectAddedModifiers()
                val ingredientsToRemove = collectIngredientsToRemove()

                // Service data is fetched first, then the add request is built from it. The add
                // result is handed to `AddProductResultAction`, and any failure in the chain shows
                // the add-item error toast.
                serviceDataRepository.getServiceData(false)
                    .flatMap { serviceData ->
                        AddProductServiceDataAction(productToAdd, this, addedModifiers, ingredientsToRemove, isLoyalty)(serviceData)
                    }
                    .compose(AsyncTransformer(this))
                    .doOnSubscribe { isSubmitted = true }
                    .doFinally { isSubmitted = false }
                    .subscribe(
                        { AddProductResultAction(productToAdd, this, addedModifiers, ingredientsToRemove, isLoyalty)(it as CartResult) },
                        { viewState.showErrorToast(R.string.checkout_add_item_error, false) }
                    )
            }
            // Reached only for a recommendation product that is not marked as in the cart; the
            // existing cart item is taken from whichever loaded variant carries one.
            !isAlreadyInCart -> {
                val productFromCart = products
                    .find { product -> product.cartItem != null }
                    ?.cartItem ?: run {
                    reportError("SimpleProductPresenter", "updateProduct failed, cartItem null")
                    viewState.showErrorToast(R.string.checkout_add_item_error, false)
                    return
                }
                val addedModifiers = collectAddedModifiers()
                val ingredientsToRemove = collectIngredientsToRemove()
                // Replaces that cart item with the selected variant, modifiers and removed
                // ingredients, then closes the screen on success.
                addCartItemInteractor
                    .updateCartItem(
                        product = productToAdd,
                        cartItem = productFromCart,
                        modificators = ArrayList(addedModifiers),
                        ingredients = ingredientsToRemove,
                    )
                    .compose(AsyncTransformer(this))
                    .doOnSubscribe { isSubmitted = true }
                    .doFinally { isSubmitted = false }
                    .subscribe(
                        { router.exit() },
                        { viewState.showErrorToast(R.string.checkout_add_item_error, false) }
                    )
            }
            else -> router.exit()
        }
    }

    fun showRecommendations() {
        if (recommendationIdsWithTitles.isNotEmpty()) {
            router.navigateTo(
                Screens.recommendationsDialog(recommendationIdsWithTitles)
            )
        }
    }

    @SuppressLint("CheckResult")
    fun updateIncreasedLoyaltyPointsInfo(product: ProductFull) {
        // Loyalty products skip the increased points lookup. For the rest, the button is redrawn
        // once the lookup completes, its result value is dropped, and the one-ruble promo is loaded.
        if (isLoyaltyMode) {
            return
        }
        increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints()
            .ignoreElement()
            .compose(AsyncTransformer(this))
            .subscribe(
                { updateActionButton(product, products); IncreasedLoyaltyPointsAction(this, product).run() },
                { reportError("SimpleProductPresenter", "updateIncreasedLoyaltyPointsInfo failure") }
            )
    }

    /**
     * Fills the header, composition, modifiers, ingredients, action button and, in points mode,
     * the point balance. `modifiers`, when given, overrides the cart item's modifiers as the
     * preset selection.
     */
    fun showProductData(productFull: ProductFull, modifiers: List<ModifierModel>?) {
        // Stored so that `updateRecSetItems` can later add this product's image to each set
        // scheme.
        productImagePath = productFull.imageUrl
        viewState.setHeader(
            DishHeaderModel(
                imageSrc = imageUrlBuilder.buildUrl(
                    imagePath = productImagePath,
                    imageSize = ImageUrlBuilder.ImageSize.ProductHeader
                ),
                dishTitle = productFull.title.getTranslation(productFull.language)
            )
        )

        // The composition is built asynchronously through `DishCompositionCallable`; a failure is
        // only reported, and the rest of the screen is still filled.
        Single.fromCallable(DishCompositionCallable(productFull))
            .compose(AsyncTransformer(this))
            .map { it as DishCompositionModel }
            .subscribe(
                { composition -> viewState.setDishComposition(composition) },
                { reportError("SimpleProductPresenter", "updateDishComposition failure") }
            )

        // A recommendation product already in the cart skips modifiers and ingredients entirely,
        // leaving any stored selection and `modificatorsPrice` as they were.
        val isReccomendationsProduct =
            sourceId != null && isAlreadyInCart
        if (!isReccomendationsProduct) {
            val modifiersFromPage =
                modifiers ?: productFull.cartItem?.modifiers
            val addedModifiers = modifiersFromPage?.associate { it.modifierId to it.quantity }
                ?: emptyMap()
            val currentModificatorsQuantity = getModificatorsForProduct()
                .takeIf { it.isNotEmpty() }
                ?.associate { it.getModelId() to it.count }
                ?: emptyMap()
            // A non-empty preset wins; otherwise the counts already stored for this variant are
            // reused. Example: with no preset and a stored {"12": 2}, modifier 12 shows a count of
            // 2.
            val modificators =
                if (addedModifiers.isEmpty()) currentModificatorsQuantity else addedModifiers

            val maxUpLimit =
                productFull.extraModifierGroup?.upLimit
            // Products without an extra modifier group get a null limit, which turns off
            // availability recalculation.
            maxModificatorsCount = maxUpLimit
            val modifiersGroup =
                productFull.extraModifierGroup?.extraModifierList
            val modelList: List<ProductModificatorDelegateModel> =
                if (modifiersGroup != null) {
                    // Counts are looked up by the modifier id as a string, and missing ids start
                    // at 0. `isAdditionEnable` starts true and is recomputed a few lines below.
                    modifiersGroup.map { modifier ->
                        ProductModificatorDelegateModel(
                            modelId = modifier.id.toString(),
                            name = modifier.name.getTranslation(productFull.language),
                            upLimit = modifier.upLimit,
                            count = modificators[modifier.id.toString()] ?: 0,
                            imageUrl = imageUrlBuilder.buildUrl(
                                imagePath = modifier.imageUrl,
                                imageSize = ImageUrlBuilder.ImageSize.Modificators
                            ),
                            price = modifier.price,
                            currencySymbol = modifier.currency.symbol,
                            isAdditionEnable = true
                        )
                    }
                } else {
                    emptyList()
                }
            // Saving is a no-op when `productId` is null, and then the reads below return an empty
            // list.
            saveModificators(modelList)
            // Sum of count times price for the selected modifiers, in the same units as
            // `priceAmount`. `updateActionButton` later subtracts it as the baseline.
            modificatorsPrice = getModificatorsForProduct().sumOf { it.count * it.price }
            updateModificatorsAvailability()
            viewState.setModificators(getModificatorsForProduct())

            val selectedProductIngredients =
                modifiers ?: productFull.cartItem?.modifiers

            // Keyed by `modifierId` parsed with `toLong`, which throws on a non-numeric id.
            // Entries in the ORIGINAL group mark the ingredient as REMOVE, and for duplicate ids
            // the last entry wins.
            val currentIngredients = selectedProductIngredients?.associate {
                it.modifierId.toLong() to
                        when (ModifiersMapper.ModifierGroupTypes.ORIGINAL.key == it.groupType) {
                            true -> IngredientState.REMOVE
                            else -> IngredientState.NOT_REMOVE
                        }
            } ?: emptyMap()
            // Ingredients with no entry in the map default to NOT_REMOVE.
            ingredients = productFull.originalModifierList.map { ingredient ->
                IngredientModel(
                    id = ingredient.id,
                    name = ingredient.name.getTranslation(productFull.language),
                    state = currentIngredients[ingredient.id] ?: IngredientState.NOT_REMOVE
                )
            }

            viewState.showIngredients(ingredients)
        }

        updateActionButton(
            product = productFull,
            list = products
        )

        if (isLoyaltyMode) {
            viewState.setBonusPoints(availablePoints)
        }
    }

    /**
     * Builds the set offers shown under the product. Each offer's price is the current variant's
     * price with its selected modifiers, plus the cheapest product of every group in the set.
     */
    fun updateRecSetItems() {
        // `first` throws if no loaded variant matches `productId`.
        val currentProductFull: ProductFull =
            products.first { product -> product.productId == productId }
        val basePrice =
            currentProductFull.priceAmount + getModificatorsForProduct().sumOf { it.price * it.count }
        val recSetDelegateItems = recSetItems
            .map { recSetItemModel ->
                // A set without groups has no first group here
                recSetItemModel.groups.firstOrNull()
                // Example: a base of 300 with groups priced [150, 120] and [80] gives 300 + 120 +
                // 80 = 500. A group with no products contributes 0.
                val sumRecSetRecProduct =
                    recSetItemModel.groups.sumOf { recSetGroupItem ->
                        val minPriceProductFromGroup =
                            recSetGroupItem.recProducts
                                .minByOrNull { productFull -> productFull.priceAmount }
                        if (minPriceProductFromGroup != null) {
                            minPriceProductFromGroup.priceAmount
                        } else {
                            0
                        }
                    }
                val recProductPrice = basePrice + sumRecSetRecProduct
                // The currency comes from the first product of the first group, falling back to
                // the Russian currency symbol.
                val priceCurrency =
                    recSetItemModel.groups
                        .firstOrNull()?.recProducts
                        ?.firstOrNull()?.priceCurrency?.symbol
                        ?: Currency.RussianCurrency.symbol
                // One image per group, taken from that group's first product and placed at the
                // group's `imageOrder`.
                val schemeImage =
                    recSetItemModel.groups.map { recSetGroupItem ->
                        RecSetImage(
                            imageOrder = recSetGroupItem.imageOrder,
                            imageUrl = imageUrlBuilder.buildUrl(
                                imagePath  = recSetGroupItem.recProducts.firstOrNull()?.imageUrl,
                                imageSize = ImageUrlBuilder.ImageSize.Modificators
                            )
                        )
                    }
                RecSetItemDelegateModel(
                    modelId = recSetItemModel.id,
                    name = recSetItemModel.titleSet,
                    price = recProductPrice,
                    currencySymbol = priceCurrency,
                    imageSchemeId = recSetItemModel.imageSchemeId,
                    recSetImages = schemeImage,
                    baseImageOrder = recSetItemModel.baseProductImageOrder
                )
            }
            .map { recSetItem ->
                val productImages =
                    recSetItem.recSetImages.toMutableList()
                        .apply {
                            val orderIndex = recSetItem.baseImageOrder
                            add(
                                RecSetImage(
                                    imageOrder = orderIndex,
                                    imageUrl = imageUrlBuilder.buildUrl(
                                        imagePath = productImagePath,
                                        imageSize = ImageUrlBuilder.ImageSize.Modificators
                                    )
                                )
                            )
                        }
                recSetItem.copy(recSetImages = productImages)
            }
        viewState.setProductRecSets(ArrayList(recSetDelegateItems))
    }

    /**
     * Sets `productId` from the product, then requests listing-based set recommendations and plain
     * recommendations in parallel. If either request fails, nothing is shown and the error is
     * reported.
     */
    @SuppressLint("CheckResult")
    fun uploadRecommendations(productFull: ProductFull) {
        productId = productFull.productId
        val isRecommendationsProduct = sourceId != null
        // A missing availability status counts as unavailable here, while `updateActionButton`
        // treats it as available.
        val isAvailableProduct =
            productFull.availableStatus?.isAvailable ?:
            false
        // Recommendation products, unavailable products, points mode and set editing get no
        // recommendations, and the section is hidden.
        if (
            isRecommendationsProduct ||
            !isAvailableProduct ||
            isLoyaltyMode ||
            isRecSetEdit
        ) {
            viewState.hideAllProductRecs()
            return
        }

        Single.zip(
            recommendationsInteractor.getProductFromListingRecommendations(
                productId = productFull.productId,
                isRecommendationsEnabled = isRecommendationsEnabled
            ),
            recommendationsInteractor.getProductRecommendations(
                productId = productFull.productId
            ),
            BiFunction { recSetModel: RecSetModel, recommendations: List<FullProductRecData> ->
                recSetModel to recommendations
            }
        )
            .compose(AsyncTransformer(this))
            .map { it as Pair<RecSetModel, List<FullProductRecData>> }
            .subscribe(
                ::handleRecommendations,
                { reportError("SimpleProductPresenter", "uploadRecommendations failure") }
            )
    }

    /**
     * Stores the list under the current `productId`; when that id is null, the selection is
     * dropped and only logged.
     */
    fun saveModificators(list: List<ProductModificatorDelegateModel>) {
        productId?.let {
            modificatorsByProduct[it] = list
        } ?: logInfo("SimpleProductPresenter", "Save modificators aborted. Product id is empty or not Int")
    }

    /**
     * Redraws the button for the current variant with a heavy vibration. If the variant is
     * missing, it gives a light vibration and reports an error instead.
     */
    fun refreshActionButton() {
        val productInList = products.firstOrNull { it.productId == productId }
        if (productInList == null) {
            handleProductNullError(
                initErrorMessage = "product is null"
            )
        } else {
            vibrationManager.vibrateHeavy()
            updateActionButton(productInList, products)
        }
    }

    /**
     * Chooses the button state from availability, mode and flags, then sends it together with the
     * size selector built from `list`.
     */
    private fun updateActionButton(
        product: ProductFull,
        list: List<ProductFull>
    ) {
        val isRecommendationsProduct = sourceId != null
        val availableStatus = product.availableStatus
        // A null status counts as available.
        val isAvailable =
            availableStatus?.isAvailable ?: true

        val buttonState: ActionButtonState = if (!isAvailable) {
            // An unavailable product with no stated reason is shown as stop-listed.
            val unavailableReason: UnavailableReason = availableStatus?.unavailableReason
                ?: UnavailableReason.ReasonStoplist
            ActionButtonState.ProductUnavailable(unavailableReason)
        } else {
            when {
                isLoyaltyMode -> {
                    val sum = calculatePrice(product.priceAmount, true)
                    // Despite the name, this is true when the loyalty price fits the balance.
                    // Example: a price of 249 with 250 points has enough points.
                    val isSumBiggerZero = sum <= availablePoints
                    ActionButtonState.AddLoyaltyProduct(
                        sum,
                        hasEnoughPoints = isSumBiggerZero
                    )
                }
                isRecommendationsProduct && isAlreadyInCart -> {
                    ActionButtonState.UpdateProduct(0)
                }
                // A regular product: an `upLimit` of 0 means no limit. Otherwise, reaching the
                // limit in the cart switches to the limit state with the same price.
                !isRecommendationsProduct && !isRecSetEdit -> {
                    if (
                        product.productUpLimit != 0 &&
                        product.itemsInCart >= product.productUpLimit
                    ) {
                        val sum = calculatePrice(product.priceAmount, false)
                        ActionButtonState.ProductReachedUpLimit(sum)
                    } else {
                        val sum = calculatePrice(product.priceAmount, false)
                        ActionButtonState.AddProduct(sum)
                    }
                }
                else -> {
                    // Reached for set editing or for a recommendation product not in the cart.
                    // `basePrice` and `modificatorsPrice` must already be set by loading and
                    // `showProductData`, or the `!!` throws.
                    val baseProductPrice = basePrice!!
                    val selectedModifiersPrice = modificatorsPrice!!
                    val totalPrice = baseProductPrice + selectedModifiersPrice

                    val modifiers = getModificatorsForProduct().map {
                        ModifiersData(it.price, it.count)
                    }

                    // The difference is the current variant's price with its current modifiers,
                    // minus the baseline. Example: a baseline of 300 + 50 against 320 + 80 gives
                    // `toMajorUnits(50)`.
                    val productPrice =
                        product.priceAmount + modifiers.sumOf { it.price * it.count }

                    ActionButtonState.UpdateProduct(
                        diffPrice = PriceHelper.toMajorUnits(productPrice - totalPrice)
                    )
                }
            }
        }

        // Reassigned before building the selector, so the shown product is marked as selected and
        // becomes the key for later lookups.
        productId = product.productId
        val selectorList = list.map { productFull ->
            SizeModel(
                title = productFull.title.getTranslation(productFull.language),
                productId = productFull.productId,
                isSelected = productFull.productId == productId
            )
        }.filter {
            // In points mode the selector lists only the current variant.
            if (isLoyaltyMode) {
                productId?.let { id -> it.productId == id } ?: false
            } else {
                true
            }
        }

        viewState.setActionButtons(
            actionButtonState = buttonState,
            selectorState = SelectorState(selectorList)
        )
    }

    /**
     * Hides all recommendation sections first, then stores the plain items, set items and a flat
     * list of every product they mention. Plain recommendations take precedence over sets, and if
     * both are empty nothing is shown.
     */
    private fun handleRecommendations(
        recommendations: Pair<RecSetModel, List<FullProductRecData>>
    ) {
        val (recSetModel, recommendationDelegateModels) = recommendations
        viewState.hideAllProductRecs()

        recommendedItems =
            recommendationsMapper.mapFull(recommendationDelegateModels)
        recSetItems = recSetModel.recSetItems
        recSetProducts = recSetModel.recSetItems.flatMap { it.groups }.flatMap { it.recProducts } + recommendationDelegateModels.flatMap { it.products }

        when {
            recommendedItems.isNotEmpty() ->
                viewState.setProductRecs(ArrayList(recommendedItems))
            recSetItems.isNotEmpty() ->
                updateRecSetItems()
        }
    }

    /**
     * Light vibration plus an error report; the callers decide whether to show a toast or to
     * abort.
     */
    private fun handleProductNullError(initErrorMessage: String) {
        vibrationManager.vibrateLight()
        reportError("SimpleProductPresenter", initErrorMessage)
    }

    // Refreshes the menu when the cart reports changed prices or inactive items
    fun updateMenu(result: CartResult): Single<CartResult> {
        // If the menu refresh fails, the original result is still emitted. Any other result passes
        // through unchanged.
        if (result is CartResult.Success && (result.priceChanged || result.addedItemInactive)) {
            return menuUpdateInteractor.update()
                .ignoreElement()
                .andThen(Single.just<CartResult>(result))
                .onErrorResumeNext { _: Throwable -> Single.just<CartResult>(result) }
        }
        return Single.just(result)
    }

    companion object {
        const val NO_ID = 0
    }
}
