package com.cymero.domain.interactors.time_select.exceptions

/**
 * Данное исключение бросается, когда вернулся пустой список интервалов доставки
 * */
class EmptyDeliveryIntervalsException : Exception()
