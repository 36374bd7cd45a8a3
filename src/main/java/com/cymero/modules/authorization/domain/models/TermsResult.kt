/*
 * Terms outcome: the Estonia case carries no text, while other countries carry a terms string.
 */
package com.cymero.modules.authorization.domain.models

sealed class TermsResult {
    object TermsEstonia : TermsResult()
    data class TermsOtherCountries(val terms: String) : TermsResult()
}
