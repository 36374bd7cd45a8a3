/*
 * Drives a city picker screen. It loads cities from the city interactor, sorts them by title,
 * moves the city taken from the map state to the top, and sends the list to the view. Two
 * subscriptions start on first attach and may finish in either order, so both paths call the
 * reordering step and each render method checks which fields are already set. The search string is
 * kept as state, so a later update reapplies the active filter instead of showing the full list.
 * Picking a city passes its id to the map interactor and closes the view.
 */
package com.cymero.presentation.presenters.map

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.domain.interactors.city.CityInteractor
import com.cymero.domain.interactors.map.MapInteractor
import com.cymero.domain.models.checkout.cities.CityModel
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.views.checkout.MapCitiesView
import javax.inject.Inject

private const val LOG_TAG = "MapCitiesListPresenter"

/**
 * Matches the -1 that indexOfFirst returns when no element fits.
 */
private const val NO_ELEMENT = -1

@InjectViewState
class MapCitiesListPresenter @Inject constructor(
    context: Context,
    private val cityInteractor: CityInteractor,
    private val mapInteractor: MapInteractor
) : BasePresenter<MapCitiesView>(context) {

    /**
     * Null until the first non-empty emission; holds the sorted list, with the current city first
     * once both are known.
     */
    private var cities: List<CityModel>? = null
    /**
     * Null until the map state arrives, and stays null if that state carries no city.
     */
    private var currentCity: CityModel? = null
    
    /** Строка поиска */
    private var searchString: String = ""

    override fun onFirstViewAttach() {
        listenCurrentCity()
        listenCities()
    }

    private fun listenCurrentCity() {
        // firstOrError keeps only the first map state, so later city changes on the map are not
        // followed here; a stream that completes empty goes to the error branch.
        mapInteractor.listenState()
            .distinctUntilChanged()
            .firstOrError()
            .compose(asyncSingle())
            .subscribe(
                { mapState ->
                    logW(LOG_TAG, "Success to listen current city")
                    currentCity = mapState.mapData.city?.cityData
                    replaceCurrentCityAtFirstPosition()
                    updateCurrentCity()
                },
                { throwable ->
                    logSentry(LOG_TAG, "Failed to listen current city", throwable)
                }
            )
    }

    private fun listenCities() {
        cityInteractor.listenCities()
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .doOnSubscribe { viewState.showLoading() }
            .subscribe(
                { cities ->
                    if (cities.isEmpty()) {
                        // An empty emission leaves the previous list and the loading indicator as
                        // they were.
                        return@subscribe
                    } else {
                        // Sorting comes before reordering, so the current city stays first even
                        // though the list is sorted by title.
                        this@MapCitiesListPresenter.cities = sortCities(citiesToSort = cities)

                        replaceCurrentCityAtFirstPosition()
                        updateCityList()

                        viewState.hideLoading()

                        logW(LOG_TAG, "Success to listen cities")
                    }
                },
                { throwable ->
                    viewState.hideLoading()
                    logSentry(LOG_TAG, "Failed to listen cities", throwable)
                }
            )
    }

    /**
     * Sort cities by title
     */
    private fun sortCities(citiesToSort: List<CityModel>): List<CityModel> =
        citiesToSort.sortedBy { city -> city.cityTitle }

    /**
     * Replace current city to first position if list not empty.
     */
    private fun replaceCurrentCityAtFirstPosition() {
        // If either field is null, this list stays empty and cities is left unchanged. For
        // example, with cities [A, B, C] and current city B, the result is [B, A, C]. The list
        // entry is swapped for the currentCity object itself.
        val citiesWithCurrent = ArrayList<CityModel>()

        if (currentCity != null && cities != null) {
            citiesWithCurrent.addAll(cities!!)

            val currentCityIndex = citiesWithCurrent.indexOfFirst { city ->
                city.kfcCityId == currentCity!!.kfcCityId
            }
            // A current city missing from the list leaves cities in sorted order with no city
            // moved first.
            if (currentCityIndex == NO_ELEMENT) {
                return
            }

            citiesWithCurrent.removeAt(index = currentCityIndex)
            citiesWithCurrent.add(0, currentCity!!)
        }

        if (citiesWithCurrent.isNotEmpty()) {
            cities = citiesWithCurrent
        }
    }

    /**
     * Renders only when cities have already loaded; otherwise the cities path renders later.
     */
    private fun updateCurrentCity() {
        if (cities != null && currentCity != null) {
            if (searchString.isBlank()) {
                viewState.updateCityList(cities!!, currentCity!!)
            } else {
                filterCities(searchString)
            }
        }
    }

    /** Показать список городов согласно правилам */
    private fun updateCityList() {
        // Shows the non-empty state even when cities is still null.
        viewState.showCitiesListState(isEmpty = false)

        if (cities != null) {
            if (searchString.isBlank()) {
                viewState.updateCityList(cities!!, currentCity)
            } else {
                filterCities(searchString)
            }
        }
    }

    /** Фильтрация списка городов по [searchString] - строке поиска */
    fun filterCities(searchString: String) {
        // Stored so the next list or current-city update reapplies the same filter.
        this.searchString = searchString

        /* Поиск не по чему -> показываем весь список */
        if (searchString.isBlank()) {
            viewState.showCitiesListState(isEmpty = false)
            viewState.updateCityList(cities ?: emptyList(), currentCity)
            return
        }

        // Matching is case-insensitive and by substring, so "mo" matches any title that contains
        // "Mo" or "mo".
        val searchedCities = filterCitiesByTitle(searchString)
        val emptyCities = searchedCities.isEmpty()

        viewState.showCitiesListState(isEmpty = emptyCities)

        /* Обновляем список, только если он не пустой */
        if (!emptyCities) {
            // When nothing matches, the view keeps its previous list and only the empty state
            // changes.
            viewState.updateCityList(searchedCities, currentCity)
        }
    }

    /** Фильтрация списка городов по названию - [cityTitle] */
    private fun filterCitiesByTitle(searchString: String): List<CityModel> {
        // Returns an empty list while cities have not loaded yet.
        return cities?.filter { city ->
            city.cityTitle.contains(searchString, ignoreCase = true)
        } ?: emptyList()
    }

    fun onCitySelected(cityModel: CityModel) {
        // Only the city id is passed on, and then the view is told to go back.
        mapInteractor.onCitySelected(newKfcCityId = cityModel.kfcCityId)
        viewState.goBack()
    }


    var component: Any? = null
}
