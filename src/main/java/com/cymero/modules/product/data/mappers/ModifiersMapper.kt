/*
 * Defines the string keys that name modifier translation fields and modifier group types;
 * ProductMapper compares stored groupType values with the group keys.
 */
package com.cymero.modules.product.data.mappers

import com.cymero.domain.models.CurrencyMapper
import javax.inject.Inject

class ModifiersMapper @Inject constructor(
    val currencyMapper: CurrencyMapper
) {
    enum class TranslationModifierFieldsEnum(val key: String) {
        NAME("name")
    }

    enum class ModifierGroupTypes(val key: String) {
        EXTRA("Extra"),
        ORIGINAL("Original"),
        USUAL("Usual")
    }
}
