/*
 * Shows a segmented choice between delivery and click-and-collect, moving a background indicator
 * behind the chosen label by rewriting ConstraintSet links. Taps on the labels reach
 * onDeliveryClick or onClickAndCollectClick through SelectorClickListener indices, and taps on the
 * segment view itself run notSelectedServiceClickAction. A tap on a new type only reports it
 * through selectionCallback. The stored selectedType changes only when bind receives a State
 * carrying it, after which refreshSelection repaints the colors and the indicator.
 */
package com.cymero.ui.view.selector

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cymero.databinding.ViewDeliveryServiceSelectorBinding
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.utils.ui_helpers.DimensionHelper
import ru.cymero.kfc_delivery.R

@SuppressLint("NonConstantResourceId")
class DeliveryServiceSelector @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : ConstraintLayout(context, set, 0) {

    enum class Mode {
        DELIVERY,
        CLICK_AND_COLLECT,
        BOTH
    }

    private val clickAndCollectView: TextView
    private val deliveryView: TextView

    var notSelectedServiceClickAction: () -> Unit = { }

    /**
     * Fixed at BOTH, so refreshSelection always shows both labels and never hides one.
     */
    private val mode: Mode = Mode.BOTH

    private var selectionCallback: (DeliveryTypeEnum) -> Unit = { }

    /**
     * Holds the current choice; it stays null until a bind passes a type, and only setSelected
     * writes it.
     */
    private var selectedType: DeliveryTypeEnum? = null

    private val binding: ViewDeliveryServiceSelectorBinding

    init {
        binding = ViewDeliveryServiceSelectorBinding.inflate(LayoutInflater.from(context), this, false)

        addView(binding.root)

        clickAndCollectView = binding.tvClickAndCollect
        deliveryView = binding.tvDelivery

        // These indices must match SelectorClickListener: 0 is click-and-collect, 1 is delivery,
        // and 2 is the not-selected action.
        clickAndCollectView.setOnClickListener(SelectorClickListener(this, DEFAULT_INDEX))
        deliveryView.setOnClickListener(SelectorClickListener(this, 1))
        binding.segmentView.setOnClickListener(SelectorClickListener(this, 2))
    }

    /**
     * While the loader shows, both labels are disabled, so their taps are not handled.
     */
    private fun setLoaderEnabled(isEnabled: Boolean) {
        binding.loader.isVisible = isEnabled
        clickAndCollectView.isEnabled = isEnabled.not()
        deliveryView.isEnabled = isEnabled.not()
    }

    /**
     * The same type returns early, so rebinding the current choice skips the repaint.
     */
    private fun setSelected(type: DeliveryTypeEnum) {
        if (type == selectedType) {
            return
        }

        selectedType = type

        refreshSelection()
    }

    fun selectClickAndCollect() {
        val deliveryTextColor = ContextCompat.getColor(context, R.color.black600)
        deliveryView.setTextColor(deliveryTextColor)
        val textColor = ContextCompat.getColor(context, R.color.c_191817)
        clickAndCollectView.setTextColor(textColor)
        alignIndicatorTo(clickAndCollectView)
    }

    fun selectDelivery() {
        val clickTextColor = ContextCompat.getColor(context, R.color.black600)
        clickAndCollectView.setTextColor(clickTextColor)
        val textColor = ContextCompat.getColor(context, R.color.c_191817)
        deliveryView.setTextColor(textColor)
        alignIndicatorTo(deliveryView)
    }

    fun setDescriptionVisible(isVisible: Boolean) {
        binding.description.isVisible = isVisible
    }

    fun setInfoClickListener(listener: OnClickListener) {
        binding.infoGroup.setOnClickListener(listener)
    }

    fun setOnClickListener(callback: (DeliveryTypeEnum) -> Unit) {
        this.selectionCallback = callback
    }

    /**
     * Clears both horizontal ends of view_background and reconnects them to the matching ends of
     * the given label with a 4 dp inset, so the indicator spans that label. clone and applyTo need
     * segmentView to be the ConstraintLayout that holds both views.
     */
    private fun alignIndicatorTo(view: TextView) {
        val margin = DimensionHelper.dpToPx(context, 4)
        ConstraintSet().apply {
            clone(binding.segmentView)
            clear(R.id.view_background, ConstraintSet.END)
            clear(R.id.view_background, ConstraintSet.START)

            connect(
                R.id.view_background,
                ConstraintSet.END,
                view.id,
                ConstraintSet.END,
                margin
            )

            connect(
                R.id.view_background,
                ConstraintSet.START,
                view.id,
                ConstraintSet.START,
                margin
            )

            applyTo(binding.segmentView)
        }
    }

    /**
     * Order matters here: mode visibility is applied first, then the stored type repaints. With a
     * null selectedType, the colors and the indicator stay as they were.
     */
    fun refreshSelection() {
        setLoaderEnabled(false)

        when (mode) {
            Mode.DELIVERY -> {
                selectDelivery()
                clickAndCollectView.isVisible = false
            }
            Mode.CLICK_AND_COLLECT -> {
                selectClickAndCollect()
                deliveryView.isVisible = false
            }
            Mode.BOTH -> {
                deliveryView.isVisible = true
                clickAndCollectView.isVisible = true
            }
        }
        when (selectedType) {
            DeliveryTypeEnum.DELIVERY_TYPE -> selectDelivery()
            DeliveryTypeEnum.CLICK_COLLECT_TYPE -> selectClickAndCollect()
            else -> Unit
        }
        binding.segmentView.isVisible = true
    }

    fun bind(state: State) {
        setLoaderEnabled(false)
        with(state) {
            // Inside with(state), selectedType is the state's value, not this view's field.
            val isNotSelected = selectedType == null
            binding.infoGroup.isVisible = !isNotSelected
            binding.notSelectedServiceTitle.isVisible = isNotSelected
            binding.titlesOfServiceSelector.isVisible = !isNotSelected

            selectedType?.let {
                // Once a type exists, taps on the segment do nothing.
                notSelectedServiceClickAction = { }
                binding.segmentView.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.c_F2F0EF)
                setSelected(it)
                binding.title.text = title
                binding.description.text = description
            } ?: run {
                binding.segmentView.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.primary_red)
            }
        }
    }

    fun onDeliveryClick() = onClick(DeliveryTypeEnum.DELIVERY_TYPE)

    fun onClickAndCollectClick() = onClick(DeliveryTypeEnum.CLICK_COLLECT_TYPE)

    /**
     * Ignores a tap on the current type. selectedType is not changed here, so refreshSelection
     * repaints the old choice until a later bind passes the new one.
     */
    private fun onClick(type: DeliveryTypeEnum) {
        if (type != selectedType) {
            setLoaderEnabled(true)
            refreshSelection()
            selectionCallback.invoke(type)
        }
    }

    /**
     * Input for bind; a null selectedType shows the not-selected title and the red segment tint.
     */
    class State(
        val selectedType: DeliveryTypeEnum?,
        val title: String,
        val description: SpannableStringBuilder)

    companion object {
        /**
         * The index that SelectorClickListener maps to click-and-collect.
         */
        private const val DEFAULT_INDEX = 0
    }
}
