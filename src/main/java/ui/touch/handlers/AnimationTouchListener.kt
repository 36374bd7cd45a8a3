package ui.touch.handlers

import android.view.MotionEvent
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.cymero.databinding.CheckoutMapListFragmentBinding
import com.cymero.databinding.EnterDeliveryAddressStreetsListLayoutBinding
import com.cymero.modules.map.presentation.ui.fragments.EnterDeliveryAddressFragmentMvp
import com.cymero.modules.map.presentation.ui.fragments.MapStoresListFragmentMvp
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.coupons.CouponRecyclerItemType
import com.cymero.utils.AnimationHelper

/** View touch listeners provider */

class AnimationTouchListener(private val target: Any, private val mode: Int, private val target2: Any): View.OnTouchListener {

    /**
     * Returning true for DOWN, UP and CANCEL consumes the gesture, so the view's own click
     * listener never fires in those modes.
     */
    override fun onTouch(view: View?, mEvent: MotionEvent?): Boolean =
        when(mode){
            0 ->{
                val viewHolder = target as CouponRecyclerItemType.CouponViewHolder
                val data = target2 as CouponItem
                when(mEvent?.action){
                    MotionEvent.ACTION_DOWN -> {
                        viewHolder.run {
                            // The view shrinks to 97% on press as touch feedback; the view must
                            // not be null here, or the double bang throws.
                            AnimationHelper.scaleView(view!!, 0.97f, null)
                        }
                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        // The runnable is handed to the scale-back animation so the follow-up
                        // action runs after the view returns to full size.
                        val anim = DescriptionPostRunnable(viewHolder, 0, data)
                        viewHolder.run {
                            AnimationHelper.scaleView(view!!, 1.0f, anim)
                        }
                        true
                    }
                    // On cancel the view is restored to full size without a runnable, so a
                    // dragged-away touch triggers nothing.
                    MotionEvent.ACTION_CANCEL -> {
                        viewHolder.run {
                            AnimationHelper.scaleView(view!!, 1.0f, null)
                        }
                        true
                    }
                    else -> false
                }
            }
            1 -> {
                val viewModel = target as EnterDeliveryAddressFragmentMvp
                val streetsBinding = target2 as EnterDeliveryAddressStreetsListLayoutBinding

                // Any touch on the list hides the keyboard and moves focus to the list.
                viewModel.hideKeyboard(viewModel.binding!!.enterDelivery)
                streetsBinding.deliveryStreetsList.requestFocus()

                // Returning false leaves the event to the list, so scrolling and taps still work
                // there.
                false
            }
            2 -> {
                val viewModel = target as MapStoresListFragmentMvp
                val binding = target2 as CheckoutMapListFragmentBinding
                viewModel.hideKeyboard(binding.containerLinearLayout)
                binding.listContainer.requestFocus()

                false
            }
            else -> {
                val holder = target as AdapterDelegateViewBindingViewHolder<*, *>
                // This cast is unchecked; a lambda with another parameter type fails only when it
                // is invoked.
                val clickListener = target2 as ((holder: AdapterDelegateViewBindingViewHolder<*, *>) -> Unit)
                when(mEvent?.action){
                    MotionEvent.ACTION_DOWN -> {
                        AnimationHelper.scaleView(view!!, 0.97f, null)
                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        // The tap callback is wrapped in a runnable and run at the end of the
                        // scale-up, so the click fires after the animation.
                        val onTapRunnable = Runnable { clickListener(holder) }
                        AnimationHelper.scaleView(view!!, 1.0f, onTapRunnable)
                        true
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        AnimationHelper.scaleView(view!!, 1.0f, null)
                        true
                    }
                    else -> false
                }
            }
        }
}
