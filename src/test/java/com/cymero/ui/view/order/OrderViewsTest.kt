/*
 * Builds order-history views directly on a themed context and checks what they render from plain
 * model objects. Order lines go to OrderPositionsView, one child per line in its container. The
 * rate view's star listener is called directly with star indexes.
 */
package com.cymero.ui.view.order

import android.app.Application
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.cymero.model.Currency
import com.cymero.modules.order_history.presentation.ui.delegate.model.Line
import com.cymero.modules.order_history.presentation.ui.delegate.model.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.cymero.kfc_delivery.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderViewsTest {

    /**
     * The app's theme wraps the plain Application, so theme attributes the layouts use can
     * resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Every line is two units, with unitPrice equal to amount.
     */
    private fun line(amount: Int, discount: Int, returning: Boolean, modifiers: List<Modifier>?) = Line(
        amount = amount, discountAmount = discount, unitPrice = amount, quantity = 2, title = "Burger",
        currency = Currency.RussianCurrency, modifiers = modifiers, imageUrl = "",
        bonusPoints = false, returning = returning
    )

    @Test
    fun orderLinesShowPriceDiscountModifiersAndReturnedLabel() {
        val view = OrderPositionsView(context)
        view.setPositions(
            listOf(
                line(30000, 5000, false, listOf(Modifier(1L, "Sauce", 2), Modifier(2L, "Ice", 1))),
                line(10000, 0, true, null)
            )
        )
        assertEquals(2, view.container.childCount)
        val first = view.container.getChildAt(0)
        val price = first.findViewById<TextView>(R.id.tv_price)!!.text as Spanned
        // No-break spaces and runs of spaces are normalised before comparing. Here 300 is 30000
        // over 100, and 250 is 30000 less the 5000 discount, over 100.
        assertEquals("2 x 300 ₽ 250 ₽", price.toString().replace('\u00a0', ' ').replace(Regex(" +"), " ").trim())
        assertTrue(price.getSpans(0, price.length, StrikethroughSpan::class.java).isNotEmpty())
        // A modifier counted 2 gets " x 2", one counted 1 shows its name alone, and the modifiers
        // are joined by newlines.
        assertEquals("Sauce x 2\nIce", first.findViewById<TextView>(R.id.tv_product_modifications)!!.text.toString())

        val second = view.container.getChildAt(1)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.label_returned)!!.visibility)
        // With null modifiers the modifications text is gone from the layout.
        assertEquals(View.GONE, second.findViewById<View>(R.id.tv_product_modifications)!!.visibility)
    }

    @Test
    fun starTapSetsRateAndOnlyNonZeroRatesReachTheListener() {
        val rateView = RateView(context)
        val rates = mutableListOf<Int>()
        rateView.setOnSelectRateClickListener { rates.add(it) }
        RateStarClickListener(rateView, 2).onClick(rateView)
        // Index 2 gave 3, one above the index. Index 7 would give 8 but reaches the listener as 5,
        // so the rate stops at five stars.
        RateStarClickListener(rateView, 7).onClick(rateView)
        // Reset to defaultRate, 0 per the last check. The list keeps two entries, so the zero is
        // not passed on.
        rateView.rate = RateView.defaultRate
        assertEquals(listOf(3, 5), rates)
        assertEquals(0, rateView.rate)
    }
}
