/*
 * Copies a stored order into the local cart. The current cart, the menu hash and the coupon items
 * queried by that hash are read directly. If a cart exists, it is rewritten in place with the
 * order's mapped items and modifiers. Otherwise a new cart is built from the order's store, the
 * user and the cart id via CacheCart2 and CacheCart3, and either way a Completable is returned.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.repositories.TypedFunction3Adapter
import com.cymero.data.room.menu.data.MenuDao
import com.cymero.data.room.order.OrderEntity
import com.cymero.data.utils.cart_initializer.Function1Adapter
import com.cymero.model.service_data.ServiceData
import io.reactivex.Completable
import io.reactivex.Single

class CartRebuildForCheckoutId1Step1  (
    val rebuilder: CartRebuilderImpl,
    val serviceData: ServiceData
) : (OrderEntity) -> Any {
    override fun invoke(order: OrderEntity): Any {
        return rebuilder.run {
            // Only the first stored cart is used, and no cart leads to the branch that creates
            // one.
            val cart = database.cartDao().getCarts().firstOrNull()
            val menuDao = database.menuDao()
            val menuHash = menuDao.getMenuHash()
            val coupons = menuDao.queryMenuItems(
                MenuDao.buildMenuQuery(menuHash ?: "", false, true)
            )

            if (cart != null) {
                // An existing cart is refilled synchronously with the order's items
                database.cartDao().insertCart(
                    cart.cart,
                    cartMapper.mapOrderItems(
                        order,
                        cart.cart.id,
                        serviceData.language,
                        coupons
                    ),
                    cartMapper.mapOrderModifiers(
                        order, serviceData.language
                    ),
                    emptyList()
                )
                // The insert has already run by the time invoke returns, so nothing is left for
                // the Completable to do.
                Completable.complete()
            } else {
                val storeInfo = order.storeInfo?.copy()
                val order2 = order.copy(storeInfo = storeInfo)
                // An order without store info or store id throws here, before any Single is built.
                val storeId = requireNotNull(storeInfo?.storeId)

                val cartId = database.cartDao().observeCarts()
                    .first(emptyList())
                    .flatMap(Function1Adapter(20, GetCartId1))
                Single.zip(
                    cartId,
                    database.storesDao().getStore(storeId),
                    database.userDao().getUser(),
                    TypedFunction3Adapter(1, CacheCart2)
                ).flatMapCompletable(
                    Function1Adapter(17, CacheCart3(this, order2, serviceData))
                )
            }
        }
    }

}
