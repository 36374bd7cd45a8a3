package com.cymero.presentation.view_model

import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.cymero.testing.forgetPlayServicesManifestRead
import com.cymero.ui.activities.NativeModuleActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The program's start as StartTest runs it: once the view model's initializer completes, its start steps run
// by themselves; the backend stand-in's restaurants and cities reach the app's store and the default store is set.
@RunWith(RobolectricTestRunner::class)
class AppStartStepsTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer().start(8089)
        // The UI thread is the main looper, even when an earlier test left the cached main scheduler as trampoline.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        forgetPlayServicesManifestRead()
    }

    @After
    fun stopBackend() {
        RxAndroidPlugins.reset()
        server.close()
    }

    @Test
    fun theStartLoadsRestaurantsAndCitiesAndSetsTheDefaultStore() {
        val graph = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        graph.provideUserActionRepositoryProvider.get().setOnboardingShown()

        val started = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val stores = graph.provideStoresRepositoryProvider.get()
        val cities = graph.provideCitiesRepositoryProvider.get()
        waitFor("the restaurants and cities stored") {
            stores.loadStoreList().subscribeOn(Schedulers.io()).blockingGet().isNotEmpty() &&
                cities.observeCities().subscribeOn(Schedulers.io()).blockingFirst().isNotEmpty()
        }
        assertEquals(listOf("store-1", "store-2"),
            stores.loadStoreList().subscribeOn(Schedulers.io()).blockingGet().map { it.storeId }.sorted())
        assertEquals(listOf("city-1"), cities.observeCities().subscribeOn(Schedulers.io()).blockingFirst().map { it.kfcCityId })

        // the first city's default restaurant, not the built-in fallback taken when the cities can't be had
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)
        waitFor("the default store id") { prefs.contains("default_store_id_state_key") }
        assertEquals("store-1", prefs.getString("default_store_id_state_key", null))
        started.close() // its views leave the window: late answers post no frame into the next test
    }
}
