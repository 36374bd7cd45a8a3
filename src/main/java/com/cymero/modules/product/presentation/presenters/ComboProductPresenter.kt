/*
 * On first attach the presenter subscribes to the store's state stream and then requests the
 * combo, dispatching ShowLoading when that request is subscribed. Every state the store emits goes
 * through showState. showState caches the state and its combo, then pushes the loader, combo UI,
 * scroll target, points and buttons to the view. onComboUpdated adds loyalty data and
 * recommendations through further store actions and a redraw. addOrUpdateCombo reads the cached
 * combo to validate it, write it to the cart, refresh the menu and close the card. The inputs
 * productId, cartItemId, loyaltyMode and couponRecsEnabled are plain vars read during these steps.
 */
package com.cymero.modules.product.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.data.utils.vibration.VibrationManager
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.interactors.AddLoyaltyProductGalvenorEventInteractor
import com.cymero.domain.interactors.recommendations.RecommendationsInteractor
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.product.combo.ComboGroup
import com.cymero.model.product.combo.ComboProduct
import com.cymero.model.product.simple.SelectorState
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.product.domain.interactors.combo_product.ComboProductInteractor
import com.cymero.modules.product.domain.store.ComboProductAction
import com.cymero.modules.product.domain.store.ComboProductOutput
import com.cymero.modules.product.domain.store.ComboProductStore
import com.cymero.modules.product.presentation.mapper.ComboUIMapper
import com.cymero.modules.product.presentation.views.ComboProductView
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncSingle
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.reflect.KProperty
import ru.cymero.kfc_delivery.R

/**
 * Combo product card: the store holds the combo and its group choices, this presenter loads the
 * product into it, shows each new state and puts the finished combo into the cart.
 */
@InjectViewState
@PresenterScope
class ComboProductPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    private val analyticsService: AnalyticsService,
    val comboProductInteractor: ComboProductInteractor,
    private val menuUpdateInteractor: MenuUpdateInteractor,
    val comboProductStore: ComboProductStore,
    private val comboUIMapper: ComboUIMapper,
    val vibrationManager: VibrationManager,
    private val userRepository: UserRepository,
    private val addLoyaltyProductGalvenorEventInteractor: AddLoyaltyProductGalvenorEventInteractor,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val recommendationsMapper: RecommendationsMapper,
    private val serviceDataRepository: ServiceDataRepository,
    private val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor
) : BasePresenter<ComboProductView>(context) {
    /**
     * Must hold its value before the first view attaches, because requestCombo reads it in
     * onFirstViewAttach.
     */
    var productId: Int = 0
    /**
     * When null, the combo is added as a new cart line. Otherwise the line is updated, and the
     * non-null state is also passed to the store with the user's points.
     */
    var cartItemId: String? = null
    var loyaltyMode: Boolean = false
    /**
     * When false, no recommendations are loaded and the combo UI is always mapped without them.
     */
    var couponRecsEnabled: Boolean = false

    /**
     * Replaced as a whole by uploadRecommendations. addedRecItems reads it to find items with a
     * positive count.
     */
    var recItems: List<RecItemDelegateModel> = emptyList()

    val updateNotifier = ProductUpdateNotifier()

    val store: ComboProductStore
        get() = comboProductStore

    /**
     * The combo as the store last reduced it; null until the product is loaded.
     */
    var comboProduct: ComboProduct? = null
        /**
         * Written only by showState, so it always mirrors the last state the store emitted.
         */
        private set

    /**
     * Kept so uploadRecommendations can redraw the combo with recommendations without waiting for
     * a new store state.
     */
    private var lastState = ComboProductOutput()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribing before requestCombo lets the states caused by the request's actions reach
        // showState.
        listenState()
        requestCombo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The store is disposed together with the presenter.
        comboProductStore.dispose()
    }

    private fun listenState() {
        // Moved to the main thread because showState writes to viewState.
        disposables.add(
            comboProductStore.getStateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { showState(it) },
                    { reportError("ComboProductPresenter", "listenState failure", cause = it) }
                )
        )
    }

    private fun showState(state: ComboProductOutput) {
        lastState = state
        comboProduct = state.comboProduct
        // The loader is updated for every state, including the ones before any combo exists.
        viewState.updateLoader(state.showBlockingLoader)
        // Until the combo is loaded, only the loader, points and buttons change.
        state.comboProduct?.let { combo ->
            viewState.updateCombo(comboUIMapper.map(combo, state, couponRecsEnabled && recItems.isNotEmpty()))
            if (state.scrollToInvalidGroup) {
                // Scrolls only to the first invalid group; when every group is valid, nothing
                // scrolls.
                combo.comboGroupList
                    .firstOrNull { it.state == ComboGroup.ComboGroupState.INVALID }
                    ?.let { viewState.scrollToGroup(it) }
            }
        }
        state.userLoyaltyPoints?.let { viewState.updateBonusPoints(it) }
        // Combos always pass an empty size selector.
        viewState.updateActionButtons(state.buttonState, SelectorState(emptyList()))
    }

    /**
     * The returned Disposable is not kept, which is why the lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun requestCombo() {
        // A cart item id means the combo was opened from the cart and its line is edited.
        comboProductInteractor.requestComboProductUpdate(cartItemId, productId, loyaltyMode)
            .doOnSubscribe { comboProductStore.dispatch(ComboProductAction.ShowLoading) }
            .compose(AsyncTransformer(this))
            .subscribe(
                ComboProductActionRunnable(this, 1),
                {
                    // On failure, the loader is hidden here, the error is reported and a toast is
                    // shown.
                    comboProductStore.dispatch(ComboProductAction.HideLoading)
                    reportError("ComboProductPresenter", "requestComboProductUpdate failure", cause = it)
                    viewState.showErrorToast(R.string.checkout_add_item_error, false)
                }
            )
    }

    /**
     * Runs after the store holds the combo: loyalty state, points and recommendations follow.
     */
    fun onComboUpdated() {
        // Hides the loader first, then tells the store whether this is a loyalty product.
        comboProductStore.dispatch(ComboProductAction.HideLoading)
        comboProductStore.dispatch(ComboProductAction.UpdateProductLoyalty(loyaltyMode))
        if (loyaltyMode) {
            // In loyalty mode, the user's bonus points go to the store along with whether an
            // existing cart line is being edited.
            userRepository.getBonusPoints()
                .asyncSingle(this)
                .subscribe(
                    { comboProductStore.dispatch(ComboProductAction.UpdateUserLoyaltyPoints(it, cartItemId != null)) },
                    { reportError("ComboProductPresenter", "getBonusPoints failure", cause = it) }
                )
        } else {
            // Outside loyalty mode, the increased-points info is loaded instead of the balance.
            updateIncreasedLoyaltyPoints()
        }
        if (couponRecsEnabled) {
            uploadRecommendations()
        }
    }

    private fun updateIncreasedLoyaltyPoints() {
        // Dispatches the entry whose productId matches this combo, or null when none matches.
        increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints()
            .doOnSuccess { list ->
                comboProductStore.dispatch(
                    ComboProductAction.UpdateIncreasedPointsInfo(list.firstOrNull { it.productId == productId })
                )
            }
            .ignoreElement()
            .compose(AsyncTransformer(this))
            .subscribe({ logWarning("ComboProductPresenter", "getIncreasedLoyaltyPointsForProducts SUCCESS") }) {
                // Failures are only reported; the card keeps working without the increased-points
                // info.
                reportError("ComboProductPresenter", "getIncreasedLoyaltyPointsForProducts failure", cause = it)
            }
    }

    private fun uploadRecommendations() {
        recommendationsInteractor.getProductRecommendations(productId = productId)
            .asyncSingle(this)
            .subscribe(
                {
                    // The new list replaces the old one before the view gets it.
                    recItems = recommendationsMapper.mapFull(it)
                    viewState.updateRecommendations(recItems)
                    // Redraws the last state, so the combo mapping now sees the non-empty list.
                    showState(lastState)
                },
                { reportError("ComboProductPresenter", "uploadRecommendations failure", cause = it) }
            )
    }

    /**
     * Only items the user has picked, meaning those with a count above zero.
     */
    fun addedRecItems(): List<RecItemDelegateModel> = recItems.filter { it.count > 0 }

    /**
     * Validates the groups first; an invalid combo stays open and the store scrolls to the group
     * that needs a choice. A cart item id updates that line instead of adding a new one.
     */
    fun addOrUpdateCombo() {
        // Takes a local copy so the success handler uses the combo validated here, even if a new
        // state replaces comboProduct meanwhile.
        val combo = comboProduct
        // validateComboProduct also receives a null combo; either failure gives a light vibration
        // and nothing is sent.
        if (!comboProductInteractor.validateComboProduct(combo) || combo == null) {
            vibrationManager.vibrateLight()
            return
        }
        // A medium vibration marks an accepted combo, before the request starts.
        vibrationManager.vibrateMedium()
        val isNew = cartItemId == null
        val request: Completable = if (isNew) {
            comboProductInteractor.addToCurrentOrder(combo)
        } else {
            comboProductInteractor.updateInCart(combo)
        }
        // Menu refresh errors are turned into completion, so a failed refresh does not fail an add
        // or update that already succeeded.
        request
            .andThen(menuUpdateInteractor.update().ignoreElement().onErrorComplete())
            .doOnSubscribe { comboProductStore.dispatch(ComboProductAction.ShowLoading) }
            .doFinally(ComboProductActionRunnable(this, 0))
            .compose(AsyncTransformer(this))
            .subscribe(
                {
                    // The loyalty event is sent only after success, with the combo's price amount.
                    if (loyaltyMode) {
                        addLoyaltyProductGalvenorEventInteractor.sendAddLoyaltyProductEvent(productId, combo.priceAmount)
                    }
                    // The card closes only on success; on failure it stays open with a toast.
                    router.exit()
                },
                {
                    reportError("ComboProductPresenter", "addOrUpdateCombo failure", cause = it)
                    viewState.showErrorToast(R.string.checkout_add_item_error, false)
                }
            )
    }

    companion object {
        /**
         * Kept for callers that read it before logging; the presenter has no delegated property.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
