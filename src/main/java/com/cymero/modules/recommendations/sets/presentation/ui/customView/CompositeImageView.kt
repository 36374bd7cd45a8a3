/*
 * Shows one of five composite image layouts inside a FrameLayout and fills its slots with Picasso
 * loads. setImageScheme first swaps in the layout for the requested scheme, then routes each
 * RecSetImage to a slot by its imageOrder. Each layout is inflated once, on first use, and reused
 * afterwards, so slots keep their earlier images unless a later call reloads or clears them. All
 * image loading and clearing goes through the shared loadImageInto helper.
 */
package com.cymero.modules.recommendations.sets.presentation.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.cymero.databinding.CompositeImageScheme21Binding
import com.cymero.databinding.CompositeImageScheme22Binding
import com.cymero.databinding.CompositeImageScheme31Binding
import com.cymero.databinding.CompositeImageScheme41Binding
import com.cymero.databinding.CompositeImageScheme51Binding
import com.cymero.modules.recommendations.sets.domain.model.ImageSchemeEnum
import com.cymero.modules.recommendations.sets.presentation.model.RecSetImage
import com.squareup.picasso.Picasso

/**
 * The two-argument constructor takes the AttributeSet that layout inflation passes in, so the view
 * can be declared in XML.
 */
class CompositeImageView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent false so that setImageScheme alone decides which root is
     * attached. The lazy instance is reused on every call, so switching back to this scheme
     * re-adds the same views with their previous images.
     */
    private val binding51: CompositeImageScheme51Binding by lazy {
        CompositeImageScheme51Binding.inflate(LayoutInflater.from(context), this, false)
    }

    private val binding41: CompositeImageScheme41Binding by lazy {
        CompositeImageScheme41Binding.inflate(LayoutInflater.from(context), this, false)
    }

    private val binding31: CompositeImageScheme31Binding by lazy {
        CompositeImageScheme31Binding.inflate(LayoutInflater.from(context), this, false)
    }

    private val binding21: CompositeImageScheme21Binding by lazy {
        CompositeImageScheme21Binding.inflate(LayoutInflater.from(context), this, false)
    }

    private val binding22: CompositeImageScheme22Binding by lazy {
        CompositeImageScheme22Binding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Images are matched by imageOrder, not list position, so list order does not matter. Orders
     * with no slot in the scheme are ignored, and if two items share an order, both loads go to
     * the same view with the later item's issued last.
     */
    fun setImageScheme(imageSchemeId: ImageSchemeEnum, recSetImages: List<RecSetImage>, layoutVariant: Int) {
        // A view may have only one parent. Removing first lets a reused root be added again, and
        // prevents one scheme's layout from being stacked over another's.
        removeAllViews()
        // Any scheme value not listed leaves this view with no children and loads nothing.
        when (imageSchemeId) {
            ImageSchemeEnum.SCHEME_5_1 -> addView(binding51.root)
            ImageSchemeEnum.SCHEME_4_1 -> addView(binding41.root)
            ImageSchemeEnum.SCHEME_3_1 -> addView(binding31.root)
            ImageSchemeEnum.SCHEME_2_1 -> addView(binding21.root)
            ImageSchemeEnum.SCHEME_2_2 -> addView(binding22.root)
            else -> { }
        }

        when(imageSchemeId) {
            ImageSchemeEnum.SCHEME_5_1 -> {
                // The check runs after the layout is attached, so with too few images the reused
                // layout shows whatever it held before. The limit here is 4, not 5: in variant 3
                // with exactly four images the mint slot is not touched.
                if (recSetImages.size < 4) return
                with(binding51) {
                    when (layoutVariant) {
                        // Variant 3 also fills the fifth (mint) image
                        3 -> {
                            recSetImages.forEach { item ->
                                val order = item.imageOrder
                                val url = item.imageUrl
                                when (order) {
                                    1 -> loadImageInto(url, ivGreen51)
                                    2 -> loadImageInto(url, ivBlue51)
                                    3 -> loadImageInto(url, ivRed51)
                                    4 -> loadImageInto(url, ivPurple51)
                                    5 -> loadImageInto(url, ivMint51)
                                }
                            }
                        }
                        else -> {
                            // Any variant other than 3 ignores order 5, so the mint view is
                            // cleared and hidden.
                            Picasso.get().cancelRequest(ivMint51)
                            ivMint51.setImageDrawable(null)
                            ivMint51.isVisible = false
                            recSetImages.forEach { item ->
                                val order = item.imageOrder
                                val url = item.imageUrl
                                when (order) {
                                    1 -> loadImageInto(url, ivGreen51)
                                    2 -> loadImageInto(url, ivBlue51)
                                    3 -> loadImageInto(url, ivRed51)
                                    4 -> loadImageInto(url, ivPurple51)
                                }
                            }
                        }
                    }
                }
            }
            ImageSchemeEnum.SCHEME_4_1 -> {
                // With three or fewer images, e.g. a list of 3, the method returns and the slots
                // keep their previous images.
                if (recSetImages.size < 4) return
                with(binding41) {
                    recSetImages.forEach { item ->
                        val order = item.imageOrder
                        val url = item.imageUrl
                        when (order) {
                            1 -> loadImageInto(url, ivGreen41)
                            2 -> loadImageInto(url, ivBlue41)
                            3 -> loadImageInto(url, ivRed41)
                            4 -> loadImageInto(url, ivPurple41)
                        }
                    }
                }
            }
            ImageSchemeEnum.SCHEME_3_1 -> {
                // This layout has no blue slot, so order 2 goes to the red view and order 3 to the
                // purple view.
                if (recSetImages.size < 3) return
                with(binding31) {
                    recSetImages.forEach { item ->
                        val order = item.imageOrder
                        val url = item.imageUrl
                        when (order) {
                            1 -> loadImageInto(url, ivGreen31)
                            2 -> loadImageInto(url, ivRed31)
                            3 -> loadImageInto(url, ivPurple31)
                        }
                    }
                }
            }
            ImageSchemeEnum.SCHEME_2_1 -> {
                // At least two images are needed: order 1 goes to green and order 2 to red.
                if (recSetImages.size < 2) return
                with(binding21) {
                    recSetImages.forEach { item ->
                        val order = item.imageOrder
                        val url = item.imageUrl
                        when (order) {
                            1 -> loadImageInto(url, ivGreen21)
                            2 -> loadImageInto(url, ivRed21)
                        }
                    }
                }
            }
            ImageSchemeEnum.SCHEME_2_2 -> {
                // Same limit as scheme 2_1, but order 2 goes to the yellow view.
                if (recSetImages.size < 2) return
                with(binding22) {
                    recSetImages.forEach { item ->
                        val order = item.imageOrder
                        val url = item.imageUrl
                        when (order) {
                            1 -> loadImageInto(url, ivGreen22)
                            2 -> loadImageInto(url, ivYellow22)
                        }
                    }
                }
            }
            else -> { }
        }
    }

    companion object {

        @JvmStatic
        fun loadImageInto(url: String, view: ImageView) {
            // A blank URL skips the load and the visibility change; any pending load is
            // cancelled and the view's earlier image is cleared. It is never hidden here.
            if (url.isNotBlank()) {
                // Setting visibility here undoes the hiding of the scheme 5_1 mint slot when a
                // later call supplies a non-blank order-5 URL.
                view.isVisible = true
                Picasso.get()
                    .load(url)
                    .into(view)
            } else {
                // Cancelling first keeps an earlier request for this view from completing after
                // the drawable is cleared.
                Picasso.get().cancelRequest(view)
                view.setImageDrawable(null)
            }
        }
    }
}
