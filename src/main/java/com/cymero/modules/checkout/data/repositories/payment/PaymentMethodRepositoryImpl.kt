/*
 * Loads a cart's payment options from the cart API, maps the response into entity lists and hands
 * them to the payment DAO. It also exposes the stored rows as streams of domain models. Writes
 * happen only when the Completables from refreshPayments or clearPayments are subscribed. Readers
 * watch the database through listenPayments and listenSavedPayment rather than the network.
 */
package com.cymero.modules.checkout.data.repositories.payment

import com.cymero.data.api.CartApi
import com.cymero.network.dto.payment_methods.PaymentOptionsRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.checkout.data.mappers.payment.ChosenPaymentMapper
import com.cymero.modules.checkout.data.mappers.payment.PaymentMethodMapper
import com.cymero.modules.checkout.domain.models.PaymentModel
import com.cymero.modules.checkout.domain.models.payment.SavedPayment
import com.cymero.modules.checkout.domain.repositories.PaymentMethodRepository
import io.reactivex.Completable
import io.reactivex.Flowable

class PaymentMethodRepositoryImpl(
    private val cartApi: CartApi,
    private val database: Database,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val chosenPaymentMapper: ChosenPaymentMapper,
    private val serviceDataRepository: ServiceDataRepository,
) : PaymentMethodRepository {

    override fun refreshPayments(cartId: Int): Completable {
        // Service data comes first because the URL, bearer token, store id, device id and push
        // token all come from it. An error here or from the API ends the Completable before the
        // database is touched.
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                cartApi.getPaymentOptions(
                    "${serviceData.baseUrl}/api/cart/api/v1/Cart.get_payment_options",
                    serviceData.bearerAccessToken,
                    PaymentOptionsRequestDto(
                        cartId.toLong(),
                        "7.9.2 17698",
                        DeviceFullDto(serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken),
                    ),
                )
            }
            .flatMapCompletable {
                // Mapping runs once, outside the callable, and all four entity lists are taken
                // from this single main entity.
                val mainEntity = paymentMethodMapper.toPaymentMainEntity(it)
                Completable.fromCallable {
                    // All four lists go to the DAO in one clearAndInsert call, which runs only
                    // when the Completable is subscribed.
                    database.checkoutPaymentDao().clearAndInsert(
                        paymentEntityList = paymentMethodMapper.toPaymentEntityList(
                            mainEntity.paymentEntity
                        ),
                        paymentMethodEntityList = paymentMethodMapper.toPaymentMethodEntityList(
                            mainEntity.paymentMethodMainEntityList
                        ),
                        paymentMethodFieldEntityList = paymentMethodMapper.toPaymentMethodFieldEntityList(
                            mainEntity.paymentMethodMainEntityList
                        ),
                        paymentMethodOptionsEntityList = paymentMethodMapper.toPaymentMethodOptionsEntityList(
                            mainEntity.paymentMethodMainEntityList
                        ),
                    )
                }
            }
    }

    /**
     * The DAO's deleteAll runs only when the returned Completable is subscribed.
     */
    override fun clearPayments(): Completable {
        return Completable.fromCallable {
            database.checkoutPaymentDao().deleteAll()
        }
    }

    /**
     * distinctUntilChanged drops a mapped list that equals the previous one, so a write that
     * leaves the models equal emits nothing.
     */
    override fun listenPayments(): Flowable<List<PaymentModel>> {
        return database.checkoutPaymentDao().listenPayments()
            .map {
                paymentMethodMapper.toPaymentModelList(it)
            }
            .distinctUntilChanged()
    }

    /**
     * Same pattern as listenPayments, but it reads the chosen-payment DAO and maps with the
     * chosen-payment mapper.
     */
    override fun listenSavedPayment(): Flowable<List<SavedPayment>> {
        return database.checkoutChosenPaymentDao().listenChosenPayment()
            .map {
                chosenPaymentMapper.toSavedPayment(it)
            }
            .distinctUntilChanged()
    }

}
