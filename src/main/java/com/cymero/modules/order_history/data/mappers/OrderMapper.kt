/*
 * Converts order-history data between network DTOs, stored OrderEntity rows and the domain Order
 * model. Network orders reach the domain either directly through toHistoryModel and dtoToOrder, or
 * through toEntity for storage and entityToOrder on the way back. The entity keeps nested items,
 * delivery and deadlines as their DTO types, so both routes to the domain share the companion
 * helpers mapItem, mapDelivery and mapDeadlines. The companion functions hold no state and need no
 * instance.
 */
package com.cymero.modules.order_history.data.mappers

import com.cymero.data.room.order.OrderEntity
import com.cymero.domain.models.CurrencyMapper
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.order_history.Line
import com.cymero.model.order_history.OrderHistoryModel
import com.cymero.network.dto.order_history.response.Deadlines
import com.cymero.network.dto.order_history.response.Delivery
import com.cymero.network.dto.order_history.response.Item
import com.cymero.network.dto.order_history.response.Order
import com.cymero.network.dto.order_history.response.OrderResponseDto
import com.cymero.network.dto.order_status.PaymentData
import com.cymero.network.dto.payment.response.PaymentOptionsFieldDto
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import javax.inject.Inject
import org.joda.time.DateTimeZone

/**
 * Instance mapper whose member functions build domain Orders; the stateless helpers live in the
 * companion, so storage code can call toEntity and the item, delivery and deadline mappers without
 * an instance.
 */
class OrderMapper @Inject constructor(
    private val currencyMapper: CurrencyMapper,
    val imageUrlBuilder: ImageUrlBuilder
) {

    /**
     * Maps every order in the response, keeping their order; an empty list gives a model with no
     * orders.
     */
    fun toHistoryModel(dto: OrderResponseDto): OrderHistoryModel =
        OrderHistoryModel(
            orders = dto.value.orders.map(::dtoToOrder)
        )

    /**
     * Builds a domain Order straight from a network order. Optional values mostly stay null, but
     * serviceType and status fall back to an empty string and returnedTotalAmount to 0;
     * deliveryOrderNumber and queueNumber both take queueNumber, and loyalty is always created,
     * with null points when the order has no loyalty block.
     */
    fun dtoToOrder(dto: Order): com.cymero.model.order_history.Order = com.cymero.model.order_history.Order(
        actions = dto.actions?.map {
            // Each action is copied field by field; a null actions list stays null rather than
            // becoming empty.
            com.cymero.model.order_history.Actions(
                title = it.title,
                type = it.type,
                availableUntil = it.availableUntil
            )
        },
        cartId = dto.cartId,
        checkoutId = dto.checkoutId,
        createDate = dto.createdAt,
        currency = CurrencyMapper.toCurrency(dto.currency),
        deadlines = dto.deadlines?.let { mapDeadlines(it) },
        deliveryAmount = dto.delivery?.deliveryCost?.toInt(),
        deliveryAddress = dto.delivery?.logistics?.address,
        deliveryOrderNumber = dto.queueNumber,
        deliveryTime = dto.delivery?.deliveryTime,
        deliveryType = dto.delivery?.type,
        isDriveThru = dto.delivery?.isDriveThru,
        serviceType = dto.delivery?.serviceType ?: "",
        discountAmount = dto.discountAmount,
        feedback = dto.feedback?.let {
            // Feedback is built only when the order carries one; otherwise the domain field is
            // null.
            com.cymero.model.order_history.Feedback(
                createdAt = it.createdAt,
                updatedAt = it.updatedAt,
                rate = it.rate,
                rateLater = it.rateLater,
                features = it.features
            )
        },
        lines = dto.items?.map { mapItem(it) },
        orderId = dto.orderId,
        loyalty = com.cymero.model.order_history.Loyalty(
            spentBonusPoints = dto.loyalty?.spentBonusPoints,
            earnedBonusPoints = dto.loyalty?.earnedBonusPoints
        ),
        queueNumber = dto.queueNumber,
        resultAmount = dto.totalAmount,
        status = dto.simpleStatus ?: "",
        storeInfo = dto.storeInfo?.let {
            // The city id is read from the delivery's logistics store, not from storeInfo, and
            // becomes an empty string when any link in that chain is missing; it is looked up only
            // when storeInfo exists.
            val kfcCityId = dto.delivery?.logistics?.store?.kfcCityId ?: ""
            com.cymero.model.order_history.StoreInfo(
                timezoneOffsetSeconds = it.timezoneOffset,
                storeId = it.storeId,
                title = it.title,
                streetAddress = it.streetAddress,
                city = it.city,
                kfcCityId = kfcCityId
            )
        },
        delivery = dto.delivery?.let { mapDelivery(it) },
        uniqueId = dto.uniqueId,
        paymentMethodModel = dto.paymentMethod?.let {
            // No paymentMethod gives PaymentMethodModel.EMPTY; a paymentMethod without
            // paymentOption still gives a model, holding empty strings and an empty option list.
            // The last argument is always an empty list here, and the option's fields are not
            // passed in.
            PaymentMethodModel(
                it.paymentOption?.providerId ?: "",
                it.paymentOption?.providerName ?: "",
                it.paymentOption?.methodId ?: "",
                it.paymentOption?.methodType ?: "",
                it.paymentOption?.methodName ?: "",
                it.paymentOption?.methodOptions?.map { option ->
                    com.cymero.model.cart.PaymentOption(
                        option.key, option.value
                    )
                } ?: listOf(),
                listOf()
            )
        } ?: PaymentMethodModel.EMPTY,
        returnedTotalAmount = dto.returnedTotalAmount ?: 0
    )

    /**
     * Rebuilds a domain Order from a row made by toEntity, with cartId always 0L. Because toEntity
     * replaced missing strings and numbers with empty strings and 0, those come back empty or zero
     * instead of null; an order saved without loyalty returns with 0 spent and 0 earned points,
     * where dtoToOrder would give null.
     */
    fun entityToOrder(orderEntity: OrderEntity): com.cymero.model.order_history.Order {
        return com.cymero.model.order_history.Order(
            actions = orderEntity.actions?.map {
                com.cymero.model.order_history.Actions(
                    title = it.title,
                    type = it.type,
                    availableUntil = it.availableUntil
                )
            },
            cartId = 0L,
            checkoutId = orderEntity.checkoutId,
            createDate = orderEntity.createDate,
            currency = CurrencyMapper.toCurrency(orderEntity.currency),
            deadlines = orderEntity.deadlines?.let { mapDeadlines(it) },
            deliveryAmount = orderEntity.deliveryAmount,
            deliveryAddress = orderEntity.deliveryAddress,
            deliveryOrderNumber = orderEntity.deliveryOrderNumber,
            deliveryTime = orderEntity.deliveryTime,
            deliveryType = orderEntity.deliveryType,
            isDriveThru = orderEntity.delivery?.isDriveThru,
            serviceType = orderEntity.serviceType,
            discountAmount = orderEntity.discountAmount,
            feedback = orderEntity.feedback?.let {
                com.cymero.model.order_history.Feedback(
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    rate = it.rate,
                    rateLater = it.rateLater,
                    features = it.features
                )
            },
            lines = orderEntity.lines?.map { mapItem(it) },
            orderId = orderEntity.orderId,
            queueNumber = orderEntity.queueNumber,
            resultAmount = orderEntity.resultAmount,
            status = orderEntity.status,
            storeInfo = orderEntity.storeInfo?.let {
                // Same city id lookup as in dtoToOrder, here on the stored delivery, with orEmpty
                // giving an empty string when missing.
                com.cymero.model.order_history.StoreInfo(
                    timezoneOffsetSeconds = it.timezoneOffset,
                    storeId = it.storeId,
                    title = it.title,
                    streetAddress = it.streetAddress,
                    city = it.city,
                    kfcCityId = orderEntity.delivery?.logistics?.store?.kfcCityId.orEmpty()
                )
            },
            delivery = orderEntity.delivery?.let { mapDelivery(it) },
            uniqueId = orderEntity.uniqueId,
            paymentMethodModel = orderEntity.payment?.let {
                // Reads the PaymentData that toEntity built; its stored fields list is not passed
                // on, and each missing option value becomes an empty string.
                PaymentMethodModel(
                    it.paymentDataOption?.providerId.orEmpty(),
                    it.paymentDataOption?.providerName.orEmpty(),
                    it.paymentDataOption?.methodId.orEmpty(),
                    it.paymentDataOption?.methodType.orEmpty(),
                    it.paymentDataOption?.methodName.orEmpty(),
                    it.paymentDataOption?.methodOptions?.map { methodOption ->
                        com.cymero.model.cart.PaymentOption(
                            methodOption.key,
                            methodOption.value
                        )
                    } ?: listOf(),
                    listOf()
                )
            } ?: PaymentMethodModel.EMPTY,
            loyalty = run {
                    // Points come from the entity's flat columns, which toEntity sets to 0 when
                    // the order had no loyalty block.
                    com.cymero.model.order_history.Loyalty(
                        spentBonusPoints = orderEntity.spentBonusPoints,
                        earnedBonusPoints = orderEntity.earnedBonusPoints
                    )
                },
            returnedTotalAmount = orderEntity.returnedTotalAmount
        )
    }

    companion object {

        /**
         * Flattens a network order into a stored row: missing strings become empty, missing
         * numbers 0 or 0L, and nested actions, deadlines, feedback, items, storeInfo and delivery
         * are stored as the DTOs themselves. A null orderId throws an Exception with message "Not
         * found orderId", so mapping a list stops at the first such order unless the exception is
         * caught.
         */
        fun toEntity(dto: Order): OrderEntity {
            return OrderEntity(
                actions = dto.actions,
                checkoutId = dto.checkoutId ?: 0L,
                createDate = dto.createdAt.orEmpty(),
                orderId = dto.orderId ?: throw Exception("Not found orderId"),
                currency = dto.currency.orEmpty(),
                deadlines = dto.deadlines,
                deliveryAddress = dto.delivery?.logistics?.address.orEmpty(),
                deliveryTime = dto.delivery?.deliveryTime.orEmpty(),
                deliveryOrderNumber = dto.queueNumber.orEmpty(),
                deliveryType = dto.delivery?.type.orEmpty(),
                serviceType = dto.delivery?.serviceType.orEmpty(),
                deliveryAmount = dto.delivery?.deliveryCost?.toInt() ?: 0,
                feedback = dto.feedback,
                lines = dto.items,
                discountAmount = dto.discountAmount ?: 0,
                queueNumber = dto.queueNumber.orEmpty(),
                resultAmount = dto.totalAmount ?: 0,
                status = dto.simpleStatus.orEmpty(),
                storeInfo = dto.storeInfo,
                payment = dto.paymentMethod?.let {
                    // Wraps the payment option in an order_status PaymentMethodDto, copying
                    // methodOptions as is, possibly null, and each field's type, id and name; no
                    // paymentMethod stores PaymentData.EMPTY rather than null.
                    PaymentData(
                        paymentDataOption = com.cymero.network.dto.order_status.PaymentMethodDto(
                            providerId = it.paymentOption?.providerId.orEmpty(),
                            providerName = it.paymentOption?.providerName.orEmpty(),
                            methodId = it.paymentOption?.methodId.orEmpty(),
                            methodType = it.paymentOption?.methodType.orEmpty(),
                            methodName = it.paymentOption?.methodName.orEmpty(),
                            methodOptions = it.paymentOption?.methodOptions,
                            fields = it.paymentOption?.fields?.map { fieldsDto ->
                                PaymentOptionsFieldDto(
                                    type = fieldsDto.type,
                                    id = fieldsDto.id,
                                    name = fieldsDto.name
                                )
                            }
                        )
                    )
                } ?: PaymentData.EMPTY,
                delivery = dto.delivery,
                uniqueId = dto.uniqueId.orEmpty(),
                spentBonusPoints = dto.loyalty?.spentBonusPoints ?: 0,
                earnedBonusPoints = dto.loyalty?.earnedBonusPoints ?: 0,
                returnedTotalAmount = dto.returnedTotalAmount ?: 0
            )
        }

        /**
         * Maps one ordered item to a domain Line. modifiers is mapped without a null check, so the
         * list must be present; a missing modifierId becomes 0L and groupType an empty string.
         * media is always created, with a null image when absent, and bonusPoints and isReturned
         * default to false.
         */
        fun mapItem(item: Item): Line {
            return Line(
                amount = item.amount,
                discountAmount = item.discountAmount,
                unitPrice = item.unitPrice,
                productId = item.productId,
                productType = item.productType,
                qty = item.qty,
                title = item.title,
                modifiers = item.modifiers.map { modifier ->
                    com.cymero.model.order_history.Modifier(
                        modifierId = modifier.modifierId ?: 0L,
                        title = modifier.title,
                        qty = modifier.qty,
                        groupType = modifier.groupType.orEmpty()
                    )
                },
                media = com.cymero.model.order_history.Media(
                    image = item.media?.image
                ),
                bonusPoints = item.bonusPoints ?: false,
                isReturned = item.isReturned ?: false
            )
        }

        /**
         * Returns timeString as an "HH:mm" clock time in the zone given by offset in seconds; a
         * blank string or null offset returns timeString unchanged. An instant at 09:30 UTC with
         * offset 10800 uses a +03:00 zone and gives "12:30". Joda's forOffsetMillis throws
         * IllegalArgumentException for offsets of 24 hours or more.
         */
        fun formatTime(offset: Int?, timeString: String): String {
            var time = timeString
            if (timeString.isNotBlank() && offset != null) {
                val date = JodaTimeDataFormatHelper.parseDateTime(timeString)
                // Seconds times 1000 gives milliseconds, so 10800 becomes 10,800,000; the Int
                // product stays exact only for offsets within about ±2,147,483 seconds, far beyond
                // what Joda accepts.
                val zone = DateTimeZone.forOffsetMillis(offset * 1000)
                time = JodaTimeDataFormatHelper.formatDateTime(date, timeFormat, zone)
            }
            return time
        }

        /**
         * Flattens nested logistics into one address: components give city, street and house
         * number, details give floor, entrance, longercom and flat number, and agent gives the
         * call-center phone. Any missing level leaves its fields null.
         */
        fun mapDelivery(dto: Delivery): com.cymero.model.order_history.Delivery {
            return com.cymero.model.order_history.Delivery(
                city = dto.logistics?.components?.city,
                street = dto.logistics?.components?.street,
                houseNumber = dto.logistics?.components?.houseNumber,
                comment = dto.customerComment,
                floor = dto.logistics?.details?.floor,
                entrance = dto.logistics?.details?.entrance,
                longercom = dto.logistics?.details?.longercom,
                flatNumber = dto.logistics?.details?.flatNumber,
                callCenterPhone = dto.logistics?.agent?.callCenterPhone
            )
        }

        /**
         * Copies each deadline value into the domain type with no conversion or defaults, so null
         * values pass through unchanged.
         */
        fun mapDeadlines(dto: Deadlines): com.cymero.model.order_history.Deadlines {
            return com.cymero.model.order_history.Deadlines(
                cooking = dto.cooking,
                courierDelay = dto.courierDelay,
                currentJobId = dto.currentJobId,
                maxReschedule = dto.maxReschedule,
                minReschedule = dto.minReschedule,
                paid = dto.paid,
                paymentConfirmDelay = dto.paymentConfirmDelay,
                pollInterval = dto.pollInterval,
                ready = dto.ready,
                delivery = dto.delivery,
                taken = dto.taken
            )
        }

        /**
         * Pattern for formatTime: 24-hour hours and minutes, with no date or seconds.
         */
        private const val timeFormat = "HH:mm"
    }
}
