package app.touch

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import androidx.core.widget.ImageViewCompat
import com.cymero.ui.view.ExpandableTextView

// kind 0 and 1 set a view's height from the animated value, 2 forwards to a
// ViewPropertyAnimatorUpdateListener, any other kind tints an ImageView.
class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {
    val target: Any
    val kind: Int
    private var view: View? = null

    constructor(target: View, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * This form always uses kind 2 and forwards updates for the given view without reading the
     * animated value.
     */
    constructor(target: ViewPropertyAnimatorUpdateListener, listener: View) {
        this.target = target
        this.kind = 2
        this.view = listener
    }


    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind) {
            0 -> {
                (target as ExpandableTextView).apply {
                    // Kind 0 casts to ExpandableTextView and mutates its existing layout params in
                    // place, so requestLayout is needed to apply the new height.
                    layoutParams.height = animation.animatedValue as Int
                    requestLayout()
                }
            }
            1 -> {
                (target as View).apply {
                    val params = layoutParams
                    // The animated value must be an Int in pixels; reassigning layoutParams
                    // triggers the relayout.
                    params.height = animation.animatedValue as Int
                    layoutParams = params
                }
            }
            2 -> {
                (target as ViewPropertyAnimatorUpdateListener).onAnimationUpdate(view!!)
            }
            else -> (target as ImageView).apply {
                // The animated value is read as a packed ARGB Int and becomes a single-colour tint
                // for every state.
                ImageViewCompat.setImageTintList(
                    this,
                    ColorStateList.valueOf(animation.animatedValue as Int)
                )
            }
        }
    }

}
