/*
 * Converts the order-history response DTO tree into the matching domain model tree, one mapping
 * function per nested type. The public entry maps the response, which maps each order, and each
 * order then calls the private mappers for actions, deadlines, feedback, lines, store info and
 * delivery. Lines map their modifiers and media, and store info maps its contacts. Every nested
 * object or list is mapped through a null-safe call, so an absent part stays null in the domain
 * model rather than becoming empty. Scalar fields are copied unchanged.
 */
package com.cymero.data.mappers.user.orderhistory

import com.cymero.data.dto.user.orderhistory.Actions
import com.cymero.data.dto.user.orderhistory.Contacts
import com.cymero.data.dto.user.orderhistory.Deadlines
import com.cymero.data.dto.user.orderhistory.Feedback
import com.cymero.data.dto.user.orderhistory.Line
import com.cymero.data.dto.user.orderhistory.Media
import com.cymero.data.dto.user.orderhistory.Modifier
import com.cymero.data.dto.user.orderhistory.Order
import com.cymero.data.dto.user.orderhistory.OrderHistoryResponseDto
import com.cymero.data.dto.user.orderhistory.StoreInfo
import com.cymero.domain.models.user.orderhistory.Delivery
import com.cymero.domain.models.user.orderhistory.OrderHistoryModel

/**
 * Only public mapper here. A null orders list stays null instead of becoming an empty list, so
 * callers must handle both cases. The paging values skip, take and total are passed through
 * without any check against the size of the list.
 */
fun OrderHistoryResponseDto.mapToDomain(): OrderHistoryModel {
    return OrderHistoryModel(
        orders = orders?.map { it.mapToDomain() },
        skip = skip,
        take = take,
        total = total
    )
}

/** Order */

private fun Order.mapToDomain(): com.cymero.domain.models.user.orderhistory.Order {
    // DTO and domain types share simple names such as Order, so the domain type is written fully
    // qualified. Amounts, dates, status and ids are copied as-is, with no parsing or currency
    // handling.
    return com.cymero.domain.models.user.orderhistory.Order(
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

/** Actions */

private fun Actions.mapToDomain(): com.cymero.domain.models.user.orderhistory.Actions {
    // Only title is transformed, through its own toMap call, and a null title stays null. The type
    // and availableUntil values are copied unchanged.
    return com.cymero.domain.models.user.orderhistory.Actions(
        type = type,
        title = title?.toMap(),
        availableUntil = availableUntil
    )
}

/** Deadlines */

private fun Deadlines.mapToDomain(): com.cymero.domain.models.user.orderhistory.Deadlines {
    // Field-for-field copy of every timing value with no unit conversion, so the domain values
    // keep whatever units the server sends.
    return com.cymero.domain.models.user.orderhistory.Deadlines(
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

/** Feedback */

private fun Feedback.mapToDomain(): com.cymero.domain.models.user.orderhistory.Feedback {
    // A missing surveyId is the only case in this file where a null is replaced with a value. A
    // null rate, rateLater or features value still reaches the domain model as null.
    return com.cymero.domain.models.user.orderhistory.Feedback(
        surveyId = surveyId ?: "order1", // default survey id when the server sends none
        createdAt = createdAt,
        updatedAt = updatedAt,
        rate = rate,
        rateLater = rateLater,
        features = features
    )
}

/** Line */

private fun Line.mapToDomain(): com.cymero.domain.models.user.orderhistory.Line {
    // Each line maps its own modifiers list and media object, so a null modifiers list stays null
    // and an empty list stays empty.
    return com.cymero.domain.models.user.orderhistory.Line(
        amount = amount,
        productId = productId,
        qty = qty,
        title = title,
        modifiers = modifiers?.map { it.mapToDomain() },
        media = media?.mapToDomain()
    )
}

/** Media */

private fun Media.mapToDomain(): com.cymero.domain.models.user.orderhistory.Media {
    // Wraps only the image value, copied without change.
    return com.cymero.domain.models.user.orderhistory.Media(
        image = image
    )
}

/** Modifier */

private fun Modifier.mapToDomain(): com.cymero.domain.models.user.orderhistory.Modifier {
    // Plain copy of the id, title and quantity of a modifier.
    return com.cymero.domain.models.user.orderhistory.Modifier(
        modifierId = modifierId,
        title = title,
        qty = qty
    )
}

/** StoreInfo */

private fun StoreInfo.mapToDomain(): com.cymero.domain.models.user.orderhistory.StoreInfo {
    // The DTO timezoneOffset value is copied into timezoneOffsetSeconds with no scaling, so the
    // server value must already be in seconds.
    return com.cymero.domain.models.user.orderhistory.StoreInfo(
        contacts = contacts?.mapToDomain(),
        storeId = storeId,
        timezoneOffsetSeconds = timezoneOffset,
        title = title
    )
}

/** Contacts */

private fun Contacts.mapToDomain(): com.cymero.domain.models.user.orderhistory.Contacts {
    // City and street address each go through their own toMap call, and either one may be null on
    // its own.
    return com.cymero.domain.models.user.orderhistory.Contacts(
        city = city?.toMap(),
        streetAddress = streetAddress?.toMap()
    )
}

/** Delivery */

private fun com.cymero.data.dto.user.orderhistory.Delivery.mapToDomain(): Delivery {
    // The receiver is fully qualified because the domain Delivery is imported under the simple
    // name. All apartment-access fields are copied unchanged.
    return Delivery(
        comment = comment,
        floor = floor,
        entrance = entrance,
        intercom = intercom,
        flatNumber = flatNumber
    )
}
