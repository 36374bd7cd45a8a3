/*
 * Bundles many single-method callback interfaces from Firebase, Google Play services Tasks,
 * RxJava, AndroidX, Material and app code into one class. Each instance holds an integer kind and
 * an untyped target, and is built with the pair that fits the interface it is handed to. Most
 * overrides cast target to the type they expect, and where one interface method serves several
 * behaviours they branch on kind. Every such when has an else branch for any kind not listed. A
 * wrong kind or target surfaces only when the callback fires, as a ClassCastException. Nothing is
 * stored between calls beyond the two constructor values.
 */
package app.callbacks

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppShown
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageViewDisplayerImpl
import cloud.galvenor.mobile_sdk.logger.galvenorLogI
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.chip.ChipGroup
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.journeyapps.barcodescanner.ScanIntentResult
import com.cymero.data.repositories.CallbackUnregisterer
import com.cymero.data.repositories.NetworkRepositoryImpl
import com.cymero.data.repositories.SupportRepositoryImpl
import com.cymero.data.repositories.VpnConnectStateCallback
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.domain.firebase.ScreenFactory
import com.cymero.kfc_analytics_module.entity.event.bottombar.SelectCouponsEvent
import com.cymero.kfc_analytics_module.entity.event.bottombar.SelectMapEvent
import com.cymero.kfc_analytics_module.entity.event.bottombar.SelectMenuEvent
import com.cymero.kfc_analytics_module.entity.event.camera.CameraClosedEvent
import com.cymero.kfc_analytics_module.entity.event.camera.CameraErrorEvent
import com.cymero.kfc_analytics_module.entity.event.loyalty.LoyaltySelectMenuEvent
import com.cymero.logging.reportError
import com.cymero.model.cart.cart_items.ListenCartData
import com.cymero.model.user.KfcUser
import com.cymero.modules.bonus_history.presentation.ui.BonusHistoryFragmentMvp
import com.cymero.modules.cart.domain.interactors.cart_customer.CustomerUpdaterInteractorImpl
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.presentation.presenters.EnterDeliveryAddressPresenter
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.order_history.analytics_events.OrderHistoryEvent
import com.cymero.modules.order_history.presentation.ui.OrderHistoryFragmentMvp
import com.cymero.modules.permission_denied_dialog.ui.dialog_fragments.PermissionDeniedDialogFragment
import com.cymero.modules.qrcode.presentation.ui.InitialScannerFragmentMvp
import com.cymero.navigation.bottom_navigation.CustomNavigationView
import com.cymero.navigation.domain.models.BottomTabIndexEnum
import com.cymero.ui.view.map.MapFilterChip
import app.dispatch.TaskRunner
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.u
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.BooleanSupplier
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function6
import kotlin.jvm.functions.Function0
import ru.cymero.kfc_delivery.R

// Shared callback implementation; kind selects which behaviour a callback method runs for target.
class MultiCallback(val kind: Int, val target: Any?): ActivityResultCallback<Any?>, BottomNavigationView.OnNavigationItemSelectedListener, FunctionWithThrowable<Any, Any>, SupportSQLiteOpenHelper.Factory, OnInAppShown, SynchronizationGuard.CriticalSection<Any>,
    AccessibilityViewCommand, ComponentFactory<Any>, Deferred.DeferredHandler<Any>, Consumer<Any>,
    SuccessContinuation<Any, Any>, Transformer<Any, Any>, ObservableOnSubscribe<Any>,
    SingleOnSubscribe<Any>, OnFailureListener, SwipeRefreshLayout.OnRefreshListener,
    Function<Any, Any>, Function6<Any, Any, Any, Any, Any, Any, Any>, BooleanSupplier,
    ChipGroup.OnCheckedChangeListener {

    /**
     * Logs that display is skipped. If displayer.b is non-null, it posts a TaskRunner built from 8
     * and the displayer onto the root view of b's window after a delay. When b, its window or the
     * decor view is null, nothing is scheduled.
     */
    override fun a() {
        val displayer = target as InAppMessageViewDisplayerImpl
        displayer.galvenorLogI("Skip InApp.Show for restored inApp")
        displayer.b?.apply {
            // The task is only created here; it runs later, when the root view's message queue
            // reaches the delayed post.
            val task = TaskRunner(8, displayer)
            // Delay by the activity's medium animation time, falling back to the window fade duration
            val delay = try {
                // Both this value and the fallback are in milliseconds, which is the unit
                // postDelayed expects.
                this.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            } catch (ex: Exception) {
                window.transitionBackgroundFadeDuration
            }
            (window?.decorView?.rootView as ViewGroup?)?.postDelayed(task, delay)
        }
    }

    /**
     * Shows the message only when target's d is non-null; otherwise the triggered message is
     * dropped. The message's a is used both as the message shown and as an argument to the
     * callbacks object. Its b is the last callbacks argument, after seven values read from
     * target's a.
     */
    override fun accept(message: Any) {
        if ((target as FirebaseInAppMessaging).d != null) {
            val displayedInAppMessage = (message as TriggeredInAppMessage).a
            (target as FirebaseInAppMessaging).d.displayMessage(
                displayedInAppMessage,
                DisplayCallbacksImpl(
                    (target as FirebaseInAppMessaging).a.a,
                    (target as FirebaseInAppMessaging).a.b,
                    (target as FirebaseInAppMessaging).a.c,
                    (target as FirebaseInAppMessaging).a.d,
                    (target as FirebaseInAppMessaging).a.e,
                    (target as FirebaseInAppMessaging).a.f,
                    (target as FirebaseInAppMessaging).a.g,
                    displayedInAppMessage,
                    (message as TriggeredInAppMessage).b
                )
            )
        }
    }

    /**
     * Single-argument Function shared by three kinds. Kind 3 hands target and a LocationManager to
     * u.a. Kind 19 encodes a SessionEvent. Any other kind ignores value and wraps target as the
     * user in a NeedUpdateResult with both flags false.
     */
    override fun apply(value: Any?): Any {
        return when(this.kind) {
            3 -> u.a(target as u, value as LocationManager)
            19 -> {
                // The encoder yields a String, which is logged for debugging and then returned as
                // UTF-8 bytes, so the log line and the payload carry the same text.
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(value as SessionEvent)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                encoded.toByteArray(Charsets.UTF_8)
            }
            else -> CustomerUpdaterInteractorImpl.NeedUpdateResult(target as KfcUser, false, false)
        }
    }

    /**
     * Firebase ComponentFactory. Kind 11 returns target itself as the component instance. Kinds 15
     * and 16 delegate to the registrars' a methods with the container. Any other kind treats
     * target as a Qualified value and passes it to the Remote Config component builder.
     */
    override fun create(container: ComponentContainer): Any? {
        return when(this.kind) {
            11 -> target
            15 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            16 -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
            else -> RemoteConfigRegistrar.createRemoteConfigComponent(target as Qualified, container)
        }
    }

    /**
     * Adapts a Kotlin six-argument lambda held in target to RxJava's Function6. The arguments are
     * passed in order and the result is cast to ListenCartData; any other return type throws
     * ClassCastException here.
     */
    override fun apply(data1: Any, data2: Any, data3: Any, data4: Any, data5: Any, data6: Any): ListenCartData {
        return (target as kotlin.jvm.functions.Function6<Any, Any, Any, Any, Any, Any, *>)(
            data1,
            data2,
            data3,
            data4,
            data5,
            data6
        ) as ListenCartData
    }

    /**
     * Builds a fresh configuration using target as the Context and copies only the name and
     * callback from the incoming one. Any other settings it carries are replaced by the two flags
     * set below.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val config = SupportSQLiteOpenHelper.Configuration.builder(target as Context).apply {
            name(configuration.name)
            callback(configuration.callback)
            // Puts the database file in the app's no-backup directory, which keeps it out of
            // Android's automatic backup.
            noBackupDirectory(true)
            // Permits the framework helper to lose data while recovering from a database it fails
            // to open, instead of failing outright.
            allowDataLossOnRecovery(true)
        }.let {
            FrameworkSQLiteOpenHelperFactory().create(it.build())
        }
        return config
    }

    /**
     * Ignores the incoming result and returns an already completed Task that holds the
     * FetchResponse given as target, so the continuation always yields that fixed response.
     */
    override fun then(result: Any?): Task<Any> {
        return Tasks.forResult((target as ConfigFetchHandler.FetchResponse))
    }

    /**
     * Kind 0 ignores result and rechecks the camera permission. If it is granted, it opens the
     * scanner screen and closes the dialog; if not, the dialog stays open. Any other kind reads
     * result as a nullable ScanIntentResult from the barcode scanner.
     */
    override fun onActivityResult(result: Any?) {
        when(this.kind) {
            0 -> (target as PermissionDeniedDialogFragment).let {
                if (ContextCompat.checkSelfPermission(
                        it.requireContext(), "android.permission.CAMERA"
                    ) == PackageManager.PERMISSION_GRANTED) {
                    it.router.navigateTo(
                        FragmentScreen(
                            "InitialScannerFragment", true, ScreenFactory("", 6)
                        ))
                    it.dismiss()
                }
            }
            else -> (target as InitialScannerFragmentMvp).let {
                it.presenter.apply {
                    // A null result and null contents are treated alike, as a closed camera: the
                    // event is reported and the router leaves the screen.
                    val scannedData = (result as ScanIntentResult?)?.contents
                    if (scannedData == null) {
                        analyticsService.reportEvents(CameraClosedEvent())
                        router.exit()
                    } else {
                        // Only the bid query parameter of the scanned text is used, trimmed. For
                        // example, a query of bid=42 gives 42. A missing, empty or whitespace-only
                        // bid reports a camera error and shows the scan failure.
                        val bid = Uri.parse(scannedData).getQueryParameter("bid")?.trim()
                        if (bid == null || bid.isBlank()) {
                            analyticsService.reportEvents(
                                CameraErrorEvent("scanner bid parameter is null")
                            )
                            showScanFailure()
                        } else {
                            // Reached only with a non-blank, trimmed bid.
                            authOnKiosk((bid))
                        }
                    }
                }
            }
        }
    }

    /**
     * SynchronizationGuard critical section. Kinds 6 and 7 return the store call's result. Kind 8
     * and the default run their work and return null. The default passes each element of target's
     * b.V() to c.a together with 1.
     */
    override fun execute(): Any? {
        return when(this.kind) {
            6 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            7 -> (target as EventStore).cleanUp()
            8 -> {
                (target as Uploader).i.a()
                null
            }
            else -> {
                val workInitializer = target as WorkInitializer
                for (context in workInitializer.b.V()) {
                    workInitializer.c.a(context, 1)
                }
                null
            }
        }
    }

    /**
     * Deferred handler, run with the provider once the deferred dependency is available. Kind 12
     * stores the provided native component in the proxy. Any other kind subscribes target to
     * Remote Config rollout state.
     */
    override fun handle(provider: Provider<Any>) {
        val logger = Logger.getLogger()
        when(this.kind) {
            12 -> {
                (target as CrashlyticsNativeComponentDeferredProxy).let {
                    logger.d("Crashlytics native component now available.", null)
                    it.availableNativeComponent.set(provider.get() as CrashlyticsNativeComponent)
                }
            }
            else -> {
                (provider.get() as FirebaseRemoteConfigInterop).registerRolloutsStateSubscriber((target as CrashlyticsRemoteConfigListener))
                // Because this log follows the registration, it is written only if
                // registerRolloutsStateSubscriber returns without throwing.
                logger.d("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    /**
     * Swipe-to-refresh handler. Kind 24 reloads bonus history. Any other kind reports a
     * pull-to-refresh analytics event and then asks the order history interactor to start loading
     * again.
     */
    override fun onRefresh() {
        when(this.kind) {
            24 -> (target as BonusHistoryFragmentMvp).apply {
                // Reset paging state before reloading from the first page
                endlessRecyclerViewScrollListener.apply {
                    currentPage = 0
                    previousTotalItemCount = 0
                    loading = true
                }
                presenter.let { bonusPresenter ->
                    bonusPresenter.viewState.enableSwipeRefresh()
                    // Requests page 0, which agrees with the currentPage value just reset.
                    bonusPresenter.loadBonusHistory(0)
                }
            }
            else -> (target as OrderHistoryFragmentMvp).let {
                it.presenter.apply {
                    analyticsService.dispatchEvents(listOf(OrderHistoryEvent.PullToRefreshEvent))
                    orderHistoryInteractor.startOrderHistoryGetting()
                }
            }
        }
    }

    /**
     * Reports VPN connectivity through VpnConnectStateCallback. The request asks for the VPN
     * transport and removes NOT_VPN, because NetworkRequest.Builder includes NOT_VPN by default
     * and a VPN request would otherwise match no network.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val connectivityManager = (target as NetworkRepositoryImpl).context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as? ConnectivityManager
        if (connectivityManager == null) {
            emitter.onError(IllegalStateException("connectivity manager is null"))
        }
        @Suppress("UNCHECKED_CAST")
        val connectionStateCallback = VpnConnectStateCallback(emitter as ObservableEmitter<Boolean>)
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build(), connectionStateCallback
        )
        // Ties cleanup to disposal. Disposing the subscription hands the manager, 0 and the same
        // callback instance to CallbackUnregisterer.
        emitter.setCancellable(CallbackUnregisterer(connectivityManager, 0, connectionStateCallback))
    }

    /**
     * Does nothing and returns false unless dragHandle.f is true. Otherwise it moves the sheet to
     * a new state through F and returns true. Collapsed goes to half-expanded, or to expanded when
     * b is true. Expanded goes to half-expanded, or to collapsed when b is true. Any other value
     * of J goes to expanded if g is true, else to collapsed.
     */
    override fun i(view: View): Boolean {
        return (target as BottomSheetDragHandleView).let { dragHandle ->
            if (!dragHandle.f) {
                false
            } else {
                dragHandle.d.let { bottomSheet ->
                    val canHalfExpand = !bottomSheet.b
                    val isCollapsed = bottomSheet.J == BottomSheetBehavior.STATE_COLLAPSED
                    val isExpanded = bottomSheet.J == BottomSheetBehavior.STATE_EXPANDED
                    when {
                        isCollapsed -> bottomSheet.F(
                            when {
                                canHalfExpand -> BottomSheetBehavior.STATE_HALF_EXPANDED
                                else -> BottomSheetBehavior.STATE_EXPANDED
                            })
                        isExpanded -> bottomSheet.F(
                            when {
                                canHalfExpand -> BottomSheetBehavior.STATE_HALF_EXPANDED
                                else -> BottomSheetBehavior.STATE_COLLAPSED
                            })
                        else -> bottomSheet.F(
                            when {
                                dragHandle.g -> BottomSheetBehavior.STATE_EXPANDED
                                else -> BottomSheetBehavior.STATE_COLLAPSED
                            })
                    }
                }

                true
            }
        }
    }

    /**
     * Maps the selected menu id to a tab index and reports the analytics event for that tab. It
     * then gives the index to target's listener. It always returns true, which tells
     * BottomNavigationView to show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        (target as CustomNavigationView).let {
            when(item.itemId) {
                R.id.navCart -> {
                    // Cart selection reports no analytics event.
                    BottomTabIndexEnum.CART_TAB_INDEX.tabIndex
                }
                R.id.navMenu -> {
                    // When attached is true, the loyalty menu event is sent along with the regular
                    // menu event; otherwise only the regular one is sent.
                    if(it.attached) {
                        it.analyticsService.reportEvents(LoyaltySelectMenuEvent(), SelectMenuEvent)
                    } else {
                        it.analyticsService.reportEvents(SelectMenuEvent)
                    }
                    BottomTabIndexEnum.MENU_TAB_INDEX.tabIndex
                }
                R.id.navCoupons -> {
                    it.analyticsService.reportEvents(SelectCouponsEvent)
                    BottomTabIndexEnum.PROMOTIONS_TAB_INDEX.tabIndex
                }
                R.id.navRestaurants -> {
                    it.analyticsService.reportEvents(SelectMapEvent).let {
                        BottomTabIndexEnum.MAP_TAB_INDEX.tabIndex
                    }
                }
                else -> {
                    // Unknown ids behave exactly like navMenu: the same events are sent and the
                    // menu tab index is used.
                    if(it.attached) {
                        it.analyticsService.reportEvents(LoyaltySelectMenuEvent(), SelectMenuEvent)
                    } else {
                        it.analyticsService.reportEvents(SelectMenuEvent)
                    }
                    BottomTabIndexEnum.MENU_TAB_INDEX.tabIndex
                }
            }.apply {
                // Runs for every branch, because apply receives whichever index the when produced.
                it.listener.onCustomNavigationItemSelected(this)
            }
        }
        return true
    }

    override fun getAsBoolean(): Boolean {
        // Returns true once the presenter is no longer in progress, and false while inProgress is
        // set.
        return !(target as EnterDeliveryAddressPresenter).inProgress
    }

    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        (target as MapFragmentMvp).let {
            // View.NO_ID means no chip is checked, so the map filter is cleared by dispatching a
            // null feature.
            if (checkedId == View.NO_ID) {
                it.mapPresenter.mapStore.dispatch(MapAction.SelectFilterFeatureAction(null))
            } else {
                (group.findViewById<MapFilterChip>(checkedId))?.let { filterChip ->
                    it.mapPresenter.mapStore.dispatch(MapAction.SelectFilterFeatureAction(filterChip.filterType))
                    // Moves the checked chip to index 0 and scrolls the row back to its start, so
                    // the selected filter is shown first. If no chip with checkedId is found,
                    // nothing is dispatched or moved.
                    group.removeViewAt(group.indexOfChild(filterChip))
                    group.addView(filterChip, 0)
                    it.binding!!.chipScrollView.smoothScrollTo(0, 0)
                }
            }
        }
    }

    /**
     * Kind 21 emits the call-center phone when support is enabled and the empty string when it is
     * not, and skips emitting if the subscriber has already disposed. Any other kind emits the
     * stored boolean without checking for disposal.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when(this.kind) {
            21 -> (target as SupportRepositoryImpl).let {
                val number = it.configRepository.getCallCenterPhone()
                val supportNumber =
                    if (it.configRepository.isSupportEnabled()) {
                        number
                    } else
                        ""
                if (!emitter.isDisposed) {
                    emitter.onSuccess(supportNumber)
                }
            }
            else -> (target as ServiceDataSharedPrefs).let {
                // Reads the flag with true passed as the default argument, and emits that boolean
                // as the single value.
                it.getBoolean("previous_dynamic_prices_enabled_key", true).apply {
                    emitter.onSuccess(this)
                }
            }
        }
    }

    /**
     * Reports the exception under the FirebaseDynamicLinks tag, then always invokes the Kotlin
     * lambda held in target, so the fallback runs after the failure is logged.
     */
    override fun onFailure(e: Exception) {
        reportError("FirebaseDynamicLinks", "getDynamicLink:onFailure", null, e)
        (target as Function0<Unit>).invoke()
    }
}
