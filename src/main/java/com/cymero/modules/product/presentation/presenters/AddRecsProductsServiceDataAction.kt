/*
 * Turns a list of recommended products paired with quantities into analytics events and parallel
 * cart adds. It logs one AddToCartEvent per pair, then starts one add per product with no
 * modifiers, each followed by the presenter's menu update. The results are merged and collected
 * into one list.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.domain.models.getTranslation
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.cart.AddToCartEvent
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.product.simple.ProductFull
import com.cymero.model.service_data.ServiceData
import io.reactivex.Single
import io.reactivex.functions.Function

class AddRecsProductsServiceDataAction(
    private val presenter: SimpleProductPresenter,
    private val products: List<Pair<ProductFull, Int?>>,
) : Function1<ServiceData, Single<List<CartResult>>> {
    public override fun invoke(serviceData: ServiceData): Single<List<CartResult>> {
        val storeId: String? = serviceData.storeId
        val events = products.map { (productFull, amount) ->
            // Products that belong to a recommended set are reported as a box
            val catalog = if (presenter.recSetItems.any { productSet ->
                    productSet.id == productFull.productId.toString()
                }) {
                Catalog.BOX
            } else {
                Catalog.RECOMMEND
            }
            AddToCartEvent(
                productFull.title.getTranslation(productFull.language),
                productFull.productId,
                amount!!,
                productFull.priceAmount,
                catalog,
                productFull.type.toString(),
                storeId ?: ""
            )
        }
        // All events are logged in one batch before any cart add is subscribed.
        presenter.analyticsService.logEvents(events)
        val productsDest = products.map { (productFull, amount) ->
            presenter.addCartItemInteractor
                .addToCart(
                    productFull,
                    emptyList(),
                    emptyList(),
                    quantity = amount!!
                )
                .flatMap { ResumeAfterMenuUpdateReference(presenter)(it) }
        }
        // Single.merge emits results in completion order, so the list order may differ from
        // products. Any single error fails the whole list, and an empty products list yields an
        // empty list.
        return Single.merge(productsDest).toList().map(Function(ListIdentityFunction))
    }
}
