/*
 * Gives the coupon adapter two rows, then sets the footer text several times and records the
 * observer's notifications. The check is that a footer row after the coupons appears, updates and
 * disappears with the text.
 */
package ru.cymero.kfc_delivery.ui.adapter

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The older version is joined to nothing; its coupon list adapter runs on its own, under a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponsListAdapterTest {

    @Test
    fun footerNotificationsFollowTheRowCount() {
        val adapter = CouponsListAdapter()
        // Set before the observer is registered, so these rows add nothing to ops.
        adapter.setItems(listOf("a.png", "b.png"))
        val ops = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { ops += "insert $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { ops += "remove $positionStart" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { ops += "change $positionStart" }
        })

        // Empty text while no footer is shown adds no row and sends no notification.
        adapter.setFooterText("")
        assertEquals(2, adapter.itemCount)
        adapter.setFooterText("Rules")
        adapter.setFooterText("New rules")
        assertEquals(3, adapter.itemCount)
        adapter.setFooterText("")
        assertEquals(2, adapter.itemCount)

        // Rules inserts row 2, New rules changes it, and the empty text removes it.
        assertEquals(listOf("insert 2", "change 2", "remove 2"), ops)
    }
}
