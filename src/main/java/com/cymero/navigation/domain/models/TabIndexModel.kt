package com.cymero.navigation.domain.models

/**
 * @param tabIndex номер вкладки в боттом бар
 * @param isSameTab выбрана ли вкладка, в данный момент
 */
data class TabIndexModel(
    val tabIndex: Int,
    val isSameTab: Boolean
)
