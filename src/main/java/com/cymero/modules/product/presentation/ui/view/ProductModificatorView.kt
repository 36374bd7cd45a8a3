/*
 * A row for one modifier showing its name, icon, price label and a counter. A count of zero or
 * less shows the price button; a positive count shows the number with plus and minus buttons. The
 * three buttons send codes 0, 1 and 2 to ModificatorClickListener, which reports the new count
 * through onModificatorCountChangeListener. The plus button is enabled only while additionEnable
 * holds and the count is below modificatorCountLimit, a rule applied by both the additionEnable
 * and count setters.
 */
package com.cymero.modules.product.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cymero.databinding.ViewProductModificatorBinding
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

class ProductModificatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_ID,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProductModificatorBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    var modificatorName: String = ""
        set(value) {
            field = value

            binding.tvModificatorName.text = value
        }
    var modificatorImageUrl: String = ""
        set(value) {
            field = value
            // Blank URLs skip loading and clear the icon a recycled row showed before.
            if (value.isNotEmpty() && value.isNotBlank()) {
                // Picasso loads asynchronously, so the icon appears after the setter has returned.
                Picasso.get().load(value).into(binding.ivIcon)
            } else {
                Picasso.get().cancelRequest(binding.ivIcon)
                binding.ivIcon.setImageDrawable(null)
            }
        }
    /**
     * Upper bound for the add button; it is checked only when the count or additionEnable is set,
     * so changing it later has no effect until the next such update.
     */
    var modificatorCountLimit: Int = 10

    var priceAndCurrency: String = ""
        set(value) {
            field = value

            binding.tvEmptyAddItem.text = value
        }

    /**
     * The default does nothing, but codes 1 and 2 still change the stored count before calling it.
     */
    internal var onModificatorCountChangeListener: (Int) -> Unit = { }

    /**
     * False disables the price button and gives it the lighter background; the plus button also
     * depends on the count, so count 10 with limit 10 keeps it disabled even when true.
     */
    var additionEnable: Boolean = true
        set(value) {
            field = value
            with(binding) {
                backgroundEmptyAddItem.isClickable = value
                backgroundEmptyAddItem.isEnabled = value
                backgroundEmptyAddItem.isFocusable = value
                backgroundEmptyAddItem.setBackgroundResource(
                    if (value) R.drawable.background_corner_8dp_red_ripple
                    else R.drawable.background_corner_8dp_f99699_ripple
                )
                ivAddModificator.isEnabled = value && modificatorsCount < modificatorCountLimit
            }
        }
    var modificatorsCount: Int = 0
        set(value) {
            field = value
            binding.apply {
                // At zero or below the count text and plus-button state are left as they were,
                // only hidden.
                if (value <= 0) {
                    groupFillingAddItem.visibility = View.GONE
                    groupEmptyAddItem.visibility = View.VISIBLE
                } else {
                    groupFillingAddItem.visibility = View.VISIBLE
                    groupEmptyAddItem.visibility = View.GONE
                    tvModificatorCount.text = field.toString()
                    // This is re-evaluated only on count changes, so it has to be kept in line
                    // with the additionEnable setter, which applies the same limit.
                    ivAddModificator.isEnabled = additionEnable && field < modificatorCountLimit
                }
            }
        }

    init {
        addView(binding.root)
        with(binding) {
            // Codes 0, 1 and 2 select the actions in ModificatorClickListener.onClick.
            backgroundEmptyAddItem.setOnClickListener(ModificatorClickListener(this@ProductModificatorView, 0))
            ivAddModificator.setOnClickListener(ModificatorClickListener(this@ProductModificatorView, 1))
            ivRemoveModificator.setOnClickListener(ModificatorClickListener(this@ProductModificatorView, 2))
        }
    }

    fun setOnChangeModificatorCountListener(listener: (Int) -> Unit) {
        onModificatorCountChangeListener = listener
    }

    companion object {
        private const val DEFAULT_ID = 0
    }

}
