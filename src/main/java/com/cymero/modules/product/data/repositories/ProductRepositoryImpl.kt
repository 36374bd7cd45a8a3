/*
 * Reads products from the Room menu DAO and turns them into ProductFull models with their modifier
 * products and the device id from ServiceDataRepository. Single lookups run the DAO query inside
 * Single.fromCallable, so nothing touches the database until subscription. Coupon products arrive
 * as a Flowable and are re-mapped on every emission. The private getModifierProducts helper is the
 * shared step that resolves each product's modifier entries into full entities. The product-type
 * lookup reads the same DAO row but returns only a Result-wrapped type.
 */
package com.cymero.modules.product.data.repositories

import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.data.room.Database
import com.cymero.data.room.menu.data.MenuFetchCallable
import com.cymero.data.room.menu.data.MenuQueryCallable
import com.cymero.data.room.menu.product.ProductFullMainEntity
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.SupportOptional
import com.cymero.model.menu.Product
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.product.data.mappers.ProductMapper
import com.cymero.modules.product.domain.repositories.ProductRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleMap

class ProductRepositoryImpl(
    internal val database: Database,
    private val productMapper: ProductMapper,
    private val serviceDataRepository: ServiceDataRepository
) : ProductRepository {

    /**
     * Delegates to getProductFull, so product, combo and simple lookups all load the same
     * ProductFull shape.
     */
    override fun getProductById(id: Int): SingleMap<*, *> = getProductFull(id) as SingleMap<*, *>

    override fun observeLoyaltyMode(loyaltyEnabled: Boolean): FlowableMap<*, *> =
        listenAllCouponProducts(loyaltyEnabled) as FlowableMap<*, *>

    override fun getComboProductById(id: Int): SingleMap<*, *> = getProductFull(id) as SingleMap<*, *>

    override fun getSimpleProductById(id: Int): SingleMap<*, *> = getProductFull(id) as SingleMap<*, *>

    override fun getProductFull(id: Int): Single<SupportOptional<ProductFull>> {
        // Read once when the Single is built, not when it is subscribed, so every later
        // subscription reuses this value.
        val modifiedPrices = serviceDataRepository.getDeviceId()
        return Single.fromCallable { database.menuDao().findProductById(id, true) }.map {
            // A missing row stays None rather than raising an error, so callers must handle the
            // empty case.
            when (it) {
                is SupportOptional.None -> SupportOptional.None
                is SupportOptional.Some -> SupportOptional.Some(
                    productMapper.toProductFull(
                        it.value,
                        getModifierProducts(it.value),
                        modifiedPrices
                    )
                )
            }
        }
    }

    override fun listenAllCouponProducts(loyaltyMode: Boolean): Flowable<List<ProductFull>> =
        this.database.menuDao()
            .listenCoupons(loyaltyMode)
            .map {
                // Every product in each emitted list also runs its modifier lookups synchronously
                // inside this map, and getDeviceId is called again for each product.
                it.map { product ->
                    productMapper.toProductFull(
                        product,
                        getModifierProducts(product),
                        serviceDataRepository.getDeviceId()
                    )
                }
            }

    override fun getFullProductsByVariantId(productId: Int): Single<List<ProductFull>> {
        val modifiedPrices = serviceDataRepository.getDeviceId()
        // The DAO list is mapped one to one, so an empty result gives an empty list, not an error.
        return Single.fromCallable { this.database.menuDao().getProductsByVariantsId(productId) }.map { list ->
            list.map {
                productMapper.toProductFull(it, getModifierProducts(it), modifiedPrices)
            }
        }
    }


    override fun getProductTypeFromMenu(productId: Int): Single<Result<Product.ProductType>> {
        // An unknown id becomes Result.failure inside a successful Single, so the stream itself
        // never errors for a missing product.
        return Single.fromCallable { database.menuDao().findProductById(productId, true) }.map {
            when (it) {
                is SupportOptional.None -> Result.failure(Throwable("can't find product in menu, productId: $productId"))
                is SupportOptional.Some -> {
                    val productType = it.value.productEntity.type
                    Result.success(
                        when (productType) {
                            // Any type key other than DISH or COMBO falls back to DISH.
                            MenuMapper.ProductTypeEnum.DISH.key -> Product.ProductType.DISH
                            MenuMapper.ProductTypeEnum.COMBO.key -> Product.ProductType.COMBO
                            else -> Product.ProductType.DISH
                        }
                    )
                }
            }
        }
    }

    /**
     * Keeps modifier entries with productId above 0 and looks each one up by modifierProductId
     * with the second flag false. A null modifierProductId gives null, and a None lookup fails the
     * safe cast, so mapNotNull drops both. For example, entries (productId 5, modifier 12 found),
     * (0, …), (7, null) yield one entity.
     */
    private fun getModifierProducts(entity: ProductFullMainEntity): List<ProductFullMainEntity> {
        return entity.modifierEntityList.filter {
            it.productId > 0
        }.map {
            it.modifierProductId?.let { productId ->
                this.database.menuDao().findProductById(productId.toInt(), false)
            }
        }.mapNotNull { (it as? SupportOptional.Some<ProductFullMainEntity>)?.value }
    }
}
