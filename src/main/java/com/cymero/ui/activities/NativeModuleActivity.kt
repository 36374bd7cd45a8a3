/*
 * Hosts the app's single-activity shell: a bottom-tab navigation container that installs the
 * splash screen, injects its dependencies, routes the first screen and wires a Cicerone navigator
 * to the fragment container. A lazily created view model drives the activity through observed
 * streams: auth progress opens a browser login and toggles a blocking loader, and UI states update
 * badges, tabs, toasts and deep-link handling. Lifecycle callbacks pair up: the navigator and the
 * UI-state observer are attached on resume and detached on pause, and session and started flags
 * are set on start and cleared on stop. Auth redirects arrive through onNewIntent and are handed
 * back to the view model's login interactor.
 */
package com.cymero.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import cloud.galvenor.mobile_sdk.Galvenor
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.cymero.databinding.ActivityNavigationModuleBinding
import com.cymero.di.ActivityContextProvider
import com.cymero.di.Injector
import com.cymero.di.factories.NativeModuleViewModelFactory
import com.cymero.kfc_analytics_module.entity.event.service.AppCloseEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.model.ActivityUiStates
import com.cymero.modules.auth.domain.models.AppAuthProgressState
import com.cymero.modules.onboarding.presentation.ui.OnboardingFragmentMvp
import com.cymero.modules.payment.utils.platform_pay.GooglePayService
import com.cymero.navigation.BottomTabSelectController
import com.cymero.navigation.DeeplinkManager
import com.cymero.navigation.KfcAppNavigator
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.OnBackPressedFragment
import com.cymero.navigation.Screens
import com.cymero.navigation.bottom_navigation.BottomNavAdditionalListenerInitializer
import com.cymero.navigation.bottom_navigation.BottomNavigationListener
import com.cymero.navigation.bottom_navigation.MenuBottomNavigationListener
import com.cymero.navigation.domain.models.BottomTabIndexEnum
import com.cymero.presentation.view_model.NativeModuleViewModel
import com.cymero.presentation.views.CustomNativeModuleView
import com.cymero.ui.fragments.MvpBaseFragment
import javax.inject.Inject
import net.openid.appauth.internal.UriUtil
import ru.cymero.kfc_delivery.R

/**
 * Also acts as the inset updater, the bottom navigation container and the listener initializer, so
 * the navigator and fragments can reach the tab bar and insets through this one instance.
 */
class NativeModuleActivity : BaseActivity(), CustomNativeModuleView, BottomNavigationContainer,
    ActivityInsetUpdater, BottomNavAdditionalListenerInitializer {

    @Inject
    lateinit var nativeModuleViewModelFactory: NativeModuleViewModelFactory.Factory

    @Inject
    lateinit var googlePayService: GooglePayService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    // cicerone
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var router: KfcRouter

    /**
     * Assigned in onCreate after the view model setup; every later use of the tab bar, loader or
     * root view goes through it.
     */
    lateinit var binding: ActivityNavigationModuleBinding

    /**
     * Set only by updateInsets; it starts false, so the bottom inset goes to the content until
     * tabs report themselves visible.
     */
    override var bottomTabsEnabled: Boolean = false
    @Inject
    lateinit var bottomNavigationController: BottomTabSelectController

    @Inject
    lateinit var bottomNavigationListener: BottomNavigationListener

    // переменная создаётся заново при каждом вызове onCreate
    lateinit var navigator: KfcAppNavigator

    /**
     * The first read happens in onCreate, so the payment availability check runs once per activity
     * instance. Its callback stores the result in the service data repository rather than
     * returning it.
     */
    val viewModel: NativeModuleViewModel by lazy {
        nativeModuleViewModelFactory.createFactory().create(NativeModuleViewModel::class.java).apply {
            googlePayService.canMakePayments(this@NativeModuleActivity) { canMakePayments ->
                Log.w("NativeModuleActivity", "canMakePayments response: $canMakePayments")
                serviceDataRepository.setGPayAvailable(canMakePayments)
            }
        }
    }

    /**
     * Built on the first auth alert and then reused. The negative button only dismisses; the
     * positive one starts the loyalty login.
     */
    val authDialogLazy = lazy {
        AlertDialog.Builder(this, R.style.AlertDialogSemiDarkBackgroundTheme)
            .setTitle(R.string.app_auth_dialog_title)
            .setMessage(R.string.app_auth_dialog_message)
            .setNegativeButton(R.string.app_auth_dialog_negative_button_text) { _, _ -> }
            .setPositiveButton(R.string.app_auth_dialog_positive_button_text) { _, _ ->
                viewModel.startLoyaltyAuth()
            }
            .create()
    }

    companion object {
        /**
         * Passed as both animations to overridePendingTransition in onStart; zero means no
         * transition animation.
         */
        const val initialValue = 0
    }

    /**
     * Visible bottom tabs take the bottom inset, so the content gets no bottom padding; the insets
     * are applied again at once.
     */
    override fun updateInsets(isVisible: Boolean) {
        bottomTabsEnabled = isVisible
        ViewCompat.requestApplyInsets(binding.root)
    }

    /**
     * Restores the injected default item listener, undoing any listener set through
     * setMenuListener.
     */
    override fun init() {
        binding.bottomNavigationView.setOnCustomNavigationItemSelectedListener(bottomNavigationListener)
    }

    /**
     * Replaces the tab bar's item listener; only one listener is active at a time.
     */
    override fun setMenuListener(listener: MenuBottomNavigationListener) {
        binding.bottomNavigationView.setOnCustomNavigationItemSelectedListener(listener)
    }

    override fun provideViewModel(): NativeModuleViewModel {
        return viewModel
    }

    /**
     * Results with request code 1102 are forwarded by hand to the fragment tagged PaymentFragment;
     * if no such fragment is found, an error is reported and the result reaches only the base
     * class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1102) {
            val paymentFragment = supportFragmentManager.findFragmentByTag("PaymentFragment")
            if (paymentFragment != null) {
                paymentFragment.onActivityResult(requestCode, resultCode, data)
            } else {
                reportError(
                    "NativeModuleActivity",
                    "Failed to find PaymentFragment after Google Pay result"
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Walks the attached fragments in order, and the first visible MvpBaseFragment with keyboard
     * adjust disabled ends the search. It gets onBackPressed only if it also implements
     * OnBackPressedFragment, and the router is not told to exit in either case. If no fragment
     * matches, the router exits one screen.
     */
    override fun onBackPressed() {
        // Проверка активного фрагмента, если фрагмент умеет обрабатывать back b то не отрабатываем навигацию.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible) {
                val mvpFragment = fragment as? MvpBaseFragment
                if (mvpFragment != null && !mvpFragment.isKeyboardAdjustEnabled()) {
                    (fragment as? OnBackPressedFragment)?.onBackPressed()
                    return
                }
            }
        }
        router.exit()
    }

    /**
     * A true EXTRA_NEED_OPEN_CHAT extra opens the chat and skips deep-link checks. Any other
     * intent, including null, goes to the deep link manager.
     */
    fun handleIntent(intent: Intent?) {
        if (intent?.extras?.getBoolean("EXTRA_NEED_OPEN_CHAT", false) == true) {
            viewModel.openWebimChat()
        } else {
            deeplinkManager.check(this, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, and injection runs before it too,
        // so injected fields are set when the lazy view model is first read below.
        installSplashScreen()
        // A static reference, cleared again in onDestroy so it does not keep a destroyed activity
        // alive.
        ActivityContextProvider.activityContext = this
        Injector.appComponent?.injectNativeModuleActivity(this)
        super.onCreate(savedInstanceState)

        // Set up an OnPreDrawListener to the root view.
        val content: View = findViewById<View>(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Returning false cancels each frame, which keeps the splash screen up until the
                // view model is ready. After that the listener removes itself so later frames skip
                // the check.
                override fun onPreDraw(): Boolean {
                    // Check whether the initial data is ready.
                    return if (viewModel.isReady) {
                        // The content is ready; start drawing.
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } else {
                        // The content is not ready; suspend.
                        false
                    }
                }
            }
        )

        // Three auth states are handled. AuthInitialized shows the blocking loader, AuthStart
        // hides it and opens the login page, and AuthFailed hides it and shows a message.
        viewModel.authProgress.observe(this) { authProgress ->
            when (authProgress) {
                is AppAuthProgressState.AuthStart -> {
                    binding.blockingLoader.visibility = View.GONE
                    val authRequest = authProgress.authRequest
                    // Builds the authorization URL by hand from the request's fields rather than
                    // from a prepared URI. Optional fields that are null are left out.
                    val url = with(authRequest.configuration.authorizationEndpoint) {
                        val builder = buildUpon()

                        // Required parameters
                        builder.appendQueryParameter(
                            "redirect_uri",
                            authRequest.redirectUri.toString()
                        )
                        builder.appendQueryParameter("client_id", authRequest.clientId)
                        builder.appendQueryParameter("response_type", authRequest.responseType)

                        // Other parameters
                        UriUtil.appendQueryParameterIfNotNull(builder, "display", authRequest.display)
                        UriUtil.appendQueryParameterIfNotNull(builder, "login_hint", authRequest.loginHint)
                        UriUtil.appendQueryParameterIfNotNull(builder, "prompt", authRequest.prompt)
                        UriUtil.appendQueryParameterIfNotNull(builder, "ui_locales", authRequest.uiLocales)
                        UriUtil.appendQueryParameterIfNotNull(builder, "state", authRequest.state)
                        UriUtil.appendQueryParameterIfNotNull(builder, "nonce", authRequest.nonce)
                        UriUtil.appendQueryParameterIfNotNull(builder, "scope", authRequest.scope)
                        UriUtil.appendQueryParameterIfNotNull(builder, "response_mode", authRequest.responseMode)
                        // The PKCE challenge and method are added only when the request carries a
                        // code verifier.
                        if (authRequest.codeVerifier != null) {
                            builder.appendQueryParameter("code_challenge", authRequest.codeVerifierChallenge)
                                .appendQueryParameter("code_challenge_method", authRequest.codeVerifierChallengeMethod)
                        }
                        UriUtil.appendQueryParameterIfNotNull(builder, "claims", authRequest.claims)
                        UriUtil.appendQueryParameterIfNotNull(builder, "claims_locales", authRequest.claimsLocales)

                        // Extra parameters are appended after the standard ones;
                        // appendQueryParameter adds another pair, so a key that is already present
                        // appears twice.
                        for ((key, value) in authRequest.additionalParameters) {
                            builder.appendQueryParameter(key, value)
                        }

                        builder.build()
                    }
                    // Opens the URL as a Trusted Web Activity and falls back to a Custom Tab when
                    // that cannot be used. The result comes back as a redirect through
                    // onNewIntent.
                    val intentBuilder = TrustedWebActivityIntentBuilder(url)
                    val launcher = TwaLauncher(this)
                    launcher.launch(
                        intentBuilder,
                        null,
                        null,
                        null,
                        TwaLauncher.CCT_FALLBACK_STRATEGY
                    )
                }

                is AppAuthProgressState.AuthInitialized -> {
                    binding.blockingLoader.visibility = View.VISIBLE
                }

                is AppAuthProgressState.AuthFailed -> {
                    binding.blockingLoader.visibility = View.GONE
                    // A TimeoutException picks the timeout text; any other error picks the generic
                    // start-auth text.
                    val message = getString(
                        if (authProgress.error is java.util.concurrent.TimeoutException) R.string.app_auth_failed_by_timeout_message
                        else R.string.app_auth_error_start_auth_message
                    )

                    // A blank string resource suppresses the toast instead of showing an empty
                    // one.
                    if (message.isNotBlank()) {
                        showToast(message, null, true)
                    }
                }
            }
        }

        viewModel.run {
            // Runs only on a fresh start; after recreation the fragment back stack is restored, so
            // routing is not repeated.
            if (savedInstanceState == null) {
                // On the first launch onboarding is marked shown before navigating, so it never
                // appears twice. Later launches start at the menu root and emit DeepLinksHandling,
                // which the UI-state observer in onResume turns into a handleIntent call. Deep
                // links are therefore processed only on the menu path.
                val launchLogic = {
                    if (!userActionRepository.isOnboardingShown()) {
                        userActionRepository.setOnboardingShown()
                        router.navigateTo(
                            FragmentScreen(
                                key = "OnboardingFragment",
                                clearContainer = true,
                                fragmentCreator = { OnboardingFragmentMvp() }
                            )
                        )
                    } else {
                        router.newRootScreen(Screens.menu())
                        emitUiState(ActivityUiStates.DeepLinksHandling)
                    }
                }

                launchLogic()

                viewModel.authAlertEvents.observe(this@NativeModuleActivity) {
                    // The show call is skipped while the dialog is already open, so repeated alert
                    // events do not stack dialogs.
                    if (!authDialogLazy.value.isShowing) {
                        authDialogLazy.value.show()
                    }
                }

                // The flag is true only when the launch intent carries an open_from_push extra,
                // whatever its value.
                viewModel.onAppStart(intent.hasExtra("open_from_push"))
            }
        }
        binding = ActivityNavigationModuleBinding.inflate(layoutInflater)
        val rootView = binding.root

        // The window listener reads bottomTabsEnabled, which updateInsets changes before it
        // requests insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, NativeModuleWindowListener(this))

        setContentView(rootView)

        // Tags of screens the navigator treats as root-level. They are passed as given, repeats
        // included.
        val rootFragments = listOf(
            "RateOrderGlobalBottomSheetFragment",
            "RateOrderWebViewFragment",
            "ConnectionProblemFragment",
            "WebViewFragment",
            "AuthWebViewFragment",
            "LongDistanceBottomSheetDialog",
            "NotificationPermissionFragment",
            "CartHostFragment",
            "MapFragment",
            "NotificationPermissionFragment",
            "ThanksOfRateDialogFragment",
            "AppUpdateModalFragment",
            "AppUpdateFragment",
        )

        // Screens whose tab selection the navigator controls through the bottom tab controller.
        val controlledTabs = listOf(
            "MenuFragment",
            "PromotionsFragmentMvp",
        )

        // Maps screen keys to tab indices; for example, navigating to the cart screen's key
        // selects CART_TAB_INDEX's index on the tab bar.
        val bottomTabsBindMap = mapOf(
            Pair(Screens.menu().screenKey, BottomTabIndexEnum.MENU_TAB_INDEX.tabIndex),
            Pair(Screens.promotions().screenKey, BottomTabIndexEnum.PROMOTIONS_TAB_INDEX.tabIndex),
            Pair(Screens.map().screenKey, BottomTabIndexEnum.MAP_TAB_INDEX.tabIndex),
            Pair(Screens.cart().screenKey, BottomTabIndexEnum.CART_TAB_INDEX.tabIndex)
        )

        // A new navigator is built on every onCreate for this activity instance. It is attached to
        // the holder only in onResumeFragments.
        navigator = KfcAppNavigator(
            this,
            bottomNavigationController,
            rootFragments,
            controlledTabs,
            bottomTabsBindMap
        )

        binding.bottomNavigationView.setOnCustomNavigationItemSelectedListener(bottomNavigationListener)

        val window: Window = this.window
        // These calls give a transparent status bar with content laid out behind it and dark
        // status-bar icons. The root view's insets listener supplies the padding.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT

        // Lets the push SDK record a click when the activity is started from a notification.
        intent?.let { Galvenor.onPushClicked(this, it) }
        // Results sent under REQUEST_KEY_SHOW_THANKS go to a new window listener instance.
        // Delivery is tied to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SHOW_THANKS",
            this@NativeModuleActivity,
            NativeModuleWindowListener(this)
        )
    }

    override fun onDestroy() {
        ActivityContextProvider.activityContext = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val uri = intent?.data
        // An auth callback is consumed here and is not passed to Galvenor or the deep link handler.
        // The response is handed on only while the current state is still AuthStart, since the
        // request is read from that state; otherwise the callback is dropped.
        if (uri != null && uri.toString().contains("kfcguest-auth://callback")) {
            val code = uri.getQueryParameter("code")
            val state = uri.getQueryParameter("state")
            val error = uri.getQueryParameter("error")

            // Set before the response is processed, whether or not a pending request is found.
            viewModel.specialPromotionUpdating = true
            val request =
                (viewModel.authProgress.value as? AppAuthProgressState.AuthStart)?.authRequest
            if (request != null) {
                viewModel.appAuthLogInInteractor.processAuthResponse(request, code, state, error)
            }
        } else {
            // Non-auth intents go to the SDK first, then to the push click handler, then to chat
            // or deep-link handling.
            Galvenor.onNewIntent(intent)
            intent?.let { Galvenor.onPushClicked(this, it) }
            handleIntent(intent)
        }
    }

    override fun onPause() {
        // While no navigator is attached, the Cicerone holder keeps router commands pending and
        // runs them once onResumeFragments attaches it again.
        navigatorHolder.removeNavigator()
        viewModel.uiStates.removeObservers(this)
        // Disposes the orders subscription that startObserving in onResume sets up, so each resume
        // starts from a disposed observer.
        viewModel.activeOrderManager.ordersObserver?.let {
            it.dispose()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The observer is removed in onPause, so it is not duplicated across resumes; it
        // is re-added on each resume, and the LiveData replays its last value.
        viewModel.uiStates.observe(this) {
            when (it) {
                is ActivityUiStates.ErrorToast -> {
                    val message = getString(it.errorResId)
                    if (message.isNotBlank()) {
                        showToast(message, null, true)
                    }
                }

                is ActivityUiStates.DeepLinksHandling -> {
                    // Uses the activity's current intent, so a DeepLinksHandling state replayed on
                    // a later resume handles that intent again.
                    handleIntent(intent)
                }

                is ActivityUiStates.BottomNavigationCartPrice -> {
                    binding.bottomNavigationView.showCartBadge(it.price, it.symbol)
                }

                is ActivityUiStates.BottomNavigationLoyaltyInfo -> {
                    binding.bottomNavigationView.attached = it.isLoyaltyEnabled
                }

                is ActivityUiStates.BottomNavigationItemSelected -> {
                    binding.bottomNavigationView.setIndex(it.tabIndex)
                }

                is ActivityUiStates.BottomNavigationNewPromoCodesCount -> {
                    binding.bottomNavigationView.showPromotionsBadge(it.newPromoCodesCount)
                }

                else -> {}
            }
        }
        viewModel.run {
            // Both run on every resume, so promotions and active-order tracking are refreshed
            // whenever the activity comes back to the foreground.
            updateSpecialPromotion()
            activeOrderManager.startObserving()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached here rather than in onResume, so the navigator's fragment transactions run only
        // after the fragment manager has resumed its fragments.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which marks the app inactive and clears the started flag.
        viewModel.startSession()
        // Read by the token manager: the connection problem screen opens only over a started host.
        viewModel.serviceDataRepository.writeMainActivityStart(true)
        this.overridePendingTransition(initialValue, initialValue)
    }

    override fun onStop() {
        super.onStop()
        viewModel.run {
            // An app-close event is reported on every stop, including stops caused by opening
            // another activity or the login browser.
            analyticsService.reportEvents(AppCloseEvent())
            serviceDataRepository.setAppActive(false)
            serviceDataRepository.writeMainActivityStart(false)
            // Only the order request subscription is disposed here; the orders subscription is
            // disposed in onPause.
            activeOrderManager.orderRequestObserver?.let {
                it.dispose()
            }
        }
    }
}
