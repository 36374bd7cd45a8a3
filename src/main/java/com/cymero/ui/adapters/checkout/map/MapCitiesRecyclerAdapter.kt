/*
 * Shows cities in a RecyclerView, putting a check icon on the row whose city id matches the
 * current city and passing tapped cities to the callback. The caller supplies the whole list and
 * the current city through updateCitiesList, which replaces the backing list and redraws every
 * row. On each bind the holder receives its city together with the current selection.
 */
package com.cymero.ui.adapters.checkout.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.databinding.CheckoutMapListCityItemBinding
import com.cymero.domain.models.checkout.cities.CityModel

class MapCitiesRecyclerAdapter(
    private val onCityClickListener: (CityModel) -> Unit
) : RecyclerView.Adapter<MapCitiesRecyclerAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: CheckoutMapListCityItemBinding,
        private val onCityClickListener: (CityModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reassigned on every bind. The click handler checks that it is initialized, so a tap
         * before the first bind does nothing.
         */
        private lateinit var cityModel: CityModel

        init {
            // Attached once, when the holder is created. It reads whichever city was bound last,
            // so a recycled holder reports its current item.
            binding.cityLayout.setOnClickListener {
                if (::cityModel.isInitialized) {
                    onCityClickListener.invoke(cityModel)
                }
            }
        }

        fun setItem(cityModel: CityModel, currentCity: CityModel?) {
            this.cityModel = cityModel
            binding.cityTitle.text = cityModel.cityTitle
            // Only the end drawable is set, and passing 0 clears it, so recycled rows do not keep
            // a stale check mark. For example, if the current city id is 5, the row with id 5 gets
            // ic_city_checked and the row with id 7 gets 0.
            binding.cityTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (cityModel.kfcCityId == currentCity?.kfcCityId) {
                    R.drawable.ic_city_checked
                } else 0,
                0
            )
        }
    }

    private var currentCity: CityModel? = null
    private val cityList = ArrayList<CityModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CheckoutMapListCityItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.checkout_map_list_city_item,
                parent,
                false
            )
        )
        return ViewHolder(binding, onCityClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(cityList[position], currentCity)
    }

    override fun getItemCount(): Int = cityList.size

    /**
     * Copies the cities into the adapter's own list. It refreshes the whole data set because the
     * check mark can move to any row.
     */
    fun updateCitiesList(newCities: List<CityModel>, currentCity: CityModel?) {
        cityList.clear()
        cityList.addAll(newCities)
        this.currentCity = currentCity
        notifyDataSetChanged()
    }
}
