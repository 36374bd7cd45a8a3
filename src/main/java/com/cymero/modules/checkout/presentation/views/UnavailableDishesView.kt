/*
 * Declares the calls a presenter can make on the view listing unavailable cart items, and picks a
 * Moxy state strategy for each one. UnavailableDishesView$$State follows these strategies when
 * queuing commands: calls that set lasting screen state keep their latest value for replay, while
 * closeDialog runs only once.
 */
package com.cymero.modules.checkout.presentation.views

import androidx.annotation.StringRes
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.presentation.views.BaseView

/**
 * Extends BaseView, so implementers also receive its calls. Each annotation here must agree with
 * the strategy class named in the matching command in UnavailableDishesView$$State, because that
 * class passes the strategy itself.
 */
interface UnavailableDishesView : BaseView {
    /**
     * Установить список недоступных блюд
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setItemList(menuList: List<UnavailableCartItems>)

    /**
     * Установить текст заголовка: жирную часть и обычную часть
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setTitleText(@StringRes boldStringRes: Int, @StringRes stringRes: Int)

    /**
     * Показать загрузку
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoading()

    /**
     * Скрыть загрузку
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLoading()

    /**
     * Показать загрузку на кнопке
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showButtonLoading()

    /**
     * Скрыть загрузку на кнопке
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideButtonLoading()

    /**
     * Закрыть окно
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun closeDialog(variantNotChosen: Boolean)
}
