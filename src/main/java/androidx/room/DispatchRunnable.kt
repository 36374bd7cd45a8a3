/*
 * Runs one UI action chosen by kind, casting the untyped owner, input and argument to the types
 * that kind expects. Kind 8 fills a features view and then posts follow-up work, kind 9 handles a
 * combo item tap, and other kinds do nothing.
 */
package androidx.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.cymero.extensions.applyClickEffect
import com.cymero.model.product.combo.ComboItemDelegateModel
import com.cymero.modules.map.presentation.ui.fragments.RestaurantFragmentMvp
import com.cymero.ui.view.CustomFeaturesView
import app.dispatch.TaskRunner

class DispatchRunnable(val kind: Int, val owner: Any?, val input: Any?, val argument: Any?) : Runnable {

    /**
     * Takes the same values in a different order, and marker is not used.
     */
    constructor(owner: Any?, argument: Any?, input: Any?, kind: Int, marker: Boolean) : this(kind, owner, input, argument)

    override fun run() {
        // Kinds 0-7 and 10-16, libraries' own code that nothing in the program creates, are not kept (README).
        when (kind) {
            8 -> {
                owner as CustomFeaturesView
                argument as List<*>
                input as RestaurantFragmentMvp
                owner.populate(argument as ArrayList<CustomFeaturesView.FeatureItem>, true)
                // Nothing is posted when binding or the layout is null; otherwise TaskRunner runs
                // later from that view's queue.
                input.binding?.clRestaurantHalfExpanded?.post(TaskRunner(15, input))
            }
            9 -> {
                owner as AdapterDelegateViewBindingViewHolder<*, *>
                argument as Function1<Any?, Any?>
                // Ignores taps on holders without an adapter position, and otherwise reports the
                // item's model id.
                if (owner.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    input as View
                    applyClickEffect(input)
                    argument.invoke((owner.item as ComboItemDelegateModel).getModelId())
                }
            }
        }
    }
}
