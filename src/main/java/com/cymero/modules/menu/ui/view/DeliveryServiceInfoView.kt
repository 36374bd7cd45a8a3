/*
 * Shows the chosen delivery mode and its icon in the toolbar, and for pickup also the distance to
 * the restaurant. The constructor inflates the layout and applies an optional background drawable
 * from XML attributes. updateDeliveryInfo then rewrites the texts on each call, and the click
 * setter wires the whole root.
 */
package com.cymero.modules.menu.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getResourceIdOrThrow
import com.cymero.databinding.DeliveryServiceInfoViewBinding
import com.cymero.logging.reportError
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import ru.cymero.kfc_delivery.R

class DeliveryServiceInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

	private val binding: DeliveryServiceInfoViewBinding

	init {
		binding = DeliveryServiceInfoViewBinding.inflate(LayoutInflater.from(context))
		addView(binding.root)

		// Index 0 of attrIdsFour is read as a background drawable reference; a value that is not a
		// resource goes to the catch block and is reported.
		val styledAttributes = context.theme.obtainStyledAttributes(
			attrs,
			com.cymero.R.styleable.attrIdsFour,
			0,
			0
		)
		try {
			if (styledAttributes.hasValue(0)) {
				styledAttributes
					.getResourceIdOrThrow(0)
					.also { drawableId ->
						binding.root.setBackgroundResource(drawableId)
					}
			}
		} catch (e: Exception) {
			reportError(
				DeliveryServiceInfoView::class.java.simpleName,
				e.message ?: "",
				cause = e
			)
		} finally {
			// Recycling in finally returns the TypedArray even when reading fails.
			styledAttributes.recycle()
		}
	}

	fun updateDeliveryInfo(
		deliveryTypeEnum: DeliveryTypeEnum?,
		distanceInKm: String,
		distanceStates: DistanceStates,
		distanceValue: DistanceValue
	) {
		// With no type only the label changes; the icon and distance keep whatever an earlier call
		// set.
		if (deliveryTypeEnum == null) {
			binding.tvDeliveryType.text =
				this.resources.getString(R.string.delivery_service_info_no_type)
		} else {
			when (deliveryTypeEnum) {
				DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
					binding.ivForwardIcon.setImageDrawable(
						ResourcesCompat.getDrawable(
							this.resources,
							R.drawable.vector_click_and_collect_service_to_toolbar,
							this.context.theme
						)
					)
					binding.tvDeliveryType.text =
						this.resources.getString(R.string.map_fragment_text_pickup)

					if (!distanceInKm.isBlank()) {
						// Picks the unit string by DistanceValue; for example, "1.5" with
						// KILOMETERS is formatted with restaurant_distance_km.
						binding.tvDistance.text = when(distanceValue) {
							DistanceValue.KILOMETERS -> {
								this.resources.getString(R.string.restaurant_distance_km, distanceInKm)
							}
							DistanceValue.METERS -> {
								this.resources.getString(R.string.restaurant_distance_m, distanceInKm)
							}
						}
						binding.tvDistance.visibility = View.VISIBLE

						// The text colour comes from the distance state's colour resource.
						binding.tvDistance.setTextColor(
							resources.getColor(distanceStates.colorResId)
						)
					} else {
						binding.tvDistance.visibility = View.GONE
					}
				}
				DeliveryTypeEnum.DELIVERY_TYPE -> {
					binding.ivForwardIcon.setImageDrawable(
						ResourcesCompat.getDrawable(
							this.resources,
							R.drawable.vector_delivery_service_to_toolbar,
							this.context.theme
						)
					)
					binding.tvDeliveryType.text =
						this.resources.getString(R.string.map_fragment_text_delivery)

					// Delivery never shows a distance, so a pickup distance left by an earlier
					// call is hidden.
					binding.tvDistance.visibility = View.GONE
				}
				else -> {}
			}
		}
	}

	/**
	 * The listener is set on the inflated root, not on this layout.
	 */
	fun setOnDeliveryInfoClickListener(listener: OnClickListener) {
		binding.root.setOnClickListener(listener)
	}
}
