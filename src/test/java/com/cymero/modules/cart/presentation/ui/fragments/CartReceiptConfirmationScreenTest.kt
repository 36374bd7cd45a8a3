package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import com.cymero.modules.cart.presentation.ui.fragments.receipt_confirmation.ReceiptConfirmationFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.receipt_confirmation.ReceiptConfirmationModalFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// The receipt by e-mail on the cart screen: a saved e-mail turns the receipt on; turning it on again asks in the
// confirmation sheet, whose OK keeps it on; an e-mail edited and not saved is refused and the switch goes back off.
@RunWith(RobolectricTestRunner::class)
class CartReceiptConfirmationScreenTest {
    private lateinit var cart: CartScreenApp

    @Before
    fun start() {
        cart = CartScreenApp()
    }

    @After
    fun stop() = cart.close()

    @Test
    fun theReceiptSheetConfirmsTheSavedEmailAndAnUnsavedOneIsRefused() {
        cart.add(1001)
        val screen = cart.openCart()
        cart.waitFor("the cart's line") { cart.lines().size == 1 }
        val email = screen.binding!!.includeCartEmail
        email.edtEmail.setText("buyer@example.com")
        val ready = email.btnReady.findViewById<View>(R.id.btn)!!
        assertTrue(ready.isEnabled)
        ready.performClick()
        cart.waitFor("the receipt on for the saved e-mail") { email.swBillToEmail.isChecked }

        fun sheet() = screen.childFragmentManager.findFragmentByTag("ReceiptToEmailModalFragment") as ReceiptConfirmationModalFragment?
        email.swBillToEmail.performClick()
        assertFalse(email.swBillToEmail.isChecked)
        assertNull(sheet())
        email.swBillToEmail.performClick()
        fun question() = sheet()?.childFragmentManager?.findFragmentByTag("root") as ReceiptConfirmationFragmentMvp?
        cart.waitFor("the confirmation sheet") { question()?.binding != null }
        question()!!.binding!!.okButton.performClick()
        cart.waitFor("the sheet closed") { sheet() == null }
        assertTrue(email.swBillToEmail.isChecked)

        email.swBillToEmail.performClick()
        email.edtEmail.setText("other@example.com")
        email.swBillToEmail.performClick()
        cart.waitFor("the switch back off") { !email.swBillToEmail.isChecked }
        assertNull(sheet())
    }
}
