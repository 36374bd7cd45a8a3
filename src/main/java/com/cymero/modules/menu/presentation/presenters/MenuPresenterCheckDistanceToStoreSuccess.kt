/*
 * Turns a distance-to-store result into delivery data for the menu. The distance text is
 * formatted, colored with the primary color across its whole length, and pushed to the presenter's
 * cartDeliveryDataSubject together with a unit and a distance state. Kilometer results get a state
 * derived from their value, while meter results are always NEARBY.
 */
package com.cymero.modules.menu.presentation.presenters

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.cymero.model.distance.DistanceToStoreStates
import com.cymero.model.distance.DistanceToStoreStates.DistanceToStoreInKm
import com.cymero.model.distance.DistanceToStoreStates.DistanceToStoreInMeters
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import ru.cymero.kfc_delivery.R

internal class MenuPresenterCheckDistanceToStoreSuccess(
	private val data: CartDeliveryData,
	private val presenter: MenuPresenter,
) : (DistanceToStoreStates) -> Unit {
	/**
	 * Any state other than kilometers or meters emits nothing.
	 */
	override fun invoke(distanceToRestaurant: DistanceToStoreStates) {
		if (distanceToRestaurant is DistanceToStoreInKm) {
			val distanceToRestaurantText = SpannableStringBuilder()
			val distanceKm = presenter.context.getString(
				R.string.long_distance_to_store,
				distanceToRestaurant.distanceKm,
			)
			val spannableString = SpannableString(distanceKm)
			val color = ContextCompat.getColor(presenter.context, R.color.colorPrimary)
			// The span runs from index 0 to the full length, so the whole formatted string takes
			// the color.
			spannableString.setSpan(
				ForegroundColorSpan(color),
				0,
				spannableString.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
			)

			distanceToRestaurantText.append(spannableString)
			val distance = distanceToRestaurantText
			val distanceValue = DistanceValue.KILOMETERS
			// The kilometer value is converted to Double and mapped by
			// DistanceStates.fromDistance.
			val distanceStates = DistanceStates.fromDistance(distanceToRestaurant.distanceKm.toDouble())
			val description = distanceToRestaurant.distanceKm
			// The numeric value goes into distance and the colored text into description. copy
			// keeps every other field of data, including isNeedShowDialog, as it came in.
			presenter.cartDeliveryDataSubject.onNext(
				data.copy(
					distance = description,
					description = distance,
					distanceValue = distanceValue,
					distanceStates = distanceStates,
				),
			)
		} else if (distanceToRestaurant is DistanceToStoreInMeters) {
			val distanceToRestaurantText = SpannableStringBuilder()
			val distanceMeters = presenter.context.getString(
				R.string.long_distance_to_store_in_meters,
				distanceToRestaurant.distanceMeters,
			)
			val spannableString = SpannableString(distanceMeters)
			val color = ContextCompat.getColor(presenter.context, R.color.colorPrimary)
			spannableString.setSpan(
				ForegroundColorSpan(color),
				0,
				spannableString.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
			)

			distanceToRestaurantText.append(spannableString)
			val distance = distanceToRestaurantText
			val distanceValue = DistanceValue.METERS
			val distanceStates = DistanceStates.NEARBY
			// Same emission shape as the kilometer branch, but with the meter value and the METERS
			// unit.
			val description = distanceToRestaurant.distanceMeters
			presenter.cartDeliveryDataSubject.onNext(
				data.copy(
					distance = description,
					description = distance,
					distanceValue = distanceValue,
					distanceStates = distanceStates,
				),
			)
		}
	}
}
