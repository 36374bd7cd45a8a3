/*
 * Immutable combo product: translated name, image, integer price with currency, availability
 * status, the full underlying product and its list of combo groups. The companion builds a new
 * instance whose group list is replaced.
 */
package com.cymero.model.product.combo

import com.cymero.model.Currency
import com.cymero.model.Translations
import com.cymero.model.product.simple.ProductAvailableStatus
import com.cymero.model.product.simple.ProductFull

data class ComboProduct(
    val name: Translations,
    val imageUrl: String,
    val priceAmount: Int,
    val priceCurrency: Currency,
    val availableStatus: ProductAvailableStatus,
    val productFull: ProductFull,
    val comboGroupList: List<ComboGroup>
) {

    companion object {
        /**
         * Copies every other field unchanged from comboProduct, so this gives the same result as
         * copy(comboGroupList = comboGroupList).
         */
        fun withComboGroupList(comboProduct: ComboProduct, comboGroupList: List<ComboGroup>): ComboProduct =
            ComboProduct(
                name = comboProduct.name,
                imageUrl = comboProduct.imageUrl,
                priceAmount = comboProduct.priceAmount,
                priceCurrency = comboProduct.priceCurrency,
                availableStatus = comboProduct.availableStatus,
                productFull = comboProduct.productFull,
                comboGroupList = comboGroupList
            )

    }
}
