/*
 * Opens the special promotion sheet through its Screens entry with a URL and inspects the sheet's
 * WebView through Robolectric's shadow. One test checks that the URL was loaded with JavaScript
 * on. The other feeds links to the web view's client and checks which ones stay in the sheet. A
 * new OpenedScreen is made before each test and closed after it.
 */
package com.cymero.modules.special_promotion

import android.webkit.WebView
import com.cymero.modules.promotions.OpenedScreen
import com.cymero.modules.special_promotion.presentation.ui.SpecialPromotionWebViewFragment
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

// The special promotion's web view, opened as the program opens it (Screens.specialPromotionWebViewScreen).
@RunWith(RobolectricTestRunner::class)
class SpecialPromotionWebViewScreenTest {
    private lateinit var app: OpenedScreen

    @Before
    fun start() { app = OpenedScreen() }

    @After
    fun stop() = app.close()

    private fun openWebView(url: String): WebView {
        // The screen is expected to be a SpecialPromotionWebViewFragment; the cast fails
        // otherwise.
        val sheet = app.open(Screens.specialPromotionWebViewScreen(url)) as SpecialPromotionWebViewFragment
        return sheet.requireView().findViewById<WebView>(R.id.web_view)!!
    }

    @Test
    fun thePromotionPageLoadsInTheSheetWithScriptsOn() {
        val web = openWebView("https://chickenpromo.ru/game")

        // The sheet loads the given URL unchanged.
        assertEquals("https://chickenpromo.ru/game", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun linksStayInTheSheetOnlyForTheTrustedHostsAndTheirSubdomains() {
        val web = openWebView("https://chickenpromo.ru/game")
        // The client installed by the fragment, which decides whether each link stays or is handed
        // out.
        val client = shadowOf(web).webViewClient

        // false: the web view loads it in place; true: it is handed out of the sheet.
        val kept = listOf("https://chickenpromo.ru/next", "https://M.Rostics.ru/prize", "https://a.b.chickenpromo.ru/")
            .map { client.shouldOverrideUrlLoading(web, it) }
        // Hosts that merely end with or contain a kept name, a mailto link and about:blank are all
        // handed out.
        val handedOut = listOf("https://evilrostics.ru/prize", "https://rostics.ru.evil.test/", "mailto:help@rostics.ru", "about:blank")
            .map { client.shouldOverrideUrlLoading(web, it) }
        // A mixed-case host and a subdomain two levels deep are both kept, so the host check
        // ignores case and accepts any depth.
        assertEquals(listOf(false, false, false), kept)
        // All four are handed out, one result per URL in order.
        assertEquals(listOf(true, true, true, true), handedOut)
    }
}
