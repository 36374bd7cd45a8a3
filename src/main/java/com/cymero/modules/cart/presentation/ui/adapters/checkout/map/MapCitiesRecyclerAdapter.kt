/*
 * Shows a list of cities and lets the user tap one. The row whose kfcCityId matches selectedCity
 * gets a check icon at its end. Row taps are reported through the constructor callback. Callers
 * fill cities and set selectedCity directly, and neither change notifies the adapter, so the
 * caller must trigger a refresh itself.
 */
package com.cymero.modules.cart.presentation.ui.adapters.checkout.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.databinding.CheckoutMapListCityItemBinding
import com.cymero.model.cart.cities.CityModel
import ru.cymero.kfc_delivery.R

class MapCitiesRecyclerAdapter(
  private val onCityClickListener: (cityModel: CityModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val cities = ArrayList<CityModel>()

  var selectedCity: CityModel? = null

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    val binding =
      CheckoutMapListCityItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
      )

    return ViewHolder(
      binding,
      onCityClickListener,
    )
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    val city = cities[position]
    val selectedCity = selectedCity

    (holder as ViewHolder).city = city

    holder.binding.cityTitle.text = city.cityTitle

    // The icon goes only in the end (right) slot, and 0 removes any drawable, so a recycled row
    // does not keep a stale check.
    holder.binding.cityTitle.setCompoundDrawablesWithIntrinsicBounds(
      0,
      0,
      if (city.kfcCityId == selectedCity?.kfcCityId) R.drawable.ic_city_checked else 0,
      0
    )
  }

  override fun getItemCount() = cities.size

  class ViewHolder (
    val binding: CheckoutMapListCityItemBinding,
    val onCityClickListener: ((cityModel: CityModel) -> Unit),
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.cityLayout.setOnClickListener {
        city?.let { city ->
          onCityClickListener(city)
        }
      }
    }

    /**
     * Null until the first bind, so taps before that are ignored.
     */
    var city: CityModel? = null

    companion object {
      const val INITIAL_INDEX = 0
    }
  }
}
