/*
 * Touch listener that hides the keyboard for the touched view, whatever the index. It returns
 * true, so the touch is consumed.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.view.MotionEvent
import android.view.View

class EnterDeliveryAddressTouchListener(private val mvp: EnterDeliveryAddressFragmentMvp, private val caseIndex: Int):
        View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
when(caseIndex){
    0,1 -> mvp.hideKeyboard(v!!)
    else -> mvp.hideKeyboard(v!!)
}
        return true
    }
}
