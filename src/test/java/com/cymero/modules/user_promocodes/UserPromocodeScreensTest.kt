package com.cymero.modules.user_promocodes

import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import com.cymero.modules.user_promocodes.presentation.models.details.UserPromoDetailsViewModel
import com.cymero.modules.user_promocodes.presentation.models.feed.UserPromoFeedItemViewModel
import com.cymero.modules.user_promocodes.presentation.views.details.UserPromocodeDetailsView
import com.cymero.modules.user_promocodes.presentation.views.feed.UserPromocodeFeedView
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The user's promo code screens' presenters as the program's graph gives them (plusUserPromocodeFeedComponent,
// plusUserPromocodeDetailsComponent: the content service's feed, the checkout module's repositories): the feed
// lists the codes the backend stand-in serves, earliest expiry first, and a tapped code's details show that code.
// (The screens' fragments stand on the plain BaseFragment, which binds no presenter, so they are not opened here.)
@RunWith(RobolectricTestRunner::class)
class UserPromocodeScreensTest {
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "toString") "stand-in" else answer(method.name, args ?: emptyArray())
        } as T

    private lateinit var app: AccountApp

    @Before
    fun start() {
        app = AccountApp()
    }

    @After
    fun stop() = app.close()

    /** A view of [T] that records each call the presenter's view state makes on it, on the main thread. */
    private inline fun <reified T> recorder(calls: MutableList<Pair<String, Array<Any?>>>): T =
        only { name, args -> calls.add(name to args); if (name == "hashCode") 0 else if (name == "equals") false else null }

    @Test
    fun theFeedListsTheServedCodesAndACodesDetailsShowIt() {
        val graph = app.component
        val feedCalls = mutableListOf<Pair<String, Array<Any?>>>()
        val feed = graph.plusUserPromocodeFeedComponent().userPromocodeFeedPresenter
        val feedView = recorder<UserPromocodeFeedView>(feedCalls)
        feed.attachView(feedView)
        fun items() = feedCalls.lastOrNull { it.first == "updateFeedItems" }?.second?.get(0) as List<*>?
        waitFor("the feed's codes") { items() != null }

        // The catalogue's codes, as the feed describes them in the app's language, earliest expiry first.
        val served = app.server.state.catalogue.getAsJsonArray("userPromocodes").map { it.asJsonObject }
            .associateBy { it.get("promocode").asString }
        fun described(code: String) = served.getValue(code).getAsJsonObject("description").entrySet().map { it.value.asString }
        val listed = items()!!.map { it as UserPromoFeedItemViewModel }
        assertEquals(listOf("WINGS10", "FRIES2"), listed.map { it.promocode })
        listed.forEach { assertTrue(it.description, it.description in described(it.promocode)) }

        feed.onUserPromoClicked(listed[0].discountId)
        val tapped = feedCalls.last { it.first == "showPromocodeDetails" }.second[0] as UserPromocode
        val detailsCalls = mutableListOf<Pair<String, Array<Any?>>>()
        val details = graph.plusUserPromocodeDetailsComponent().getUserPromocodeDetailsPresenter()
        val detailsView = recorder<UserPromocodeDetailsView>(detailsCalls)
        details.attachView(detailsView)
        details.setPromocodeDetails(tapped)
        waitFor("the code's details") { detailsCalls.any { it.first == "updatePromocodeDetails" } }
        val shown = detailsCalls.first { it.first == "updatePromocodeDetails" }.second[0] as UserPromoDetailsViewModel
        assertEquals("WINGS10", shown.promocode)
        assertEquals(listed[0].description, shown.description)
        feed.detachView(feedView)
        details.detachView(detailsView)
    }
}
