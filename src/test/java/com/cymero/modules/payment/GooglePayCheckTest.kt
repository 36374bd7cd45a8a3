package com.cymero.modules.payment

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.auth.AccountApp
import com.cymero.modules.auth.AccountApp.Companion.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The host asks the platform payment service once at start whether it can pay (GooglePayService over the wallet
// stand-in, which answers that it cannot) and keeps the answer, so the payment methods leave that option out.
@RunWith(RobolectricTestRunner::class)
class GooglePayCheckTest {
    private val app = AccountApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theStartKeepsTheWalletsAnswerThatItCannotPay() {
        val settings = app.component.serviceDataRepositoryProvider.get() as ServiceDataRepository
        settings.setGPayAvailable(true) // as left by an earlier run on a device that could pay
        app.start()
        waitFor("the wallet's answer") { !settings.isGPayAvailable() }
    }
}
