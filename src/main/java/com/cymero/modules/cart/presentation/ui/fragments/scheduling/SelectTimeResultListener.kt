/*
 * Passes a child's "setIntervalKey" result on to this modal's own parent as an empty bundle, then
 * pops the child back stack; it ignores other keys.
 */
package com.cymero.modules.cart.presentation.ui.fragments.scheduling

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult

class SelectTimeResultListener(val mf: SelectTimeModalFragment) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "setIntervalKey") {
            mf.setFragmentResult("setIntervalKey", Bundle())
            mf.childFragmentManager.popBackStack()
        }
    }
}
