/*
 * Wraps a MapKit address suggestion request in an RxJava Single. On subscription it asks the
 * repository's suggest session for suggestions for the stored query, bounding box and options. It
 * hands the emitter and the repository to an AddressPredictionsListener, which receives the
 * results.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.map.address.AddressPredictionModel
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class AddressSuggestSubscriber(
    private val repository: DeliveryRepositoryImpl,
    private val query: String,
    private val boundingBox: BoundingBox,
    private val suggestOptions: SuggestOptions
) : SingleOnSubscribe<List<AddressPredictionModel>> {

    override fun subscribe(emitter: SingleEmitter<List<AddressPredictionModel>>) {
        with(repository) {
            // The request is only sent when something subscribes, so each subscription starts a
            // new suggest call on the one session object the repository holds.
            suggestSession.suggest(
                query,
                boundingBox,
                suggestOptions,
                AddressPredictionsListener(emitter, repository)
            )
        }
    }

}
