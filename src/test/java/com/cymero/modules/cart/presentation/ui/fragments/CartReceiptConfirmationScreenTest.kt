package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import com.cymero.modules.cart.presentation.ui.fragments.receipt_confirmation.ReceiptConfirmationFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.receipt_confirmation.ReceiptConfirmationModalFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The receipt by e-mail on the cart screen: the e-mail field and its Done show only while the receipt is on; turned on,
// the confirmation sheet's OK keeps it on, and an e-mail typed there is saved with Done; turning it on again asks
// again; an e-mail edited and not saved is refused and the switch goes back off. A signed-in shopper's saved e-mail goes
// to their profile and the cart's customer at the backend, and stays saved when the cart changes.
@RunWith(RobolectricTestRunner::class)
class CartReceiptConfirmationScreenTest {
    private lateinit var cart: CartScreenApp

    @After
    fun stop() = cart.close()

    @Test
    fun theReceiptSheetConfirmsTheSavedEmailAndAnUnsavedOneIsRefused() {
        cart = CartScreenApp("+70000000096")
        cart.add(1001)
        val screen = cart.openCart()
        cart.waitFor("the cart's line") { cart.lines().size == 1 }
        val email = screen.binding!!.includeCartEmail
        fun fieldShown() = listOf(email.edtEmail.visibility, email.btnReady.visibility).all { it == View.VISIBLE }
        assertFalse(email.swBillToEmail.isChecked)
        assertTrue(listOf(email.edtEmail.visibility, email.btnReady.visibility).all { it == View.GONE })

        fun sheet() = screen.childFragmentManager.findFragmentByTag("ReceiptToEmailModalFragment") as ReceiptConfirmationModalFragment?
        fun question() = sheet()?.childFragmentManager?.findFragmentByTag("root") as ReceiptConfirmationFragmentMvp?
        fun turnOnAndConfirm() {
            email.swBillToEmail.performClick()
            cart.waitFor("the confirmation sheet") { question()?.binding != null }
            question()!!.binding!!.okButton.performClick()
            cart.waitFor("the sheet closed") { sheet() == null }
            assertTrue(email.swBillToEmail.isChecked)
            assertEquals(screen.requireContext().getColor(R.color.c_191817), email.tvSendBillToEmail.currentTextColor) // not error red
        }
        turnOnAndConfirm()
        assertTrue(fieldShown())
        email.edtEmail.setText("buyer@example.com")
        val ready = email.btnReady.findViewById<View>(R.id.btn)!!
        assertTrue(ready.isEnabled)
        ready.performClick()
        cart.waitFor("the e-mail saved at the backend") {
            !ready.isEnabled && screen.binding!!.blockingLoader.visibility == View.GONE &&
                cart.backendCart().getAsJsonObject("customer")?.get("email")?.asString == "buyer@example.com"
        }
        assertTrue(email.swBillToEmail.isChecked)
        // The cart's next answer carries the e-mail: it stays saved, so the receipt switch still asks to confirm it.
        cart.row(1001).binding.plusBtn.performClick()
        cart.waitFor("two burgers") { cart.lines().singleOrNull()?.quantity == 2 }
        assertEquals("buyer@example.com", email.edtEmail.text.toString())

        email.swBillToEmail.performClick()
        assertFalse(email.swBillToEmail.isChecked)
        assertFalse(fieldShown())
        assertNull(sheet())
        turnOnAndConfirm()
        assertTrue(fieldShown())

        email.edtEmail.setText("other@example.com")
        email.swBillToEmail.performClick()
        email.swBillToEmail.performClick()
        cart.waitFor("the switch back off") { !email.swBillToEmail.isChecked }
        assertFalse(fieldShown())
        assertNull(sheet())
    }

    // Turning the phone while the receipt sheet is open keeps the sheet and its question on the recreated screen.
    @Test
    fun theReceiptSheetStaysOpenWhenThePhoneIsTurned() {
        cart = CartScreenApp()
        cart.add(1001)
        val screen = cart.openCart()
        cart.waitFor("the cart's line") { cart.lines().size == 1 }
        screen.binding!!.includeCartEmail.swBillToEmail.performClick()
        fun sheet() = cart.cartScreen()?.childFragmentManager?.findFragmentByTag("ReceiptToEmailModalFragment") as ReceiptConfirmationModalFragment?
        fun question() = sheet()?.childFragmentManager?.findFragmentByTag("root") as ReceiptConfirmationFragmentMvp?
        cart.waitFor("the confirmation sheet") { question()?.binding != null }

        val controller = cart.app.controller!!.recreate()
        cart.app.activity = controller.get()
        cart.waitFor("the cart screen again") { cart.cartScreen()?.binding != null }
        cart.waitFor("the confirmation sheet again") { question()?.binding != null }
        assertTrue(sheet()!!.dialog!!.isShowing)
        assertEquals(1, sheet()!!.childFragmentManager.backStackEntryCount)
    }
}
