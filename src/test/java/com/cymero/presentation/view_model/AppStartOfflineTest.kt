package com.cymero.presentation.view_model

import android.content.Context
import android.os.Looper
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The start's error path: with no backend listening, the start steps' failures are reported, not thrown, and the
// default store still gets the built-in id the app falls back to when the cities can't be had.
@RunWith(RobolectricTestRunner::class)
class AppStartOfflineTest {
    @Before
    fun setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        forgetPlayServicesManifestRead()
    }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun withoutTheBackendTheStartFallsBackToTheBuiltInDefaultStore() {
        val graph = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        graph.provideUserActionRepositoryProvider.get().setOnboardingShown()

        val started = Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)
        waitFor("the default store id") { prefs.contains("default_store_id_state_key") }
        assertEquals("7575f6fe-1cc8-4e95-a63e-cb7008868fde", prefs.getString("default_store_id_state_key", null))
        assertTrue(graph.provideStoresRepositoryProvider.get().loadStoreList().subscribeOn(Schedulers.io()).blockingGet().isEmpty())
        started.close() // its views leave the window: late answers post no frame into the next test
    }
}
