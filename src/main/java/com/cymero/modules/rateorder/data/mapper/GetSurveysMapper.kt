/*
 * Converts the surveys response DTO tree into domain models. The public extension maps each Value,
 * each Value maps its Items, and each Item maps its Answers, Media and Title maps; Answers then
 * map their TranslationTitle maps. Every other overload is private and is picked by receiver type.
 * A null collection stays null and does not become empty.
 */
package com.cymero.modules.rateorder.data.mapper

import com.cymero.modules.rateorder.data.dto.getsurveys.Answer
import com.cymero.modules.rateorder.data.dto.getsurveys.GetSurveysResponseDto
import com.cymero.modules.rateorder.data.dto.getsurveys.Item
import com.cymero.modules.rateorder.data.dto.getsurveys.Media
import com.cymero.modules.rateorder.data.dto.getsurveys.Title
import com.cymero.modules.rateorder.data.dto.getsurveys.TranslationTitle
import com.cymero.modules.rateorder.data.dto.getsurveys.Value
import com.cymero.modules.rateorder.domain.models.GetSurveysModel

fun GetSurveysResponseDto.mapToDomain(): GetSurveysModel = GetSurveysModel(
    createdAt = this.createdAt,
    elapsed = this.elapsed,
    status = this.status,
    value = this.value?.map { it.mapToDomain() }
)

/**
 * Items is the one list here that drops null elements: [a, null, b] becomes two domain Items,
 * while a null items list stays null.
 */
private fun Value.mapToDomain(): com.cymero.modules.rateorder.domain.models.Value =
    com.cymero.modules.rateorder.domain.models.Value(
        active = this.active,
        context = this.context,
        createdAt = this.createdAt,
        id = this.id,
        items = this.items?.mapNotNull { it?.mapToDomain() },
        timestamp = this.timestamp,
        updatedAt = this.updatedAt
    )

/**
 * The media and translation map keys are copied unchanged and only each value is converted, so a
 * lookup by the same key works on the domain map.
 */
private fun Item.mapToDomain(): com.cymero.modules.rateorder.domain.models.Item =
    com.cymero.modules.rateorder.domain.models.Item(
        answers = this.answers?.map { it.mapToDomain() },
        id = this.id,
        maxRate = this.maxRate,
        media = this.media?.mapValues { it.value.mapToDomain() },
        required = this.required,
        translation = this.translation?.mapValues { it.value.mapToDomain() },
        type = this.type
    )

private fun Title.mapToDomain(): com.cymero.modules.rateorder.domain.models.Title =
    com.cymero.modules.rateorder.domain.models.Title(title = title)

private fun Media.mapToDomain(): com.cymero.modules.rateorder.domain.models.Media =
    com.cymero.modules.rateorder.domain.models.Media(
        selectedImage = selectedImage,
        unselectedImage = unselectedImage
    )

/**
 * nextItemIds and value pass through as given, including any null entries in nextItemIds.
 */
private fun Answer.mapToDomain(): com.cymero.modules.rateorder.domain.models.Answer =
    com.cymero.modules.rateorder.domain.models.Answer(
        id = this.id,
        nextItemIds = this.nextItemIds,
        translation = this.translation?.mapValues { it.value.mapToDomain() },
        value = this.value
    )

private fun TranslationTitle.mapToDomain(): com.cymero.modules.rateorder.domain.models.TranslationTitle =
    com.cymero.modules.rateorder.domain.models.TranslationTitle(
        rateTitle = this.rateTitle,
        title = this.title
    )
