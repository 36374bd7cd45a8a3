/*
 * Builds a RecyclerView adapter delegate that draws one tab for each recommendation set group. On
 * every bind it loads the group image, sets the title and hides the connector dots on the last
 * tab. It colours the dots and the image background by the group's state and shakes the image when
 * the state is ERROR. Tabs in progress or in error report their position through
 * onCurrentTabChanged, and clicks are forwarded to onItemClick.
 */
package com.cymero.modules.recommendations.sets.presentation.adapter.recycler

import com.cymero.model.base.BaseDelegateModel
import android.annotation.SuppressLint
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.RecSetGroupTabItemBinding
import com.cymero.modules.bonus_history.presentation.adapters.DelegateClickListener
import com.cymero.modules.recommendations.sets.presentation.adapter.model.RecSetGroupTabDelegateModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroupState
import com.cymero.utils.ext.applyMargins
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

/**
 * Handles only RecSetGroupTabDelegateModel items inside a BaseDelegateModel list; both callbacks
 * receive adapter positions.
 */
@SuppressLint
fun recSetGroupTabAdapter(
    onItemClick: (position: Int) -> Unit,
    onCurrentTabChanged: (position: Int) -> Unit,
): AdapterDelegate<List<BaseDelegateModel>> {
    return adapterDelegateViewBinding<RecSetGroupTabDelegateModel, BaseDelegateModel, RecSetGroupTabItemBinding>(
        viewBinding = { layoutInflater, root -> RecSetGroupTabItemBinding.inflate(layoutInflater, root, false) },
    ) {

        bind {
            // проверяем, что url не пустой
            if (item.imageUrl.isNotBlank()) {
                Picasso.get()
                    .load(item.imageUrl)
                    .into(binding.ivRecSetGroupTabImage)
            } else {
                // Item views are recycled, so a pending load from an earlier item is cancelled
                // before the image is cleared; otherwise it could finish later and show the wrong
                // picture.
                Picasso.get().cancelRequest(binding.ivRecSetGroupTabImage)
                binding.ivRecSetGroupTabImage.setImageDrawable(null)
            }

            binding.tvRecSetGroupTitle.text = item.groupTitle
            // The last tab has nothing after it, so it gets no connector dots.
            binding.ivRecSetProgressDots.isVisible = !item.isLast
            // The dots and the image background always use the same colour: yellow for
            // IN_PROGRESS, red for ERROR, green for COMPLETE and gray for any other state.
            when (item.recSetGroupState) {
                RecSetGroupState.IN_PROGRESS -> {
                    binding.ivRecSetProgressDots.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.rec_set_group_progress_dots_yellow)
                    )
                    binding.ivRecSetGroupTabImage.background = ContextCompat.getDrawable(context, R.drawable.background_rec_set_group_rounded_yellow)
                }
                RecSetGroupState.ERROR -> {
                    binding.ivRecSetProgressDots.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.rec_set_group_progress_dots_red)
                    )
                    binding.ivRecSetGroupTabImage.background = ContextCompat.getDrawable(context, R.drawable.background_rec_set_group_rounded_red)
                    // A new animation is loaded on each bind, so an ERROR tab shakes again every
                    // time it is rebound, for example after scrolling back into view.
                    val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.rec_set_tab_shake)
                    shakeAnimation.setAnimationListener(object : Animation.AnimationListener{
                        override fun onAnimationStart(p0: Animation?) {
                            // While shaking, the image margins become (2, 1, 1, 2); the end
                            // callback restores them to (2, 0, 0, 2).
                            binding.ivRecSetGroupTabImage.applyMargins(2, 1, 1, 2)
                        }

                        override fun onAnimationEnd(p0: Animation?) {
                            binding.ivRecSetGroupTabImage.applyMargins(2, 0, 0, 2)
                            // The animation is reset and its listener removed once it ends, so the
                            // finished animation holds no callbacks.
                            shakeAnimation.reset()
                            shakeAnimation.setAnimationListener(null)
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                            // do nothing
                        }
                    })
                    binding.ivRecSetGroupTabImage.startAnimation(shakeAnimation)
                }
                RecSetGroupState.COMPLETE -> {
                    binding.ivRecSetProgressDots.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.rec_set_group_progress_dots_green)
                    )
                    binding.ivRecSetGroupTabImage.background = ContextCompat.getDrawable(context, R.drawable.background_rec_set_group_rounded_green)
                }
                else -> {
                    binding.ivRecSetProgressDots.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.rec_set_group_progress_dots_gray)
                    )
                    binding.ivRecSetGroupTabImage.background = ContextCompat.getDrawable(context, R.drawable.background_rec_set_group_rounded_gray)
                }
            }
            // This runs on every bind, so scrolling can report the same position again; if several
            // tabs are in these states, each one that is bound reports its position.
            if (item.recSetGroupState == RecSetGroupState.IN_PROGRESS || item.recSetGroupState == RecSetGroupState.ERROR) {
                onCurrentTabChanged.invoke(adapterPosition)
            }

            // A new listener is set on each bind; the value it passes to the callback is cast to
            // Int as the clicked position.
            binding.root.setOnClickListener(DelegateClickListener({ onItemClick(it as Int) }, this, 8))
        }
    }
}
