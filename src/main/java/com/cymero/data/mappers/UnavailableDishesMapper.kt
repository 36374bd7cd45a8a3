package com.cymero.data.mappers

import com.cymero.domain.models.CurrencyMapper
import javax.inject.Inject

/**
 * Injected with the currency mapper, which is exposed as a field.
 */
class UnavailableDishesMapper @Inject constructor(@JvmField val currencyMapper: CurrencyMapper)
