/*
 * Each test opens the details screen through OpenedScreen with a promotion type, an image URL on
 * the test server, a title, an HTML body and a rules link, then casts the returned sheet to
 * PromotionDetailsFragmentMvp and reads its view. The two cases differ in the type string, and the
 * asserts show that the type decides which of the picture, the back button and the rules link are
 * visible. A fresh OpenedScreen is made before each test and closed after it, so no screen carries
 * over from one case to the next.
 */
package com.cymero.modules.promotions.presentation.ui

import android.view.View
import android.widget.TextView
import com.cymero.modules.promotions.OpenedScreen
import com.cymero.navigation.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.cymero.kfc_delivery.R

// A promotion's details, opened as the program opens it (Screens.promotionDetailsScreen through the router): the
// sheet shows the promotion's title, its body with list items as bullets, and the rules link for a normal promotion.
@RunWith(RobolectricTestRunner::class)
class PromotionDetailsScreenTest {
    /**
     * Set in start before every test and closed in stop after it.
     */
    private lateinit var app: OpenedScreen

    @Before
    fun start() { app = OpenedScreen() }

    @After
    fun stop() = app.close()

    /**
     * Reads a TextView's text by id as a plain string; the !! makes a missing view fail the test
     * at once instead of comparing against null.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aNormalPromotionShowsItsTitleBodyAndRules() {
        val sheet = app.open(Screens.promotionDetailsScreen("NORMAL", app.server.baseUrl() + "/img/combo.png", "Combo for less",
            "<p>The burger combo</p><ul><li>one burger</li><li>one drink</li></ul>", "https://rules.test/combo"))
        val root = (sheet as PromotionDetailsFragmentMvp).requireView()

        assertEquals("Combo for less", text(root, R.id.tv_promotion_details_title))
        val body = text(root, R.id.tv_promotion_details_body_message)
        assertTrue(body, body.contains("The burger combo") && body.contains("\u2022 one burger") && body.contains("\u2022 one drink"))
        assertTrue(root.findViewById<View>(R.id.tv_rules_url)!!.visibility == View.VISIBLE)
        // The expected label comes from the app's own string resource, and the shown text is
        // trimmed, so whitespace around the label does not fail the check.
        assertEquals(app.activity.getString(R.string.promotion_rules), text(root, R.id.tv_rules_url).trim())
        // A normal promotion shows no picture and no back button, whatever image it names.
        assertFalse(root.findViewById<View>(R.id.cv_image)!!.visibility == View.VISIBLE)
        assertFalse(root.findViewById<View>(R.id.btn_promotion_details_back)!!.visibility == View.VISIBLE)
    }

    @Test
    fun aPartnerPromotionShowsItsPictureAndBackButtonButNoRulesLink() {
        val sheet = app.open(Screens.promotionDetailsScreen("ONE_RUBLE_PARTNER", app.server.baseUrl() + "/img/partner.png",
            "Partner offer", "Take it at the partner", "https://rules.test/partner"))
        val root = (sheet as PromotionDetailsFragmentMvp).requireView()

        assertEquals("Partner offer", text(root, R.id.tv_promotion_details_title))
        assertTrue(root.findViewById<View>(R.id.cv_image)!!.visibility == View.VISIBLE)
        assertTrue(root.findViewById<View>(R.id.btn_promotion_details_back)!!.visibility == View.VISIBLE)
        assertFalse(root.findViewById<View>(R.id.tv_rules_url)!!.visibility == View.VISIBLE)
    }
}
