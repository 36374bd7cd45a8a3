package com.cymero.modules.product.domain.repositories

import com.cymero.model.SupportOptional
import com.cymero.model.menu.Product
import com.cymero.model.product.simple.ProductFull
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleMap

/**
 * Репозиторий для работы с данными товаров
 */
interface ProductRepository {

    /**
     * Метод для получения продукта
     * @param id - ид продукта
     * @return - продукт с информацией
     */
    fun getProductById(id: Int): SingleMap<*, *>

    /**
     * Observe LoyaltyMode value
     */
    fun observeLoyaltyMode(loyaltyEnabled: Boolean): FlowableMap<*, *>

    /**
     * Метод для получения продукта из Combo продуктовой сетки
     * @param id - ид продукта
     * @return - продукт с информацией
     */
    fun getComboProductById(id: Int): SingleMap<*, *>

    /**
     * Метод для получения продукта из Simple продуктовой сетки
     * @param id - ид продукта
     * @return - продукт с информацией
     */
    fun getSimpleProductById(id: Int): SingleMap<*, *>

    fun getProductFull(id: Int): Single<SupportOptional<ProductFull>>

    fun getFullProductsByVariantId(productId: Int): Single<List<ProductFull>>

    fun getProductTypeFromMenu(productId: Int): Single<Result<Product.ProductType>>

    fun listenAllCouponProducts(loyaltyMode: Boolean): Flowable<List<ProductFull>>
}
