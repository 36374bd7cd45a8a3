/*
 * Builds the saved cards stack by hand over the signed-in test app. A PaymentRepositoryImpl on the
 * app's Retrofit is wrapped in PaymentCardsInteractorImpl, which drives a SavedPaymentsPresenter
 * attached to a recording view. The test seeds two cards in the server profile for token-cards,
 * marks the config as coming from the backend and attaches the view. It reads the arguments
 * recorded for updatePayments, then removes the first card and checks both the recorded list and
 * the server's profile. Teardown destroys the presenter before closing the app.
 */
package com.cymero.modules.saved_payments.presentation.presenters

import com.cymero.data.shared_prefs.ActiveOrdersByCheckoutSharedPrefs
import com.cymero.data.shared_prefs.CheckoutUUIDPrefs
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.modules.config.data.models.ConfigOrigin
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.modules.payment.data.errors.PaymentErrorProcessor
import com.cymero.modules.payment.data.mappers.PaymentMapper
import com.cymero.modules.payment.data.repositories.PaymentRepositoryImpl
import com.cymero.modules.payment.utils.CheckoutUUIDHelper
import com.cymero.modules.saved_payments.domain.interactors.PaymentCardsInteractorImpl
import com.cymero.modules.saved_payments.presentation.views.SavedPaymentsView
import com.cymero.navigation.KfcRouter
import com.cymero.network.api.CheckoutApi
import com.cymero.network.api.PaymentApi
import com.cymero.testing.SignedInApp
import com.cymero.testing.SignedInApp.Companion.only
import com.cymero.testing.SignedInApp.Companion.recordingView
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The saved cards screen: its presenter, PaymentCardsInteractorImpl and PaymentRepositoryImpl (PaymentApi) list
// the signed-in user's cards from the backend stand-in and remove one there.
@RunWith(RobolectricTestRunner::class)
class SavedPaymentsPresenterTest {

    /**
     * token-cards is the signed-in token; the seeding and the checks below use the same key in the
     * server's profile store.
     */
    private val app = SignedInApp("token-cards")
    private val context = RuntimeEnvironment.getApplication()
    private val config = app.component.provideConfigProvider.get()
    private val activeOrdersPrefs = ActiveOrdersByCheckoutSharedPrefs(context, Gson())
    // the order tracker is a constructor argument only: the card calls never reach it
    private val activeOrderManager = ActiveOrderManager(app.serviceData, only<FeedbackRepository> { n, _ -> throw UnsupportedOperationException(n) },
        app.component.authTokenRouterManagerProvider.get(), config, activeOrdersPrefs, only<UserRepository> { n, _ -> throw UnsupportedOperationException(n) })
    /**
     * Both PaymentApi and CheckoutApi come from the app's Retrofit, so the card calls reach the
     * test server.
     */
    private val repository = PaymentRepositoryImpl(
        app.serviceData, app.retrofit.create(PaymentApi::class.java), app.retrofit.create(CheckoutApi::class.java),
        PaymentMapper(), PaymentErrorProcessor(), activeOrdersPrefs, activeOrderManager, CheckoutUUIDHelper(CheckoutUUIDPrefs(context))
    )
    /**
     * A fresh KfcRouter is passed in, and nothing about navigation is asserted.
     */
    private val presenter = SavedPaymentsPresenter(context, KfcRouter(), PaymentCardsInteractorImpl(repository, config))
    /**
     * recordingView returns a pair: the view to attach first, and the record of its calls second.
     */
    private val recorded = recordingView<SavedPaymentsView>()
    /**
     * Keyed by view method name and holding the recorded arguments; for updatePayments, index 0 is
     * the card list and index 1 a flag.
     */
    private val shown = recorded.second

    @After
    fun tearDown() {
        // The presenter is destroyed before the app closes, so its work ends while the app is
        // still up.
        presenter.onDestroy()
        app.close()
    }

    private fun card(methodId: String, name: String) = JsonObject().apply {
        addProperty("providerId", "bank")
        addProperty("providerName", "Bank")
        addProperty("methodId", methodId)
        addProperty("methodType", "card")
        addProperty("methodName", name)
    }

    /**
     * Returns null until updatePayments has been recorded, which is what the first wait polls for.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cards() = shown["updatePayments"]?.first() as List<PaymentMethodModel>?

    @Test
    fun savedCardsAreListedMaskedAndARemovedCardLeavesTheBackend() {
        app.server.state.profile("token-cards").add("cards", JsonArray().apply {
            add(card("card-1", "Visa 4242"))
            add(card("card-2", "Mir 1111"))
        })
        // the host pushes the loaded config (adding cards allowed) as it does at start
        config.setConfigOrigin(ConfigOrigin.BACKEND)

        presenter.attachView(recorded.first)
        waitFor("the saved cards") { cards() != null }
        // Names come back masked: "Visa 4242" becomes "• • • • 4242" and "Mir 1111" becomes "• • •
        // • 1111", in the server's order.
        assertEquals(listOf("card-1" to "• • • • 4242", "card-2" to "• • • • 1111"), cards()!!.map { it.methodId to it.methodName })
        // The flag recorded with the list must be true under the backend config set above.
        assertEquals(true, shown["updatePayments"]!![1])

        // Removes card-1 with the flag true; the wait then expects a new updatePayments with only
        // card-2.
        presenter.removeCard(cards()!!.first(), true)
        waitFor("the list without the removed card") { cards()!!.map { it.methodId } == listOf("card-2") }
        // The server's profile must have dropped card-1 as well.
        val left = app.server.state.profile("token-cards").getAsJsonArray("cards")
        assertEquals(listOf("card-2"), left.map { it.asJsonObject.get("methodId").asString })
        // No error toast was recorded during the listing or the removal.
        assertEquals(null, shown["showErrorToast"])
    }
}
