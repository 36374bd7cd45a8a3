package com.cymero.ui.view.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the delivery-ladder progress in the cart and checkout calculation layouts; the
 * bindings only hold it, no caller reads it further.
 */
class DeliveryLadderView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs)
