/*
 * Lists cities by title and puts a check icon at the end of the row whose kfcCityId equals the
 * current city's. updateCitiesList swaps in a new list and current city together and redraws all
 * rows. Each holder remembers its bound city, so a tap on the row layout hands that city to the
 * click callback.
 */
package com.cymero.modules.checkout.presentation.ui.adapters.checkout.map

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cymero.R
import com.cymero.databinding.CheckoutMapListCityItemBinding
import com.cymero.modules.checkout.domain.models.cities.CityModel

class MapCitiesRecyclerAdapter(private val onCityClickListener: (CityModel) -> Unit) :
    RecyclerView.Adapter<MapCitiesRecyclerAdapter.ViewHolder>() {

    private val cityList: MutableList<CityModel> = mutableListOf()
    /**
     * Nullable; it is passed to every bind so each row decides for itself whether it is the
     * current one.
     */
    private var currentCity: CityModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CheckoutMapListCityItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.checkout_map_list_city_item,
                    parent,
                    false
                )
            ), onCityClickListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(cityList[position], currentCity)
    }

    override fun getItemCount(): Int = cityList.size

    fun updateCitiesList(newCities: List<CityModel>, currentCity: CityModel?) {
        this.cityList.clear()
        this.cityList.addAll(newCities)
        this.currentCity = currentCity
        notifyDataSetChanged()
    }

    class ViewHolder(
        val binding: CheckoutMapListCityItemBinding,
        private val onCityClickListener: (CityModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var cityModel: CityModel? = null

        init {
            // Set once per holder; it reads cityModel at tap time, so a recycled row reports the
            // city it shows now.
            binding.cityLayout.setOnClickListener {
                cityModel?.run {
                    onCityClickListener(this)
                }
            }
        }

        fun setItem(cityModel: CityModel, currentCity: CityModel?) {
            this.cityModel = cityModel
            binding.cityTitle.text = cityModel.cityTitle
            // The arguments are left, top, right and bottom drawable resources, where 0 means
            // none. Only the matching row gets the check icon, and a row reused from a checked one
            // has it cleared.
            binding.cityTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,if(cityModel.kfcCityId == currentCity?.kfcCityId) R.drawable.ic_city_checked else 0, 0)
        }
    }
}
