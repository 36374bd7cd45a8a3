/*
 * Adapts a map search suggest callback to an RxJava Single. A response is mapped to address
 * prediction models and emitted as success, and a suggest error becomes an exception, but only
 * while the subscriber has not disposed.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.logging.NoSentryLogException
import com.cymero.model.map.address.AddressPredictionModel
import com.cymero.modules.cart.data.mappers.DeliveryMapper
import com.yandex.mapkit.search.SuggestResponse
import com.yandex.mapkit.search.SuggestSession
import com.yandex.runtime.Error
import com.yandex.runtime.network.NetworkError
import io.reactivex.SingleEmitter

internal class AddressPredictionsListener(
    private val emitter: SingleEmitter<List<AddressPredictionModel>>,
    private val repository: DeliveryRepositoryImpl
) : SuggestSession.SuggestListener {

    override fun onError(error: Error) {
        // A disposed subscriber gets nothing, since a late onError on a disposed emitter would go
        // to the global RxJava error handler.
        if (!emitter.isDisposed) {
            emitter.onError(
                when (error) {
                    is NetworkError -> {
                        // Network failures are wrapped in NoSentryLogException and all other
                        // errors in a plain Exception, both carrying the error's text.
                        NoSentryLogException("Failed to get AddressPredictions. NetworkError: $error")
                    }

                    else -> {
                        Exception("Failed to get AddressPredictions. Error: $error")
                    }
                }
            )
        }
    }

    override fun onResponse(response: SuggestResponse) {
        if (!emitter.isDisposed) {
            DeliveryMapper.toAddressPredictionModel(response.items)
                .let { addressPredictions ->
                    emitter.onSuccess(addressPredictions)
                }
        }
    }
}
