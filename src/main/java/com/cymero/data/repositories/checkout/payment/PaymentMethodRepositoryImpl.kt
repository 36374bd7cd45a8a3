/*
 * Keeps the locally stored checkout payment options in step with the cart server and exposes
 * stored payment data as reactive streams. refreshPayments loads service data, asks the cart API
 * for the payment options of one cart, maps the response, and replaces the stored payment rows in
 * a single DAO call. Observers of listenPayments then see the new rows through the DAO's Flowable,
 * without any further call. clearPayments empties those rows. listenSavedPayment streams the
 * chosen payment from a separate DAO.
 */
package com.cymero.data.repositories.checkout.payment

import com.cymero.data.api.CartApi
import com.cymero.network.dto.payment_methods.PaymentOptionsRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.data.mappers.checkout.payment.ChosenPaymentMapper
import com.cymero.data.mappers.checkout.payment.PaymentMethodMapper
import com.cymero.data.room.Database
import com.cymero.domain.models.checkout.PaymentModel
import com.cymero.domain.models.checkout.payment.SavedPayment
import com.cymero.domain.repositories.PaymentMethodRepository
import com.cymero.domain.repositories.ServiceDataRepository
import io.reactivex.Completable
import io.reactivex.Flowable

class PaymentMethodRepositoryImpl(
    private val cartApi: CartApi,
    val database: Database,
    val paymentMethodMapper: PaymentMethodMapper,
    private val chosenPaymentMapper: ChosenPaymentMapper,
    private val serviceDataRepository: ServiceDataRepository
) : PaymentMethodRepository {

    override fun refreshPayments(cartId: Int): Completable {
        // Service data supplies the base URL, bearer token, and the store, device and push
        // identifiers used to build the request.
        return serviceDataRepository.getServiceData(false)
            .flatMap {
                cartApi.getPaymentOptions(
                    it.baseUrl + "/api/cart/api/v1/Cart.get_payment_options",
                    it.bearerAccessToken,
                    PaymentOptionsRequestDto(
                        cartId.toLong(),
                        "7.5.0 16631",
                        DeviceFullDto(it.storeId, it.deviceId, "mobile", it.pushToken)
                    )
                )
            }
            .flatMapCompletable {
                // The response is mapped once, and the four lists passed to the DAO are all
                // derived from this same entity, so they describe one consistent response.
                val entity = paymentMethodMapper.toPaymentMainEntity(it)
                // fromCallable defers the database write until the returned Completable is
                // subscribed, rather than running it while the chain is assembled.
                Completable.fromCallable {
                    database.checkoutPaymentDao().clearAndInsert(
                        paymentMethodMapper.toPaymentEntityList(entity.paymentEntity),
                        paymentMethodMapper.toPaymentMethodEntityList(entity.paymentMethodMainEntityList),
                        paymentMethodMapper.toPaymentMethodFieldEntityList(entity.paymentMethodMainEntityList),
                        paymentMethodMapper.toPaymentMethodOptionsEntityList(entity.paymentMethodMainEntityList)
                    )
                }
            }
    }

    override fun clearPayments(): Completable {
        return Completable.fromCallable { database.checkoutPaymentDao().deleteAll() }
    }

    /**
     * Maps each DAO emission to domain models and drops any list equal to the previous one, so
     * repeated database notifications with unchanged content do not reach observers.
     */
    override fun listenPayments(): Flowable<List<PaymentModel>> {
        return database.checkoutPaymentDao().listenPayments()
            .map { paymentMethodMapper.toPaymentModelList(it) }
            .distinctUntilChanged()
    }

    /**
     * Follows the same map-then-distinct pattern as listenPayments, but reads from the
     * chosen-payment DAO.
     */
    override fun listenSavedPayment(): Flowable<List<SavedPayment>> {
        return database.checkoutChosenPaymentDao().listenChosenPayment()
            .map { chosenPaymentMapper.toSavedPayment(it) }
            .distinctUntilChanged()
    }
}
