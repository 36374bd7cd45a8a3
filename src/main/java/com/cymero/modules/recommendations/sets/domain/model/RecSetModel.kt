package com.cymero.modules.recommendations.sets.domain.model

/**
 * Модель группы комбо/наборов.
 */
data class RecSetModel(
    val mainSetTitle: String,
    val recSetItems: List<RecSetItemModel>,
    val isPageAvailable: Boolean,
    val isPopupAvailable: Boolean
)
