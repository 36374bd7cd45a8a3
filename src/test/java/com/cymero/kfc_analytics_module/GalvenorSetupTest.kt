package com.cymero.kfc_analytics_module

import cloud.galvenor.mobile_sdk.Galvenor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The Galvenor SDK set up by the program's start (MainApplication from the manifest): the endpoint of the build's
// environment, the host app's package and version as the package manager gives them, and the app's push services.
@RunWith(RobolectricTestRunner::class)
class GalvenorSetupTest {

    @Test
    fun theStartSetsUpTheSdkForTheEnvironmentAndTheHostApp() {
        val app = RuntimeEnvironment.getApplication()
        val configuration = Galvenor.configuration

        assertSame(app, configuration.context) // this start's set-up, not an earlier one
        assertEquals("<GALVENOR_ENDPOINT_ID_MAIN>", configuration.endpointId) // app_environment is "main"
        assertTrue(configuration.subscribeCustomerIfCreated)
        assertEquals(listOf(app.packageName, "10.26.2", "22947"),
            listOf(configuration.packageName, configuration.versionName, configuration.versionCode))
        assertEquals(app.packageName, app.getSharedPreferences("galvenor_sdk", 0).getString("host_package_name", null))
        assertEquals(listOf("FCM"), Galvenor.PUSH_SERVICES.map { it.tag })
    }
}
