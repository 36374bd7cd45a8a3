package com.cymero.modules.menu.ui

import android.net.Uri
import com.cymero.model.one_ruble_promo.ui.OneRubleProductUi
import com.cymero.modules.auth.domain.tokenManagers.AuthManager
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import com.cymero.modules.one_ruble_promo.presentation.ui.OneRubleProductsFragmentMvp
import com.cymero.navigation.Screens
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The one-ruble products sheet of a signed-in shopper: the session's start caches the running one-ruble promotion
// (its condition names the products), and the sheet lists those products from the restaurant's menu.
@RunWith(RobolectricTestRunner::class)
class OneRubleProductsScreenTest {
    private val app = OpenedMenu()

    @After
    fun stop() = app.close()

    @Test
    fun theSheetListsTheProductsTheOneRublePromotionNames() {
        synchronized(app.server.state) {
            val fields = app.server.state.catalogue.getAsJsonArray("loyaltyPromotions")
                .map { it.asJsonObject }.first { it.get("promoId").asString == "loyal-1" }.getAsJsonObject("customFields")
            fields.addProperty("conditionTextRu", "1001")
            fields.addProperty("conditionTextEn", "1001")
        }
        // Signed in on the stand-in's web page, the tokens kept as the sign-in sheet keeps them: the device has no
        // browser for the AppAuth flow, so the backend config leaves the app's own auth off.
        val url = app.server.baseUrl() + "/api/mobilebff/api/v1/auth/callback?phone=" + Uri.encode("+70000000061")
        val cookies = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.headers("Set-Cookie") }
        BackendConfigSharedPrefs(RuntimeEnvironment.getApplication()).save(mapOf("mobile.use_own_auth" to "false"))
        (app.component.authManagerProvider.get() as AuthManager).setAccessToken(
            cookies.first { it.startsWith("access_token=") }.substringAfter("=").substringBefore(";"))
        app.startSession()

        app.component.kfcRouterProvider.get().navigateTo(Screens.oneRubleProducts())
        fun shown() = (app.find<OneRubleProductsFragmentMvp>()?.binding?.rvPromoProducts?.adapter
            as AsyncListDifferDelegationAdapter<*>?)?.items.orEmpty()
        app.waitFor("the promotion's products", { "sheet ${app.find<OneRubleProductsFragmentMvp>()}, items ${shown()}" }) {
            shown().isNotEmpty()
        }
        assertEquals(listOf(1001), shown().map { (it as OneRubleProductUi).productId })
    }

}
