/*
 * Forwards a click on a count button to RecommendationItemCountNotifier.notifyCountChanged with
 * the direction flag, callback and row holder it was built with, so one listener class serves both
 * the increment and decrement buttons.
 */
package com.cymero.modules.recommendations.presentation.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel

internal class ChangeCountClickListener(private val increment: Boolean,
                               private val onChangeCount: (RecItemDelegateModel, Int) -> Unit,
                               private val holder: AdapterDelegateViewBindingViewHolder<*, *>
):
    View.OnClickListener {

    override fun onClick(view: View) {
        RecommendationItemCountNotifier.notifyCountChanged(increment, onChangeCount, holder)
    }
}
