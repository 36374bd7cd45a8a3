/*
 * Packs service data, a Long cart id and an Int into a LanguageRequestData, in the positional
 * order that CartRepositoryImplSetLanguage2 destructures.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.data.repositories.models.language.LanguageRequestData

internal object CartRepositoryImplSetLanguage1 : (ServiceData, Long, Int) -> LanguageRequestData {
    override fun invoke(p0: ServiceData, p1: Long, p2: Int) = LanguageRequestData(p0, p1, p2)

}
