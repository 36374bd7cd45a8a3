package com.cymero.kfc_bridge

import com.cymero.di.Injector
import com.cymero.modules.cart.presentation.ui.fragments.CartScreenApp
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The cart's bridge modules as the package gives them to JavaScript, in the started program (CartScreenApp: the
// activity up, the cart the start created at the backend stand-in): the cart JavaScript reads is the backend's cart,
// and the bottom tab bar's cart button opens the cart screen with its lines.
@RunWith(RobolectricTestRunner::class)
class BridgeCartModulesTest {
    private lateinit var cart: CartScreenApp
    private lateinit var bridgePackage: KFCBridgePackage

    @Before
    fun start() {
        cart = CartScreenApp()
        Injector.reactAppComponent = null // an earlier test's React context belongs to an earlier app's graph
        bridgePackage = KFCBridgePackage()
        bridgePackage.createNativeModules(ReactApplicationContext(RuntimeEnvironment.getApplication()))
    }

    @After
    fun stop() = cart.close()

    private fun call(method: (Promise) -> Unit): Any? {
        var settled = false
        var answer: Any? = null
        method(object : Promise {
            override fun resolve(value: Any?) { answer = value; settled = true }
            override fun reject(throwable: Throwable) { answer = throwable; settled = true }
        })
        cart.waitFor("the promise") { settled }
        return (answer as? Throwable)?.let { throw AssertionError("rejected", it) } ?: answer
    }

    @Test
    fun javascriptReadsTheCartAndOpensTheCartScreen() {
        cart.add(1001) // through the app's own add-to-cart
        assertEquals(mapOf(1001 to 1), cart.backendLines())

        fun read() = (call { bridgePackage.kfcCartModule.getCart(it) } as ReadableMap).toHashMap()
        cart.waitFor("the added line in the kept cart") { (read()["cartItems"] as List<*>).isNotEmpty() }
        val answer = read()
        assertEquals(cart.app.server.state.carts.keys.single().toInt(), answer["cartId"])
        assertEquals(listOf(1001 to 1), (answer["cartItems"] as List<*>).map { it as Map<*, *> }
            .map { (it["productId"] as Number).toInt() to (it["quantity"] as Number).toInt() })
        assertEquals("RUB", answer["currency"]) // the cart's currency code, read back from the kept symbol

        bridgePackage.kfcBottomTabBarCartModule.onCartOpen()
        cart.waitFor("the cart screen with the line") { cart.cartScreen()?.binding != null && cart.lines().isNotEmpty() }
        assertEquals(listOf(1001 to 1), cart.lines().map { it.productId to it.quantity })
    }
}
