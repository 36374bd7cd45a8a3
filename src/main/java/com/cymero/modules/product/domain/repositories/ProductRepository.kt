package com.cymero.modules.product.domain.repositories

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
}
