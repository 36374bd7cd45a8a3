package com.cymero.modules.cart.domain.interactors.error_processor

/**
 * Ошибка корзины с кодом ошибки
 */
class CartErrorCodeException(
    val errorCode:String
) : Exception(errorCode)
