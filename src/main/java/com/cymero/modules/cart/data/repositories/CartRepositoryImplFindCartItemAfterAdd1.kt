/*
 * Finds the entry that matches the added item in the stored cart read after an add, and emits it
 * or fails with a reported error. Only the first cart in the list is searched. The first menu
 * entry with the same product id and the same modifier id/quantity pairs is the one returned.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.logging.reportError
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.modules.cart.data.repositories.models.CompareModifier
import io.reactivex.Single

/**
 * CartRepositoryImpl/findCartItemAfterAdd/
 *  */
internal class CartRepositoryImplFindCartItemAfterAdd1(
    val item: CartItem
) : ( List<* > ) -> Single<*>
{
    override fun invoke(cartList: List<*>): Single<*>
    {
        // An empty list is written to the error log and turned into a failed Single rather than a
        // thrown exception.
        return if (cartList.isEmpty())
        {
            reportError(
                message = "cartList is empty, error price compare",
                tag = CartRepositoryImpl::class.java.simpleName
            )
            Single.error<Any>(Throwable("empty cart"))
        }
        else
        {
            // The element is cast to CartModel?. A null cart or null menu list yields null here
            // and takes the missing-item branch below.
            val addedItemInDb =
                (cartList.firstOrNull() as CartModel?)?.menuList?.firstOrNull()
                {
                    // Both modifier lists are turned into sets before the comparison, so modifier
                    // order does not matter. Only modifier id and quantity take part in the match.
                    it.productId == item.productId &&
                      it.modifiers.map()
                      {
                          CompareModifier(
                              modifierId = it.modifierId,
                              quantity = it.quantity )
                      }.toSet() ==
                        item.modifiers.map()
                        {
                            CompareModifier(
                                modifierId = it.modifierId,
                                quantity = it.quantity )
                        }.toSet()
                }
            if (addedItemInDb == null)
            {
                reportError(
                    message = "Added cart item is null in DB, error in checkAddedItemPriceChanges logic",
                    tag = CartRepositoryImpl::class.java.simpleName
                )
                Single.error<Any>(Throwable("empty cart item"))
            }
            else
            {
                Single.just(addedItemInDb)
            }
        }
    }
}
