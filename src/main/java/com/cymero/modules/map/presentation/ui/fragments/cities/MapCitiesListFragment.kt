/*
 * Shows a searchable list of cities and lets the presenter push list, loading, empty-state and
 * scroll updates into it through MapCitiesView. Each edit of the search field is passed to the
 * presenter's searchCities. Tapping a row passes the city's id to
 * presenter.mapInteractor.onCitySelected. Every method that touches the binding must run between
 * onCreateView and onDestroyView, because only then does the binding exist.
 */
package com.cymero.modules.map.presentation.ui.fragments.cities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.CheckoutMapCitiesListFragmentBinding
import com.cymero.di.Injector
import com.cymero.model.cart.cities.CityModel
import com.cymero.modules.cart.presentation.ui.adapters.checkout.map.MapCitiesRecyclerAdapter
import com.cymero.modules.map.presentation.presenters.MapCitiesListPresenter
import com.cymero.modules.map.presentation.views.MapCitiesView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory

/**
 * Экран для отображения списка доступных городов
 * */
class MapCitiesListFragment : BaseFragment(), MapCitiesView {

    /**
     * The MVP library fills this through providePresenter, so it must not be read before the
     * library binds it; the click and text listeners read it only when they fire.
     */
    @InjectPresenter
    lateinit var presenter: MapCitiesListPresenter

    private var _binding: CheckoutMapCitiesListFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Created with the fragment, so it outlives each view; its click callback reads the presenter
     * only when a row is tapped.
     */
    private val recyclerAdapter = MapCitiesRecyclerAdapter { cityModel ->
        presenter.mapInteractor.onCitySelected(cityModel.kfcCityId)
    }

    @ProvidePresenter
    fun providePresenter(): MapCitiesListPresenter {
        val mapScreensComponent = Injector.getMapScreenComponent()
        val mapCitiesListPresenter: MapCitiesListPresenter =
            mapScreensComponent.mapCitiesListPresenter()
        // The presenter is given the same component it was taken from.
        mapCitiesListPresenter.pendingValue = mapScreensComponent
        return mapCitiesListPresenter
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
        // The adapter lives as long as the fragment, so it is detached here to drop its link to
        // the old RecyclerView.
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
        // A null Editable is sent as an empty query, so clearing the field still triggers a
        // search.
        binding.citySearchInput.cityInput.doAfterTextChanged { inputText ->
            presenter.searchCities(inputText?.toString() ?: "")
        }
    }

    /**
     * Replaces the whole list in place and redraws every row; currentCity, even null, becomes the
     * adapter's selectedCity.
     */
    override fun updateCityList(cities: List<CityModel>, currentCity: CityModel?) {
        recyclerAdapter.cities.clear()
        recyclerAdapter.cities.addAll(cities)
        recyclerAdapter.selectedCity = currentCity
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        binding.storesLoader.isVisible = true
    }

    override fun hideLoading() {
        binding.storesLoader.isVisible = false
    }

    override fun scrollCityListToTop() {
        binding.citiesRecycler.scrollToPosition(FIRST_POSITION)
    }

    /**
     * Exactly one of the two is visible: true shows only the empty-filter layout, false only the
     * list.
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
     * Does nothing unless the parent is a MapCitiesModalFragment with a live dialog.
     */
    override fun goBack() {
        (parentFragment as? MapCitiesModalFragment)?.dialog?.cancel()
    }

    class Factory : FragmentFactory {

        override fun newInstance() = MapCitiesListFragment()

        override fun getTag(): String {
            return LOG_TAG
        }
    }

}

private const val FIRST_POSITION = 0

private const val LOG_TAG = "MapCitiesListFragment"
