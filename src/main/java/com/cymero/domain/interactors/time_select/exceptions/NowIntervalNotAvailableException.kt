package com.cymero.domain.interactors.time_select.exceptions

/**
 * Данное исключение бросается, когда интервал «сейчас» недоступен
 * */
class NowIntervalNotAvailableException : Exception()
