package com.cymero.ui.view.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cymero.model.cart.delivery.DeliveryModel

/**
 * Container of the delivery-ladder progress in the cart and checkout calculation layouts; the
 * bindings only hold it, no caller reads it further.
 */
class DeliveryLadderView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var vibrationListener: ((Boolean) -> Unit)? = null
    private var currentLadder: Any? = null

    fun setVibrationListener(listener: (Boolean) -> Unit) {
        vibrationListener = listener
    }

    /** Keeps the ladder step reached; moving to another step calls the vibration listener. */
    fun updateData(data: DeliveryModel) {
        val moved = currentLadder != null && currentLadder != data.currentLadder
        currentLadder = data.currentLadder
        if (moved) vibrationListener?.invoke(true)
    }

    /** The older checkout screens' form: the same step check on their delivery models. */
    fun updateState(data: com.cymero.modules.checkout.domain.models.delivery.DeliveryModel) = updateLadder(data.currentLadder)

    fun updateState(data: com.cymero.domain.models.checkout.delivery.DeliveryModel) = updateLadder(data.currentLadder)

    private fun updateLadder(ladder: Any?) {
        val moved = currentLadder != null && currentLadder != ladder
        currentLadder = ladder
        if (moved) vibrationListener?.invoke(true)
    }
}
