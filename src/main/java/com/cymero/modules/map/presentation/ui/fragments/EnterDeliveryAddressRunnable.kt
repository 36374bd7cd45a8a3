/*
 * Runs deferred work for the delivery-address screen. Every case measures the root of the street
 * input layout and passes its height to the callback. Case 1 also moves the cursor to the end of
 * the street text. A null binding, view or callback turns each step into a no-op.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.cymero.utils.ui_helpers.DimensionHelper

class EnterDeliveryAddressRunnable(private val mvp: EnterDeliveryAddressFragmentMvp, private val caseIndex: Int):
        Runnable {
    override fun run() {
when(caseIndex){
    0 ->
        mvp.binding?.streetInputLayout?.root?.let {
            mvp.callback?.onAddressHeightChanged(
                DimensionHelper.measureHeight(it)
            )
        }
    1 ->{
        mvp.binding?.streetInputLayout?.root?.let {
            mvp.callback?.onAddressHeightChanged(
                DimensionHelper.measureHeight(it)
            )
        }
        mvp.binding?.streetInputLayout?.streetInput?.let {
            // This places the cursor after the last character. Null text falls back to 0, so an
            // empty field puts the cursor at position 0.
            it.setSelection(it.text?.length?:0)
        }
    }
    2 ->{
        mvp.binding?.streetInputLayout?.root?.let {
            mvp.callback?.onAddressHeightChanged(
                DimensionHelper.measureHeight(it)
            )
        }
    }
    else ->
        mvp.binding?.streetInputLayout?.root?.let {
            mvp.callback?.onAddressHeightChanged(
                DimensionHelper.measureHeight(it)
            )
        }
}
    }
}
