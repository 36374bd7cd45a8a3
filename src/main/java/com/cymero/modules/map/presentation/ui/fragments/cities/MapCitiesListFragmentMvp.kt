/*
 * Shows a searchable list of cities inside the bottom sheet. Each edit of the search field sends
 * the whole query to the presenter. The presenter then drives the screen back through the list,
 * empty-state, loading and scroll methods. Tapping a city reports its id to the map interactor and
 * closes the sheet. The binding exists only from onCreateView to onDestroyView, and the view
 * methods dereference it with !!, so the presenter must not call them while no view exists.
 */
package com.cymero.modules.map.presentation.ui.fragments.cities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.CheckoutMapCitiesListFragmentBinding
import com.cymero.model.cart.cities.CityModel
import com.cymero.modules.cart.presentation.ui.adapters.checkout.map.MapCitiesRecyclerAdapter
import com.cymero.modules.map.presentation.presenters.MapCitiesListPresenter
import com.cymero.modules.map.presentation.views.MapCitiesView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment

class MapCitiesListFragmentMvp : MvpBaseFragment(), MapCitiesView {

    @InjectPresenter lateinit var presenter: MapCitiesListPresenter

    private var binding: CheckoutMapCitiesListFragmentBinding? = null

    /**
     * The adapter is built once per fragment instance and outlives each view. That is why
     * onDestroyView detaches it from the RecyclerView.
     */
    private val adapter: MapCitiesRecyclerAdapter = MapCitiesRecyclerAdapter { cityModel ->
        presenter.mapInteractor.onCitySelected(cityModel.kfcCityId)
        // Selection ends the flow, so the dialog is closed right after reporting the city.
        goBack()
    }

    override fun scrollCityListToTop() {
        binding!!.citiesRecycler.scrollToPosition(0)
    }

    /**
     * The list contents are fully replaced rather than merged, and a null currentCity is passed to
     * the adapter unchanged.
     */
    override fun updateCityList(cities: List<CityModel>, currentCity: CityModel?) {
        adapter.cities.clear()
        adapter.cities.addAll(cities)

        adapter.selectedCity = currentCity
        // A full refresh is used because every row may have changed after the replacement.
        adapter.notifyDataSetChanged()
    }

    override fun goBack() {
        // Closing works only when this fragment sits inside MapCitiesModalFragment. Under any
        // other parent the call does nothing.
        val parentFragment = (parentFragment as? MapCitiesModalFragment)
        parentFragment?.dialog?.cancel()
    }

    override fun hideLoading() {
        binding!!.storesLoader.visibility = View.GONE
    }

    override fun showLoading() {
        binding!!.storesLoader.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CheckoutMapCitiesListFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The long-lived adapter is unhooked from the destroyed RecyclerView before the binding is
        // dropped.
        binding?.citiesRecycler?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.closeButton.setOnClickListener { goBack() }

        binding!!.citiesRecycler.adapter = adapter
        binding!!.citiesRecycler.layoutManager = LinearLayoutManager(requireContext())

        binding!!.citySearchInput.cityInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty query, so the presenter always receives a
                // non-null string.
                presenter.searchCities(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The search field takes focus as soon as the list opens.
        binding!!.citySearchInput.cityInput.requestFocus()
    }

    /**
     * Exactly one of the list and the empty-state layout is visible after each call.
     */
    override fun showCitiesListState(showEmptyState: Boolean) {
        val emptyState = binding!!.emptyFilteredStateLayout
        val citiesRecycler: View = binding!!.citiesRecycler

        if (showEmptyState) {
            citiesRecycler.visibility = View.GONE
            emptyState.root.visibility = View.VISIBLE
        } else {
            citiesRecycler.visibility = View.VISIBLE
            emptyState.root.visibility = View.GONE
        }
    }

    class Factory : FragmentFactory
}
