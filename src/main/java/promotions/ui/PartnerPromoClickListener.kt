/*
 * Click listener for a partner promo item. It passes its stored triple of nullable strings to the
 * holder's showHowGetClickAction, and every clickType value leads to that same call.
 */
package promotions.ui

import android.view.View
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.PartnerPromoRecyclerItemType
import kotlin.Triple

class PartnerPromoClickListener(
    val holder: PartnerPromoRecyclerItemType.PartnerPromoEventItemHolder,
    val triple: Triple<String?, String?, String?>,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> holder.showHowGetClickAction.invoke(triple)
            else -> holder.showHowGetClickAction.invoke(triple)
        }
    }
}
