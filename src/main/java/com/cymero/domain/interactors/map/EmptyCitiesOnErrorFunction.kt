/*
 * Error fallback for a city-list Single: it swallows any throwable and substitutes a Single
 * emitting an empty list, so subscribers see success.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.checkout.cities.CityModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Обработчик ошибок, в случае ошибки возвращаем пустой список
 */
internal object EmptyCitiesOnErrorFunction : Function<Throwable, SingleSource<out List<CityModel>>> {
    override fun apply(t: Throwable) = Single.just<List<CityModel>>(listOf())
}
