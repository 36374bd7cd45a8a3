/*
 * Turns the Gson-built order history response into domain models through a chain of extension
 * functions. The public mapToDomain on OrderHistoryResponseDto is the entry point, and each
 * private overload maps one nested DTO and calls the overloads for its children. Nested objects
 * and lists are reached through safe calls, so a missing sub-object or list stays null and does
 * not become an empty value. The functions hold no state and have no side effects; only Feedback
 * fills in a default and only StoreInfo renames a field.
 */
package com.cymero.modules.order_history.data.mappers

import com.cymero.modules.order_history.data.dto.Actions
import com.cymero.modules.order_history.data.dto.Contacts
import com.cymero.modules.order_history.data.dto.Deadlines
import com.cymero.modules.order_history.data.dto.Delivery
import com.cymero.modules.order_history.data.dto.Feedback
import com.cymero.modules.order_history.data.dto.Line
import com.cymero.modules.order_history.data.dto.Media
import com.cymero.modules.order_history.data.dto.Modifier
import com.cymero.modules.order_history.data.dto.Order
import com.cymero.modules.order_history.data.dto.OrderHistoryResponseDto
import com.cymero.modules.order_history.data.dto.StoreInfo
import com.cymero.modules.order_history.domain.models.Actions as ActionsModel
import com.cymero.modules.order_history.domain.models.Contacts as ContactsModel
import com.cymero.modules.order_history.domain.models.Deadlines as DeadlinesModel
import com.cymero.modules.order_history.domain.models.Delivery as DeliveryModel
import com.cymero.modules.order_history.domain.models.Feedback as FeedbackModel
import com.cymero.modules.order_history.domain.models.Line as LineModel
import com.cymero.modules.order_history.domain.models.Media as MediaModel
import com.cymero.modules.order_history.domain.models.Modifier as ModifierModel
import com.cymero.modules.order_history.domain.models.Order as OrderModel
import com.cymero.modules.order_history.domain.models.OrderHistoryModel
import com.cymero.modules.order_history.domain.models.StoreInfo as StoreInfoModel

/**
 * Маппинг OrderHistoryResponseDto ➝ OrderHistoryModel (domain)
 */
fun OrderHistoryResponseDto.mapToDomain(): OrderHistoryModel {
    // A null orders list stays null and an empty one maps to an empty list; skip, take and total
    // are copied without being checked against the number of orders.
    return OrderHistoryModel(
        orders = orders?.map { it.mapToDomain() },
        skip = skip,
        take = take,
        total = total
    )
}

/**
 * Маппинг Order (DTO) ➝ Order (domain)
 */
private fun Order.mapToDomain(): OrderModel {
    // Amounts, dates, statuses and other scalar fields are copied as they are, with no formatting
    // or conversion; only actions, deadlines, feedback, lines, storeInfo and delivery go through
    // their own mappers.
    return OrderModel(
        actions = actions?.map { it.mapToDomain() },
        cartId = cartId,
        checkoutId = checkoutId,
        createDate = createDate,
        currency = currency,
        deadlines = deadlines?.mapToDomain(),
        deliveryAmount = deliveryAmount,
        deliveryAddress = deliveryAddress,
        deliveryOrderNumber = deliveryOrderNumber,
        deliveryTime = deliveryTime,
        deliveryType = deliveryType,
        discountAmount = discountAmount,
        discountPercent = discountPercent,
        feedback = feedback?.mapToDomain(),
        lines = lines?.map { it.mapToDomain() },
        orderId = orderId,
        pinCode = pinCode,
        queueNumber = queueNumber,
        resultAmount = resultAmount,
        sortOrder = sortOrder,
        status = status,
        storeInfo = storeInfo?.mapToDomain(),
        delivery = delivery?.mapToDomain()
    )
}

/**
 * Маппинг Actions (DTO) ➝ Actions (domain)
 */
private fun Actions.mapToDomain(): ActionsModel {
    // A direct field copy; availableUntil is passed on without being parsed or compared to the
    // current time.
    return ActionsModel(
        type = type,
        title = title,
        availableUntil = availableUntil
    )
}

/**
 * Маппинг Deadlines (DTO) ➝ Deadlines (domain)
 */
private fun Deadlines.mapToDomain(): DeadlinesModel {
    // All ten timing fields are copied unchanged, so whatever units the server uses for them carry
    // over into the domain model.
    return DeadlinesModel(
        cooking = cooking,
        courierDelay = courierDelay,
        currentJobId = currentJobId,
        maxReschedule = maxReschedule,
        minReschedule = minReschedule,
        paid = paid,
        paymentConfirmDelay = paymentConfirmDelay,
        pollInterval = pollInterval,
        ready = ready,
        taken = taken
    )
}

/**
 * Маппинг Feedback (DTO) ➝ Feedback (domain)
 */
private fun Feedback.mapToDomain(): FeedbackModel {
    // Only a null surveyId falls back to "order1"; an empty string is not null, so it passes
    // through the elvis operator as "".
    return FeedbackModel(
        surveyId = surveyId ?: "order1",
        createdAt = createdAt,
        updatedAt = updatedAt,
        rate = rate,
        rateLater = rateLater,
        features = features
    )
}

/**
 * Маппинг Line (DTO) ➝ Line (domain)
 */
private fun Line.mapToDomain(): LineModel {
    // Modifiers keep the server's order because map preserves list order, and a line without media
    // gets a null media model rather than an empty one.
    return LineModel(
        amount = amount,
        productId = productId,
        qty = qty,
        title = title,
        modifiers = modifiers?.map { it.mapToDomain() },
        media = media?.mapToDomain()
    )
}

/**
 * Маппинг Media (DTO) ➝ Media (domain)
 */
private fun Media.mapToDomain(): MediaModel {
    // Wraps the single image value with no change.
    return MediaModel(image = image)
}

/**
 * Маппинг Modifier (DTO) ➝ Modifier (domain)
 */
private fun Modifier.mapToDomain(): ModifierModel {
    // A direct field copy of the modifier's id, title and quantity.
    return ModifierModel(
        modifierId = modifierId,
        title = title,
        qty = qty
    )
}

/**
 * Маппинг StoreInfo (DTO) ➝ StoreInfo (domain)
 */
private fun StoreInfo.mapToDomain(): StoreInfoModel {
    // timezoneOffset is passed unchanged under the domain name timezoneOffsetSeconds, so 10800
    // stays 10800; the title map is handed over as it is.
    return StoreInfoModel(
        contacts = contacts?.mapToDomain(),
        storeId = storeId,
        timezoneOffsetSeconds = timezoneOffset,
        title = title
    )
}

/**
 * Маппинг Contacts (DTO) ➝ Contacts (domain)
 */
private fun Contacts.mapToDomain(): ContactsModel {
    // Copies city and streetAddress into the domain contacts.
    return ContactsModel(
        city = city,
        streetAddress = streetAddress
    )
}

/**
 * Маппинг Delivery (DTO) ➝ Delivery (domain)
 */
private fun Delivery.mapToDomain(): DeliveryModel {
    // Each of the seven address parts is copied on its own; none of them is combined with the
    // order's deliveryAddress string.
    return DeliveryModel(
        street = street,
        houseNumber = houseNumber,
        comment = comment,
        floor = floor,
        entrance = entrance,
        intercom = intercom,
        flatNumber = flatNumber
    )
}
