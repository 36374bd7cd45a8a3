/*
 * Shows a title-sorted, searchable city list with the map's current city pinned first. On first
 * attach it reads one map state to learn the current city and subscribes to the city stream. Both
 * handlers write into the shared fields below, then either push the full list or rerun the stored
 * search. searchCities filters by a case-insensitive title substring and toggles the empty-result
 * state. The reordering is done by moveCurrentCityToTop, which replaces the cities field.
 */
package com.cymero.modules.map.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.cart.cities.CityModel
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.map.domain.interactors.map.MapInteractor
import com.cymero.modules.map.domain.store.MapOutput
import com.cymero.modules.map.domain.store.MapStore
import com.cymero.modules.map.presentation.views.MapCitiesView
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

private const val EMPTY_STRING = ""

@InjectViewState
class MapCitiesListPresenter @Inject constructor(
    context: Context,
    val cityInteractor: CityInteractor,
    val mapStore: MapStore,
    val mapInteractor: MapInteractor
) : BasePresenter<MapCitiesView>(context) {

    /**
     * Null until the first non-empty city emission, then the sorted list with the current city
     * moved to the front.
     */
    var cities: List<CityModel>? = null
    var currentCity: CityModel? = null
    /**
     * Last query given to searchCities; both stream handlers reapply it so a new emission keeps an
     * active filter.
     */
    var searchString: String = EMPTY_STRING

    override fun onFirstViewAttach() {
        // Only the first distinct map state is used; firstOrError fails if the stream completes
        // without one.
        mapStore.getStateChanges()
            .distinctUntilChanged()
            .firstOrError()
            .compose(AsyncTransformer(this))
            .map { it as MapOutput }
            .subscribe({
                logWarning("MapCitiesListPresenter", "Success to listen current city")
                // If the map has no city this stays null, and the list is neither reordered nor
                // refreshed below.
                currentCity = it.mapData.city?.cityData
                moveCurrentCityToTop(this)
                cities?.let {cities ->
                    currentCity?.let { currentCity ->
                        if (searchString.isBlank()) viewState.updateCityList(
                            cities = cities,
                            currentCity = currentCity
                        )
                        else searchCities(searchString)
                    }
                }
            }, {
                reportError("MapCitiesListPresenter", "Failed to listen current city", null, it)
            })

        cityInteractor.observe()
            .distinctUntilChanged()
            .compose(AsyncTransformer(this))
            .map { it as List<CityModel> }
            .doOnSubscribe { viewState.showLoading() }
            .subscribe({
                // Empty emissions are ignored: the old list stays on screen and the loading
                // indicator is not hidden.
                if (it.isNotEmpty()) {
                    // Sorting before pinning leaves the current city at index 0 and the rest
                    // alphabetical.
                    val sortedCities = it.sortedBy { city -> city.cityTitle }
                    cities = sortedCities
                    moveCurrentCityToTop(this)

                    // A non-blank search may show the empty state again right after this.
                    viewState.showCitiesListState(false)
                    cities?.let { cities ->
                        if (searchString.isBlank()) viewState.updateCityList(
                            cities = cities,
                            currentCity = currentCity
                        )
                        else searchCities(searchString)
                    }

                    viewState.hideLoading()
                    logWarning("MapCitiesListPresenter", "Success to listen cities")
                }
            }, {
                viewState.hideLoading()
                reportError("MapCitiesListPresenter", "Failed to listen cities", null, it)
            })
    }

    fun searchCities(searchString: String) {
        // Stored even when blank so later emissions know whether to filter.
        this@MapCitiesListPresenter.searchString = searchString

        if (searchString.isBlank()) {
            viewState.showCitiesListState(false)
            viewState.updateCityList(
                cities = cities.orEmpty(),
                currentCity = currentCity
            )
        } else {
            // For example, "mos" matches "Moscow"; a null list yields an empty result.
            val resultCities = cities?.filter {
                it.cityTitle.contains(other = searchString, ignoreCase = true)
            }.orEmpty()

            // On no match the empty state is shown and the previously shown list is left as is.
            viewState.showCitiesListState(resultCities.isEmpty())
            if (resultCities.isNotEmpty()) {
                viewState.updateCityList(
                    cities = resultCities,
                    currentCity = currentCity
                )
            }
        }
    }

}
