/*
 * Serves as an RxJava error-to-value mapper. It reports the failure with the store's city and
 * store ids and returns FullMenuData built from the held menu, store and combo products, with null
 * in the third slot.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.menu.Menu
import com.cymero.model.product.simple.ProductFull
import io.reactivex.functions.Function

/** Falls back to menu data without city features when loading them fails. */
class FullMenuErrorMapper(
  val store: StoreModel,
  val menu: Menu,
  val fullComboProducts: List<*>
) : Function<Any, Any> {
    override fun apply(t: Any): MenuPresenterHelper.FullMenuData {
        // The input must be a Throwable; any other value makes this cast throw.
        val cause = t as Throwable
        reportError("MenuPresenterHelper", "Failed to get CityFeatures. City: " +
                store.kfcCityId + ", Store: " + store.storeId, cause = cause)
        return MenuPresenterHelper.FullMenuData(menu, store, null, fullComboProducts as List<ProductFull>)
    }
}
