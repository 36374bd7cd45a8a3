package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The pickup type on the cart screen: a cart to eat in at the restaurant shows the pack switch off; switching it on
// sends takeaway to the backend's cart (cart/delivery.set_pickup), whose answer the cart keeps.
@RunWith(RobolectricTestRunner::class)
class CartPickupTypeScreenTest {
    private lateinit var cart: CartScreenApp

    @Before
    fun start() {
        cart = CartScreenApp()
    }

    @After
    fun stop() = cart.close()

    @Test
    fun switchingThePackOnSendsTakeawayToTheCart() {
        cart.add(1001)
        // Eat-in at the start's store, as chosen on an earlier visit; the next cart answer carries it.
        synchronized(cart.app.server.state) {
            cart.app.server.state.carts.values.single().apply {
                addProperty("deliveryType", "ClickCollect")
                addProperty("takeawayType", "Inhouse")
            }
        }
        cart.add(2001)
        val screen = cart.openCart()
        val pack = screen.binding!!.packToggleLayout
        cart.waitFor("the pack switch") { cart.lines().size == 2 && pack.root.visibility == View.VISIBLE }
        assertFalse(pack.packSwitch.isChecked)

        pack.packSwitch.performClick()
        cart.waitFor("takeaway at the backend") { cart.backendCart().get("takeawayType")?.asString == "Takeaway" }
        assertEquals("store-1", cart.backendCart().get("storeId").asString)
        cart.waitFor("the cart's answer kept") { pack.root.visibility == View.VISIBLE && pack.packSwitch.isChecked }
    }
}
