package com.cymero.modules.product.domain.store

import com.cymero.model.galvenor.IncreasedLoyaltyPointsModel
import com.cymero.model.product.simple.ProductFull

/**
 * Класс для описания всех действий показа данных для Combo продукта
 */
sealed class ComboProductAction {

    /**
     * Показать диалог загрузки
     */
    object ShowLoading : ComboProductAction()

    /**
     * Скрыть диалог загрузки
     */
    object HideLoading : ComboProductAction()

    /**
     * Обновить Combo продукт
     */
    data class UpdateComboProduct(val product: ProductFull, val isOpenFromCart: Boolean) :
        ComboProductAction()

    /**
     * Клик по выборочной группе
     */
    data class ComboItemClicked(val comboItemId: String) : ComboProductAction()

    /**
     * Запросить валидацию
     */
    object RequestValidation : ComboProductAction()

    /**
     * Сделать прокрутку к невалидной группе
     */
    data class ScrollToInvalidGroup(val makeScroll: Boolean) : ComboProductAction()

    /**
     * Обновить очки лояльности пользователя
     */
    data class UpdateUserLoyaltyPoints(val userLoyaltyPoints: Int, val isOpenFromCart: Boolean) :
        ComboProductAction()

    /**
     * Обновить состояние лояльности для продукта
     */
    data class UpdateProductLoyalty(val isLoyaltyProduct: Boolean) : ComboProductAction()

    /**
     * A null model means no increased-points info is available.
     */
    data class UpdateIncreasedPointsInfo(val increasedLoyaltyPointsModel: IncreasedLoyaltyPointsModel?) : ComboProductAction()

    /**
     * Carries the coupon recommendations sum as a whole number.
     */
    data class OnCouponRecsSumChangedAction(val couponRecsSum: Int) : ComboProductAction()
}
