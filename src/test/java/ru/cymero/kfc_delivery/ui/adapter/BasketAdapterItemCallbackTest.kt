/*
 * Runs DiffUtil over old and new basket lists built from the same products and records each
 * operation it dispatches. The expected strings then show which rows were kept, changed, removed
 * or inserted.
 */
package ru.cymero.kfc_delivery.ui.adapter

import android.app.Application
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.cymero.kfc_delivery.model.BasketAdapterItem
import ru.cymero.kfc_delivery.model.BasketItem
import ru.cymero.kfc_delivery.model.Product

// The basket list of the older version is redrawn through this diff: rows are kept by product,
// and only rows whose count or total changed are redrawn.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketAdapterItemCallbackTest {

    /**
     * The rkeeper id is the id times ten, so every field that identifies a product differs by id.
     */
    private fun product(id: Long, category: Long, price: Float) = Product().apply {
        setId(id); setCategoryId(category); setTitle("P$id"); setPrice(price); setRkeeperId(id * 10)
    }

    /**
     * Operations are listed in dispatch order. DiffUtil dispatches from the end of the list
     * backwards, so each position is read against the list as changed so far.
     */
    private fun diff(old: List<BasketAdapterItem>, new: List<BasketAdapterItem>): List<String> {
        val ops = mutableListOf<String>()
        DiffUtil.calculateDiff(BasketAdapterItemCallback(old, new)).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { ops += "insert $position $count" }
            override fun onRemoved(position: Int, count: Int) { ops += "remove $position $count" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { ops += "move $fromPosition $toPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { ops += "change $position $count" }
        })
        return ops
    }

    @Test
    fun countAndTotalChangesRedrawOnlyTheirRows() {
        val burger = product(1, 5, 100f)
        val drink = product(2, 6, 50f)
        val old = listOf(
            BasketAdapterItem.basketItem(BasketItem.newInstance(burger, 1)),
            BasketAdapterItem.basketItem(BasketItem.newInstance(drink, 1)),
            BasketAdapterItem.price(150f),
            BasketAdapterItem.recommendedHeader(),
            BasketAdapterItem.recommendedItem(product(3, 7, 80f)))
        val new = listOf(
            BasketAdapterItem.basketItem(BasketItem.newInstance(burger, 2)),
            BasketAdapterItem.basketItem(BasketItem.newInstance(drink, 1)),
            BasketAdapterItem.price(250f),
            BasketAdapterItem.recommendedHeader(),
            BasketAdapterItem.recommendedItem(product(3, 7, 80f)))

        // The burger count going from 1 to 2 changes row 0, and the total going from 150 to 250
        // changes row 2; all other rows stay. A list diffed against a copy of itself gives no
        // operations.
        assertEquals(listOf("change 0 1", "change 2 1"), diff(old, new))
        assertEquals(emptyList<String>(), diff(new, new.toList()))
    }

    @Test
    fun removedItemAndProductInAnotherCategoryAreNewRows() {
        val burger = product(1, 5, 100f)
        val drink = product(2, 6, 50f)
        val old = listOf(
            BasketAdapterItem.basketItem(BasketItem.newInstance(burger, 1)),
            BasketAdapterItem.basketItem(BasketItem.newInstance(drink, 1)),
            BasketAdapterItem.price(150f),
            BasketAdapterItem.recommendedItem(product(3, 7, 80f)))
        val new = listOf(
            BasketAdapterItem.basketItem(BasketItem.newInstance(burger, 1)),
            BasketAdapterItem.price(100f),
            BasketAdapterItem.recommendedItem(product(3, 8, 80f)))

        // Traced from the end: the recommended product moved from category 7 to 8, so it counts as
        // another item, removed and inserted at 3. The total going from 150 to 100 changes row 2,
        // and the drink leaves row 1.
        assertEquals(listOf("remove 3 1", "insert 3 1", "change 2 1", "remove 1 1"), diff(old, new))
    }
}
