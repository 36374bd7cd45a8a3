/*
 * Fetches a cart's payment options from the remote API, stores them in the local Room database,
 * and exposes database streams of payment data mapped to domain models. selectPaymentMethod runs
 * in order: service data lookup, network request, mapping, then one insert of the whole payment
 * graph. The two observe methods read the database independently of that call.
 */
package com.cymero.modules.cart.data.repositories.payment

import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.cart.PaymentModel
import com.cymero.model.cart.payment.SavedPayment
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper
import com.cymero.modules.cart.data.mappers.payment.PaymentMethodMapper
import com.cymero.modules.cart.domain.repositories.PaymentMethodRepository
import com.cymero.network.api.CartApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.payment_methods.PaymentOptionsRequestDto
import io.reactivex.Completable
import io.reactivex.Flowable

class PaymentMethodRepositoryImpl(
    private val cartApi: CartApi,
    private val database: Database,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val chosenPaymentMapper: ChosenPaymentMapper,
    private val serviceDataRepository: ServiceDataRepository
) : PaymentMethodRepository {

    /**
     * Service data supplies the base URL, bearer token and device fields, and an error from any
     * step ends the returned Completable with that error.
     */
    override fun selectPaymentMethod(cartId: Long): Completable = serviceDataRepository.getServiceData(false)
        .flatMap { serviceData ->
            val url = serviceData.baseUrl + PAYMENT_OPTIONS_PATH
            // The device block uses the hard-coded client type "mobile" together with the device
            // id, store id and push token taken from the service data.
            val model = PaymentOptionsRequestDto(
                cartId = cartId,
                device = DeviceFullDto(
                    serviceData.storeId,
                    serviceData.deviceId,
                    "mobile",
                    serviceData.pushToken
                )
            )
            cartApi.getPaymentOptions(url, serviceData.bearerAccessToken, model)
        }
        .flatMapCompletable { paymentOptionsResponseDto ->
            val paymentMainEntity = paymentMethodMapper.map(paymentOptionsResponseDto)
            // The mapped options are stored only once the completable is subscribed
            Completable.fromCallable {
                // The nested response is flattened into one payment row plus three flat lists, so
                // two methods with three and one fields give two method rows and four field rows.
                database.paymentDao().insertPaymentGraph(
                    listOf(paymentMainEntity.paymentEntity),
                    ArrayList(paymentMainEntity.paymentMethodMainEntityList.map { it.paymentMethodEntity }),
                    ArrayList(paymentMainEntity.paymentMethodMainEntityList.flatMap { it.paymentMethodFieldEntityList }),
                    ArrayList(paymentMainEntity.paymentMethodMainEntityList.flatMap { it.paymentMethodOptionsEntityList })
                )
            }
        }

    /**
     * Reads the chosen-payment table, which this class never writes; distinctUntilChanged drops an
     * emission equal to the previous mapped list.
     */
    override fun observePaymentMethods(): Flowable<List<SavedPayment>> =
        database.chosenPaymentDao()
            .observeChosenPayment()
            .map { savedPaymentEntityList -> chosenPaymentMapper.mapToSavedPayment(savedPaymentEntityList) }
            .distinctUntilChanged()

    /**
     * Reads the payment graph that selectPaymentMethod inserts, so new rows from that call reach
     * this stream.
     */
    override fun observeSelectedPaymentMethod(): Flowable<List<PaymentModel>> =
        database.paymentDao()
            .observePaymentMains()
            .map { paymentMethods -> paymentMethodMapper.mapToPaymentMethodsModel(paymentMethods) }
            .distinctUntilChanged()

    private companion object {
        // Appended directly to the service data's base URL to form the full request address.
        const val PAYMENT_OPTIONS_PATH = "/api/mobilebff/api/v1/cart/get_payment_options"
    }

}
