package com.cymero.ui.activities

import android.view.View
import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.CommandBuffer
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.cymero.kfc_delivery.R

// The connection-problem screen's retry: its presenter asks the service data anew (a fresh token) while the
// loader shows; once it comes the refresh button is back and the router is told to leave the screen.
@RunWith(RobolectricTestRunner::class)
class ConnectionProblemTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer().start(8089)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun retryShowsTheLoaderThenGivesTheButtonBackAndLeavesTheScreen() {
        val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        val buffer = component.provideNavigatorHolderProvider.get() as CommandBuffer
        val screen = Robolectric.buildActivity(ConnectionProblemActivity::class.java).setup().get()
        val refresh = screen.findViewById<View>(R.id.btn_refresh)!!
        val loader = screen.findViewById<View>(R.id.pb_refresh_loader)!!

        refresh.performClick()
        assertEquals(View.VISIBLE, loader.visibility)
        assertEquals(View.GONE, refresh.visibility)

        waitFor("the button back") { refresh.visibility == View.VISIBLE }
        assertEquals(View.GONE, loader.visibility)
        assertEquals(0, ShadowToast.shownToastCount()) // no error shown
        // no navigator is attached here, so the router keeps its exit for the host
        assertTrue(buffer.pendingCommands.flatMap { it.toList() }.any { it is Back })
    }
}
