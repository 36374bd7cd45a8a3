/*
 * Forwards a click on a row to the holder's onProductClickListener with the bound product. Every
 * kind does the same thing.
 */
package app.ui.menu

import android.view.View
import com.cymero.model.menu.ui.ProductUi
import com.cymero.ui.view.points.adapter.MenuLoyaltyAdapter

class ProductClickListener(val holder: MenuLoyaltyAdapter.ViewHolder, val item: ProductUi, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (kind) {
        0 -> holder.onProductClickListener(item)
        else -> holder.onProductClickListener(item)
    }
}
