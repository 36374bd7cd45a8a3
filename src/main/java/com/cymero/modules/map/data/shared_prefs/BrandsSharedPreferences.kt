/*
 * Saves the chosen brand string in the brand_prefs preferences file, and on each save records a
 * flag derived from the previous and new brand.
 */
package com.cymero.modules.map.data.shared_prefs

import android.content.Context
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.model.brand.Brands

class BrandsSharedPreferences(context: Context) : SharedPrefs(context) {

    override fun getPrefsName() = PREFERENCE_NAME

    companion object {
        private const val PREFERENCE_NAME = "brand_prefs"
        private const val brand_changing_brand_with_rostics = "brand_changing_brand_with_rostics"
        private const val brand_string_key = "brand_string_key"
    }

    fun setBrand(brand: String) {
        val curBrand = getString(brand_string_key, "")
        // With no stored brand the flag is true unless the new brand is KFC's backend value;
        // otherwise it is also false when the brand is unchanged. For example, stored KFC and new
        // X gives true, stored X and new X gives false, and stored X and new KFC gives false.
        if (curBrand.isEmpty()) putBooleanCommit(brand_changing_brand_with_rostics,
            brand != Brands.KFC.backendValue) else putBooleanCommit(
            brand_changing_brand_with_rostics, curBrand != brand &&
                    brand != Brands.KFC.backendValue
        )
        putStringCommit(brand_string_key, brand)
    }
}
