/*
 * Checks that the analytics service taken from the running app's Dagger graph passes each reported
 * event on to the trackers the event names. Each test clears the events kept by the trackers it
 * checks, reports an event and then drains the main looper. It then reads back the name and
 * properties each tracker received. Galvenor operations are read without draining the looper.
 */
package com.cymero.kfc_analytics_module

import android.os.Looper
import cloud.galvenor.mobile_sdk.Galvenor
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.cart.AddToCartEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.menu.analytics_events.TakeClickCollectEvent
import com.cymero.modules.menu.domain.galvenor.domain.events.MainMenuPressedGalvenorEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.moengage.core.analytics.MoEAnalyticsHelper
import io.appmetrica.analytics.AppMetrica
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The analytics service of the program's graph (MainApplication from the manifest) hands each event to the trackers
// it names; the trackers' stand-ins keep what they receive.
@RunWith(RobolectricTestRunner::class)
class AnalyticsServiceTest {

    private lateinit var service: AnalyticsService

    @Before
    fun setUp() {
        // The system starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The component is cast to its generated implementation to reach the provider; the
        // provider's result is cast down to the service type.
        service = (Injector.appComponent as DaggerAppComponent.AppComponentImpl).analyticsServiceProvider.get() as AnalyticsService
    }

    @Test
    fun anAddedProductReachesEachTrackerTheEventNames() {
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        // Cleared first, so events reported by startup or by earlier tests do not count.
        firebase.clear(); AppMetrica.REPORTED_EVENTS.clear(); MoEAnalyticsHelper.events.clear()

        // A price of 24950 in minor units is 249.50 in whole units, which rounds up to the 250
        // expected by Firebase and MoEngage.
        service.reportEvents(AddToCartEvent("Twister", 42, 2, 24950, Catalog.values().first(), "simple", "store-1"))
        // Runs whatever the service posted to the main thread before the trackers are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Each Firebase record holds the event name first and its Bundle second.
        val (name, bundle) = firebase.single().let { it[0] to it[1] as android.os.Bundle }
        assertEquals("add_to_cart", name)
        assertEquals("Twister", bundle.getString("item_name"))
        assertEquals(250L, bundle.getLong("price")) // minor units to whole, rounded half up
        assertEquals(2L, bundle.getLong("quantity"))

        val metrica = AppMetrica.REPORTED_EVENTS.single()
        assertEquals("add_to_cart", metrica.key)
        assertEquals(42, metrica.value["product_id"])

        val moe = MoEAnalyticsHelper.events.single()
        assertEquals("add_to_cart", moe.key)
        assertEquals(250, moe.value["price"])
    }

    // The pickup choice reaches the trackers under its name in plain Latin letters, as the trackers have it configured.
    @Test
    fun thePickupChoiceIsReportedUnderItsLatinName() {
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        firebase.clear(); AppMetrica.REPORTED_EVENTS.clear()

        // The event is an object, so it is reported as is, with no arguments.
        service.reportEvents(TakeClickCollectEvent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("take_clickcollect", firebase.single()[0])
        assertEquals("take_clickcollect", AppMetrica.REPORTED_EVENTS.single().key)
    }

    @Test
    fun aFlaggedGalvenorEventIsSentOnlyWhileItsFlagIsSet() {
        Galvenor.OPERATIONS.clear()

        // The same event is reported twice, but only one operation is expected, so the second
        // report must not reach Galvenor.
        service.reportEvents(MainMenuPressedGalvenorEvent())
        service.reportEvents(MainMenuPressedGalvenorEvent())

        assertEquals(listOf("MainMenuPressed"), Galvenor.OPERATIONS.map { it[0] })
    }
}
