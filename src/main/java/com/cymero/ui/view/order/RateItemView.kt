/*
 * Shows one selectable rate option as an icon plus a title. The layout is inflated without
 * attaching and then added as the single child. select swaps in a check drawable and a black
 * title. deselect restores the item's own drawable and a grey title, so rateItem must be assigned
 * before deselect is called. state mirrors whichever of the two ran last. Icon taps are routed
 * through ClickDispatcher.
 */
package com.cymero.ui.view.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.click.ClickDispatcher
import com.cymero.databinding.ViewRateItemBinding
import com.cymero.modules.rateorder.domain.RateItemModel
import ru.cymero.kfc_delivery.R

class RateItemView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ViewRateItemBinding

    /**
     * This must be set before deselect, which reads imageResId from it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rateItem: RateItemModel
    /**
     * This starts as UNSELECTED even though no unselected styling has been applied yet; it changes
     * only through select and deselect.
     */
    var state: State = State.UNSELECTED

    enum class State {
        SELECTED, UNSELECTED
    }

    init {
        binding = ViewRateItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_rate_item, this,false)
        )
        addView(binding.root)
    }

    /**
     * Takes a colour resource id and resolves it against the view's context before applying it.
     */
    private fun setTitleTextColor(@ColorRes color: Int){
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun select(){
        state = State.SELECTED
        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rate_item_check))
        setTitleTextColor(R.color.black)
    }

    fun deselect(){
        state = State.UNSELECTED
        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, rateItem.imageResId))
        setTitleTextColor(R.color.grey)
    }

    /**
     * Only the icon reacts to taps: it toggles the item's selection and hands the item to the
     * listener. This overload takes a lambda and leaves the view's own click listener untouched.
     */
    fun setOnClickListener(listener: (rateItem: RateItemModel) -> Unit) {
        binding.ivIcon.setOnClickListener(ClickDispatcher(this, 18, listener))
    }
}
