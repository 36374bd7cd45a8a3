/*
 * Bridges one untyped Kotlin lambda into RxJava's Function and Consumer, so the same mapper can be
 * used in map or flatMap steps and in subscribe callbacks. apply runs the lambda first and then
 * checks its result against the type chosen by index, while accept runs it only for its effects.
 */
package com.cymero.modules.product.domain.interactors.simple_product

import com.cymero.model.CustomStates
import com.cymero.model.SupportOptional
import com.cymero.model.product.simple.StoreWithCityFeatures
import com.cymero.model.profile.ProfileData
import com.cymero.model.promocodes.PromoCodeModel
import com.cymero.webim.domain.UserCredentials
import com.cymero.webim.domain.UserInfo

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to the Rx [Function] and [Consumer] interfaces;
 * [index] selects the expected result type of the mapping.
 */
class RxMapperAdapter(
    val index: Int,
    val mapper: (Any?) -> Any?
) : Function<Any, Any>, Consumer<Any?> {
    /**
     * The cast only checks the result and never converts it, so a wrong type or null throws, which
     * inside an Rx operator becomes an error signal. For example, index 9 expects a Boolean, while
     * 25 or any unlisted index falls to SingleSource.
     */
    override fun apply(t: Any): Any = when (index) {
        0 -> mapper(t) as SupportOptional<*>
        1 -> mapper(t) as SingleSource<*>
        2 -> mapper(t) as SingleSource<*>
        3 -> mapper(t) as List<*>
        4 -> mapper(t) as StoreWithCityFeatures
        5 -> mapper(t) as UserCredentials
        6 -> mapper(t) as ProfileData
        7 -> mapper(t) as String
        8 -> mapper(t) as CustomStates<*>
        9 -> mapper(t) as Boolean
        10 -> mapper(t) as UserInfo
        11 -> mapper(t) as SingleSource<*>
        12 -> mapper(t) as SingleSource<*>
        13 -> mapper(t) as CompletableSource
        14 -> mapper(t) as List<*>
        15 -> mapper(t) as List<*>
        16 -> mapper(t) as List<*>
        17 -> mapper(t) as List<*>
        18 -> mapper(t) as PromoCodeModel
        19 -> mapper(t) as SingleSource<*>
        20 -> mapper(t) as PromoCodeModel
        21 -> mapper(t) as List<*>
        22 -> mapper(t) as SingleSource<*>
        23 -> mapper(t) as List<*>
        24 -> mapper(t) as List<*>
        26 -> mapper(t) as List<*>
        27 -> mapper(t) as SingleSource<*>
        28 -> mapper(t) as List<*>
        else -> mapper(t) as SingleSource<*>
    }

    /**
     * The mapper's return value is dropped, and unlike apply, accept takes a null input and makes
     * no cast.
     */
    override fun accept(t: Any?) {
        mapper(t)
    }
}
