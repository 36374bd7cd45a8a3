package com.cymero.modules.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import com.cymero.modules.authorization.presentation.ui.fragments.EnterPhoneFragment
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.checkout.domain.interactors.error_processor.NeedAuthError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// A cart the backend refuses for a user who is not signed in ("cart.validation.customer"): the cart error processor
// opens the phone sign-in screen, as the checkout's repositories run it. A typed number is formatted as the screen's
// phone kit writes it, and the send button shows only once the number is whole.
@RunWith(RobolectricTestRunner::class)
class EnterPhoneScreenTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aCartThatNeedsSignInOpensThePhoneScreenWhichFormatsTheNumber() {
        app.start()
        val result = app.component.checkoutModuleCartErrorProcessorProvider.get()
            .processCartErrors(CartErrorCodeException("cart.validation.customer")).blockingGet()
        assertTrue(result.exception is NeedAuthError)
        val fragments = app.activity.supportFragmentManager
        waitFor("the phone screen") { (fragments.findFragmentByTag("EnterPhoneFragment") as? EnterPhoneFragment)?.view != null }
        val root = fragments.findFragmentByTag("EnterPhoneFragment")!!.view!!
        val field = root.findViewById<EditText>(R.id.et_phone)!!
        val button = root.findViewById<View>(R.id.fl_button_container)!!

        "91612".forEach { field.append(it.toString()) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+7 916 12", field.text.toString())
        assertEquals(View.INVISIBLE, button.visibility)

        "34567".forEach { field.append(it.toString()) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+7 916 123-45-67", field.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.iv_auth_phone_btn)!!.visibility)
    }
}
