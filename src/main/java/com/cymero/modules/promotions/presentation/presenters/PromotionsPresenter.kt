/*
 * Presenter for the promotions screen. It wires every long-lived stream once, in
 * onFirstViewAttach, and turns each result into a viewState call. The promo-code section,
 * one-ruble items, partner items and a separate item list go into four BehaviorSubjects, which are
 * merged into one list for the recycler. A pull-to-refresh reloads promo codes and starts several
 * refresh requests whose own callbacks ignore the result. Applying a promo code first checks the
 * cart, then applies the code and maps each failure type to a different message.
 */
package com.cymero.modules.promotions.presentation.presenters

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.InjectViewState
import com.cymero.data.mappers.coupon.CouponMapper
import com.cymero.model.coupons.CouponsWithState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.errors.cart.CartEmptyException
import com.cymero.model.promocodes.PromoCodeModel
import com.cymero.model.errors.user_promocodes.PromoAppliedButNotActive
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor
import com.cymero.modules.auth.domain.models.AuthType
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.modules.cart.domain.interactors.delivery.CartDeliveryInteractor
import com.cymero.modules.cart.domain.interactors.delivery_ladder.DeliveryLadderInteractor
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.menu.presentation.formatter.LadderPriceFormatter
import com.cymero.modules.promotions.data.mappers.PromoCodesMapper
import com.cymero.modules.promotions.domain.interactors.CouponsInteractor
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor
import com.cymero.modules.promotions.domain.interactors.ProgressPromoInteractor
import com.cymero.modules.promotions.domain.interactors.PromoCodesInteractor
import com.cymero.modules.promotions.presentation.ui.PromotionDetailsFragmentMvp
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.AppVersionItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.SectionTitleItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeEmptyItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeNoAuthItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeStubItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.section.promoCodes.PromoCodesSectionItem
import com.cymero.modules.promotions.presentation.views.PromotionsView
import com.cymero.navigation.BottomTabSelectController
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import com.cymero.utils.location.LocationChecker
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.internal.subscriptions.SubscriptionHelper
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@PresenterScope
@InjectViewState
class PromotionsPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    private val couponsInteractor: CouponsInteractor,
    private val cartDeliveryInteractor: CartDeliveryInteractor,
    val analyticsService: AnalyticsService,
    private val menuUpdateInteractor: MenuUpdateInteractor,
    private val deliveryLadderInteractor: DeliveryLadderInteractor,
    val ladderPriceFormatter: LadderPriceFormatter,
    private val locationChecker: LocationChecker,
    private val checkUserDistinctionToStoreInteractor: CheckUserDistinctionToStoreInteractor,
    val promoCodesInteractor: PromoCodesInteractor,
    private val authTokenRouterManager: AuthTokenRouterManager,
    private val authWebViewClosedInteractor: AuthWebViewClosedInteractor,
    private val progressPromoInteractor: ProgressPromoInteractor,
    private val userRepository: UserRepository,
    private val authLogInRouterInteractor: AuthLogInRouterInteractor,
    private val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor,
    internal val resources: Resources,
    private val bottomNavigationController: BottomTabSelectController,
    val promoCodesMapper: PromoCodesMapper,
    internal val couponMapper: CouponMapper,
    private val oneRublePromoInteractor: OneRublePromoInteractor,
) : BasePresenter<PromotionsView>(context) {

    /**
     * showPromoCodes picks one of these drawables at random, both for the empty-state cell and for
     * the stub shown beside a single promo code.
     */
    internal val doodleIcons: List<Int> = listOf(
        R.drawable.chicken_doodle_1,
        R.drawable.chicken_doodle_2,
        R.drawable.chicken_doodle_3,
        R.drawable.chicken_doodle_4
    )

    /**
     * Each keeps its last value, so a value emitted before onFirstViewAttach's subscription (made
     * on an io thread) is replayed to it rather than lost.
     */
    internal val promoCodeItemsSubject = BehaviorSubject.create<RecyclerItem>()
    internal val oneRubleItemsSubject = BehaviorSubject.create<RecyclerItem>()
    internal val partnersItemsSubject = BehaviorSubject.create<RecyclerItem>()
    /**
     * Unlike the three single-item subjects above, this one carries a whole list; it is the fourth
     * source of the combined recycler stream.
     */
    internal val itemsListSubject = BehaviorSubject.create<List<RecyclerItem>>()

    /**
     * Titles are resolved from resources once, when the presenter is constructed, so they keep the
     * locale in effect at that moment.
     */
    internal val promoCodesTitle = SectionTitleItem("2131887277", resources.getString(R.string.promocodes_main_title))
    internal val giftTitle = SectionTitleItem("2131886726", resources.getString(R.string.get_a_gift_title))
    internal val oneRublePartnerTitle = SectionTitleItem("2131886726", resources.getString(R.string.one_ruble_partner_title))
    internal val couponsTitle = SectionTitleItem("2131886517", resources.getString(R.string.coupons_title))
    /**
     * The version text is formatted into a resource string from a fixed name and number passed
     * here, not read from the installed package.
     */
    internal val appVersionItem = AppVersionItem(appVersion = resources.getString(R.string.coupons_version, "10.26.2", 22947))

    private val permissions: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    private var subscription: LambdaSubscriber<*>? = null
    private var disposable: Disposable? = null
    /**
     * Holds the combined recycler-items subscription added in onFirstViewAttach; once onDestroy
     * disposes it, RxJava disposes anything added to it later straight away.
     */
    private val compositeDisposable = CompositeDisposable()
    private var cachedFlag: Boolean? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Safe calls are used because subscription and disposable may still be null. The presenter's
     * own subscriptions are released before the base class tears down.
     */
    override fun onDestroy() {
        subscription?.let { SubscriptionHelper.cancel(it) }
        disposable?.dispose()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Runs once per presenter, so every subscription below is made a single time even if views
     * re-attach. Each source is turned into a Flowable with LATEST backpressure and passed through
     * distinctUntilChanged, so an equal value pushed again does not rebuild the list.
     */
    override fun onFirstViewAttach() {
        // Nothing is emitted until every one of the four subjects has produced a value, because
        // combineLatest waits for all sources.
        val recyclerItemsDisposable = Flowable.combineLatest(
            promoCodeItemsSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            oneRubleItemsSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            partnersItemsSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            itemsListSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
            Function4(PromotionsPresenterStartListenRecyclerItemsDisposable1(this)::invoke)
        )
            .compose(AsyncTransformer(this))
            .map { it as List<RecyclerItem> }
            .doOnSubscribe(PromotionsPresenterStartListenRecyclerItemsDisposable2(this)::invoke)
            .subscribe(PromotionsPresenterStartListenRecyclerItemsDisposable3(this)::invoke,
                PromotionsPresenterStartListenRecyclerItemsDisposable4(this)::invoke)
        // Keeping this disposable lets onDestroy stop the merged list stream.
        compositeDisposable.add(recyclerItemsDisposable)

        // The cast after compose expects the stream to emit CouponsWithState; any other type makes
        // map throw a ClassCastException, which then reaches the error handler.
        couponsInteractor.listenCoupons(false)
            .compose(AsyncTransformer(this))
            .map { it as CouponsWithState }
            .subscribe(PromotionsPresenterStartListenCoupons1(this)::invoke, PromotionsPresenterStartListenCoupons2(this)::invoke)

        // Copies the delivery type, distance text and the two distance enums from each
        // CartDeliveryData into the delivery header.
        cartDeliveryInteractor.listenCartDeliveryData()
            .compose(AsyncTransformer(this))
            .map { it as CartDeliveryData }
            .subscribe({ deliveryInfo ->
                viewState.updateDeliveryInfoState(deliveryInfo.deliveryTypeEnum, deliveryInfo.distance,
                    deliveryInfo.distanceStates, deliveryInfo.distanceValue)
            }, {
                // On error the header is reset to a null type, empty distance, NEARBY and
                // KILOMETERS. Because an Rx error ends the stream, no later delivery updates
                // arrive after this.
                viewState.updateDeliveryInfoState(null, "", DistanceStates.NEARBY, DistanceValue.KILOMETERS)
            })

        // The view gets both the raw DeliveryModel and the price text formatted from it; errors
        // are ignored and end the stream.
        deliveryLadderInteractor.listenDeliveryModel()
            .compose(AsyncTransformer(this))
            .map { it as DeliveryModel }
            .subscribe({ model ->
                viewState.updateDeliveryLadderView(
                    model,
                    ladderPriceFormatter.formatLadderPrice(model))
            }, {})

        // One-ruble and progress promos are shown as one section
        Flowable.combineLatest(
            oneRublePromoInteractor.listenOneRublePromoItems(),
            progressPromoInteractor.listenProgressPromos(),
            BiFunction(PromotionsPresenterStartListenProgressPromos1::invoke)
        )
            .compose(AsyncTransformer(this))
            .map { it as List<RecyclerItem> }
            .subscribe(PromotionsPresenterStartListenProgressPromos2(this)::invoke, PromotionsPresenterStartListenProgressPromos3(this)::invoke)

        // Partner promo lists go to their own handler, separate from the combined one-ruble and
        // progress section above.
        oneRublePromoInteractor
            .listenPartnersPromoItems()
            .compose(AsyncTransformer(this))
            .map { it as List<RecyclerItem> }
            .subscribe(ListenPartnersPromoHandler(this)::invoke, ListenPartnersPromoErrorHandler::invoke)

        // distinctUntilChanged stops a repeated identical user state from reloading promotions;
        // each real change calls updatePromotions.
        userRepository.observeUserStates()
            .distinctUntilChanged()
            .compose(AsyncTransformer(this))
            .subscribe(
                { viewState.updatePromotions() },
                {}
            )

        // Every emission of the tab-selection stream shows the tooltip; the presenter does not
        // check which tab was chosen.
        bottomNavigationController.observeTabSelection()
            .compose(AsyncTransformer(this))
            .subscribe(
                { viewState.showPromotionsTooltip() },
                {}
            )
    }

    fun onDeliveryInfoClicked() {
        router.navigateTo(Screens.changeLocationScreen())
    }

    /**
     * Once the logout triggered by closing the auth web view completes, the profile tab info is
     * refreshed; errors are ignored.
     */
    fun authWebViewClosed() {
        authWebViewClosedInteractor.logOutOnClose()
            .compose(AsyncTransformer(this))
            .subscribe({
                viewState.updateProfileTabInfo()
            }, {})
    }

    @SuppressLint("CheckResult")
    private fun loadPromoCodes(@StringRes errorMsgId: Int) {
        if (!authTokenRouterManager.isAuthorized()) {
            val item = PromoCodeNoAuthItem(messageInfo = resources.getString(R.string.promocodes_login_info))
            promoCodeItemsSubject.onNext(item)
        } else {
            promoCodesInteractor.getPromoCodes()
                .compose(AsyncTransformer(this))
                .map { promoCodeModels -> (promoCodeModels as List<PromoCodeModel>).map { promoCodesMapper.toPromoCodeItem(it) } }
                .subscribe(
                    { showPromoCodes(it) },
                    {
                        reportError(
                            tag = "PromotionsPresenter",
                            message = "error getPromoCodes",
                            cause = it
                        )
                        // The toast is shown before the cache attempt, so the user sees the error
                        // even when cached codes then appear.
                        viewState.showErrorToast(errorMsgId, true)
                        // The swipe indicator is hidden here only on this fallback path, whether
                        // the cache succeeds or fails.
                        promoCodesInteractor.getCachedPromoCodes()
                            .compose(AsyncTransformer(this))
                            .doFinally { viewState.hideSwipeToRefresh() }
                            .map { promoCodeModels -> (promoCodeModels as List<PromoCodeModel>).map { promoCodesMapper.toPromoCodeItem(it) } }
                            .subscribe(
                                { promoCodes -> showPromoCodes(promoCodes) },
                                { showPromoCodes(emptyList()) })
                    }
                )
        }
    }

    /**
     * Chooses the section shape by count. An empty list becomes one empty-state item. A single
     * item [A] becomes [A, stub], so the section always has at least two cells. Two or more items,
     * such as [A, B], are shown unchanged. PresenterActionAdapter runs only in the non-empty
     * branch.
     */
    fun showPromoCodes(promoCodeItems: List<RecyclerItem>) {
        if (promoCodeItems.isEmpty()) {
            promoCodeItemsSubject.onNext(PromoCodeEmptyItem(
                image = ContextCompat.getDrawable(context, doodleIcons.random()),
                messageInfo = 
                resources.getString(R.string.promocodes_empty_state_info)
            ))
        } else {
            var items: List<RecyclerItem> = promoCodeItems
            if (promoCodeItems.size == 1) {
                items = items + PromoCodeStubItem(chickenDoodleImage = ContextCompat.getDrawable(context, doodleIcons.random()))
            }
            promoCodeItemsSubject.onNext(PromoCodesSectionItem(items = items))
            PresenterActionAdapter(this, 0).run()
        }
    }

    fun openPromoDetails(
        promoType: PromotionDetailsFragmentMvp.Companion.PromoType,
        imagePath: String?,
        title: String,
        bodyMessage: String,
        buttonText: String?
    ) {
        // The promo type is passed on as its enum name string, together with the image path, texts
        // and optional button label.
        router.navigateTo(Screens.promotionDetails(
            promoType.name,
            imagePath,
            title,
            bodyMessage,
            buttonText
        ))
    }

    @SuppressLint("CheckResult")
    fun onApplyPromoCodeClicked(promoCodeName: String) {
        // Written inside flatMapCompletable before applyPromoCode runs, so it holds the check's
        // result by the time onComplete reads it; it stays false if the check itself fails.
        var isSuccessToApply = false
        promoCodesInteractor.hasPromoCodeInCart()
            .flatMapCompletable { canApply ->
                isSuccessToApply = canApply
                promoCodesInteractor.applyPromoCode(promoCodeName)
            }
            .compose(AsyncTransformer(this))
            .doOnSubscribe { viewState.showBlockingLoader() }
            .doFinally { viewState.hideBlockingLoader() }
            .subscribe({
                viewState.showPromoCodeApplied(isSuccessToApply)
            }, {
                reportError(
                    tag = "PromotionsPresenter",
                    message = "error applyPromoCode",
                    cause = it
                )
                // Error types are checked in order. An empty cart shows its own notice. A code
                // applied but not active shows a notice and then opens the cart. A KnownCartError
                // supplies its own message resource. Anything else is reported a second time,
                // without a cause, and gets the default apply error.
                when (it) {
                    is CartEmptyException -> viewState.showNotificationEmptyCart()
                    is PromoAppliedButNotActive -> {
                        viewState.showPromoCodeAlmostApplied()
                        router.navigateTo(Screens.cart())
                    }
                    is KnownCartError -> viewState.showErrorToast(it.messageRes, true)
                    else -> {
                        reportError(
                            tag = "PromotionsPresenter",
                            message = "Not exist error res in map",
                            cause = null
                        )
                        viewState.showErrorToast(R.string.cart_promocode_apply_error_default, true)
                    }
                }
            })
    }

    /**
     * Starts the auth flow with both flags false. Only when the result is OwnAuth does it listen
     * to the log-in subject and reload promotions on each emission; other auth types do nothing
     * here.
     */
    fun listenOwnAuthResult() {
        authLogInRouterInteractor.let {
            when (it.startAuthFlow(false, false)) {
                AuthType.OwnAuth -> {
                    it.createLogInSubject()
                        .compose(AsyncTransformer(this))
                        .subscribe({
                            viewState.updatePromotions()
                        }, {})
                }
                else -> {}
            }
        }
    }

    @SuppressLint("CheckResult")
    fun onRefreshPageInvoked() {
        loadPromoCodes(R.string.user_promo_feed_update_error)
        updateAllPromoPrices()
        updateProgressPromos()
        updateOneRublePromotion()

        menuUpdateInteractor.update()
            .compose(AsyncTransformer(this))
            .doFinally { viewState.hideSwipeToRefresh() }
            .subscribe(
                { },
                {
                    // Unlike the promo-code and apply errors, this toast passes false as its
                    // second argument.
                    viewState.showErrorToast(R.string.error_header, false)
                    logInfo("PromotionsPresenter", "menu update error")
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun updateAllPromoPrices() {
        // Both callbacks are empty, so only the request's side effects matter and its failure is
        // silently dropped.
        increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints()
            .compose(AsyncTransformer(this))
            .subscribe(
                { },
                { }
            )
    }

    /**
     * The returned Disposable is not kept by onRefreshPageInvoked, and errors are swallowed.
     */
    private fun updateProgressPromos(): Disposable = progressPromoInteractor.refreshProgressPromos()
        .compose(AsyncTransformer(this))
        .subscribe(
            { },
            { error -> }
        )

    /**
     * Same pattern as updateProgressPromos: the refresh result and any error are ignored here.
     */
    private fun updateOneRublePromotion(): Disposable = oneRublePromoInteractor.refreshPromoCodes()
        .compose(AsyncTransformer(this))
        .subscribe(
            { },
            { error -> }
        )
}
