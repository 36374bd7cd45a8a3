package com.cymero.modules.menu.ui

import backend.BackendServer
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.model.menu.Menu
import com.cymero.modules.menu.domain.interactors.MenuInteractor
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.cymero.ui.activities.NativeModuleActivity
import com.google.firebase.provider.FirebaseInitProvider
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The menu the program lists: NativeModuleActivity's session start refreshes the backend settings and updates the
// menu from the backend stand-in; the menu interactor the menu screen reads then holds the default restaurant's
// categories and products. (The menu screen itself does not fill yet: its list also waits on a cart and on
// loyalty prices that a fresh install does not have.)
@RunWith(RobolectricTestRunner::class)
class MenuScreenTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer().start(8089)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun theSessionStartFetchesTheServedMenuOfTheDefaultRestaurant() {
        Robolectric.buildActivity(NativeModuleActivity::class.java).setup()
        val component = Injector.appComponent as DaggerAppComponent.AppComponentImpl
        val menu = AtomicReference<Menu>()
        val listening = MenuInteractor(component.menuRepositoryImplProvider.get()).listenMenu(false)
            .subscribeOn(Schedulers.io()).subscribe { menu.set(it) }
        waitFor("the served menu") { menu.get()?.categoryList?.isNotEmpty() == true }
        listening.dispose()

        val shown = menu.get()
        assertEquals("store-1", shown.storeId)
        assertEquals(listOf(1, 2, 3), shown.categoryList.map { it.categoryId })
        val products = shown.categoryList.flatMap { it.productList }.associateBy { it.productId }
        assertTrue(products.keys.toString(), products.keys.containsAll(listOf(1001, 1002, 2001)))
        assertEquals(19900, products.getValue(1001).priceAmount)
        assertTrue(products.getValue(1001).hasModifiers)
    }
}
