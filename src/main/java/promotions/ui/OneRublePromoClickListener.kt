/*
 * Click listener for a one-ruble promo item that runs the holder's showProductsClickAction. Both
 * branches of clickType make the same call, so every value gives the same result.
 */
package promotions.ui

import android.view.View
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.OneRublePromoRecyclerItemType

class OneRublePromoClickListener(
    val holder: OneRublePromoRecyclerItemType.OneRublePromoEventItemHolder,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> holder.showProductsClickAction.invoke()
            else -> holder.showProductsClickAction.invoke()
        }
    }
}
