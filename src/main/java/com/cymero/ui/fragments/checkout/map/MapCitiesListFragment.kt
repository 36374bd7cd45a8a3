/*
 * Shows a searchable list of cities inside MapCitiesModalFragment and serves as the view of
 * MapCitiesListPresenter. Typed text and tapped rows go to the presenter. The presenter calls back
 * through the view methods to set the list, the loading state, a scroll reset and whether the
 * filtered result is empty. The presenter is built from the legacy map cities component and
 * attached through the presenter binder, and closing goes through the parent dialog's
 * cancelDialog.
 */
package com.cymero.ui.fragments.checkout.map

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.CheckoutMapCitiesListFragmentBinding
import com.cymero.di.Injector
import com.cymero.domain.models.checkout.cities.CityModel
import com.cymero.presentation.presenters.map.MapCitiesListPresenter
import com.cymero.presentation.views.checkout.MapCitiesView
import com.cymero.ui.adapters.checkout.map.MapCitiesRecyclerAdapter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.modal_fragments.MapCitiesModalFragment

class MapCitiesListFragment : BaseFragment(), MapCitiesView {

    class Factory : FragmentFactory {

        override fun getTag(): String = "MapCitiesListFragment"

        override fun newInstance(): MapCitiesListFragment {
            return MapCitiesListFragment()
        }
    }

    @InjectPresenter lateinit var presenter: MapCitiesListPresenter

    /**
     * Called through the presenter binder when a new presenter is needed. It builds a screen
     * component from the app component, takes the presenter from that component and stores the
     * component on the presenter. The !! operators throw if either the app component or the
     * presenter is null.
     */
    @ProvidePresenter
    fun providePresenter(): MapCitiesListPresenter {
        val mapScreenComponent = Injector.appComponent!!.legacyMapCitiesListScreenComponent()
        return mapScreenComponent.getMapCitiesListPresenter()!!.apply {
            component = mapScreenComponent
        }
    }

    private var _binding: CheckoutMapCitiesListFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance and reused across view recreations; a tapped row's city
     * goes straight to presenter.onCitySelected.
     */
    private val recyclerAdapter: MapCitiesRecyclerAdapter = MapCitiesRecyclerAdapter { city ->
        presenter.onCitySelected(city)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CheckoutMapCitiesListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the destroyed RecyclerView before
        // the binding is released.
        binding.citiesRecycler.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCloseButton()
        initCitiesRecycler()
        initCityEnterEditText()
    }

    private fun initCloseButton() {
        binding.closeButton.setOnClickListener {
            // Hides the keyboard before closing, since the search field may still hold focus.
            hideKeyboard(it)
            goBack()
        }
    }

    private fun initCitiesRecycler() {
        binding.citiesRecycler.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    private fun initCityEnterEditText() {
        binding.citySearchInput.cityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit sends the full current text to the presenter; a null Editable is sent as
            // an empty string.
            override fun afterTextChanged(s: Editable?) {
                presenter.filterCities(s?.toString() ?: "")
            }
        })
    }

    override fun updateCityList(cities: List<CityModel>, currentCity: CityModel?) {
        recyclerAdapter.updateCitiesList(cities, currentCity)
    }

    override fun showLoading() {
        binding.storesLoader.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.storesLoader.visibility = View.GONE
    }

    override fun scrollCityListToTop() {
        binding.citiesRecycler.scrollToPosition(0)
    }

    /**
     * Switches between the list and the empty-filter layout, so after each call exactly one of the
     * two is visible.
     */
    override fun showCitiesListState(isEmpty: Boolean) {
        binding.apply {
            if (isEmpty) {
                citiesRecycler.visibility = View.GONE
                emptyFilteredStateLayout.root.visibility = View.VISIBLE
            } else {
                citiesRecycler.visibility = View.VISIBLE
                emptyFilteredStateLayout.root.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing unless the parent is MapCitiesModalFragment, because of the safe cast.
     */
    override fun goBack(){
        (parentFragment as? MapCitiesModalFragment)?.cancelDialog()
    }
}
