package com.cymero.domain.interactors.time_select.exceptions

/**
 * Данное исключение бросается, когда невозможно выбрать интервал доставки
 * */
class SelectIntervalException : Exception()
