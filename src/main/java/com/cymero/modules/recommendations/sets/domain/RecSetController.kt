package com.cymero.modules.recommendations.sets.domain

import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper
import com.cymero.modules.recommendations.sets.domain.model.ImageSchemeEnum
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroup
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroupState
import com.cymero.modules.recommendations.sets.presentation.model.RecSetProduct
import com.cymero.modules.recommendations.sets.presentation.model.RecSetTotalPrice
import com.cymero.utils.checkout.PriceHelper

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so the set state here outlives any one screen until it is replaced.
 */
@Singleton
class RecSetController @Inject constructor(
    val mapper: RecommendationsMapper
) {

    var imageScheme = ImageSchemeEnum.NONE
    val titleSubject = BehaviorSubject.createDefault("")
    /**
     * Starts as an empty list until groups are pushed; reading it before then yields that empty list.
     */
    val groupsSubject = BehaviorSubject.createDefault<List<RecSetGroup>>(listOf())
    val totalPriceSubject = BehaviorSubject.create<RecSetTotalPrice>()

    var selectedIndex = 0

    companion object {
        const val firstGroupId: Int = 0

        /**
         * Группа с выбранным продуктом получает статус COMPLETE, без него — DEFAULT.
         */
        private fun resolveGroupState(group: RecSetGroup): RecSetGroup {
            return if (group.findSelectedProduct() == null) {
                group.copy(recSetGroupState = RecSetGroupState.DEFAULT)
            } else {
                group.copy(recSetGroupState = RecSetGroupState.COMPLETE)
            }
        }
    }

    fun getCurrentGroupId(): Int {
        // Throws NoSuchElementException if no group is loading or in error.
        return getGroups()
            .first { it.isLoadingOrError() }
            .groupId
    }

    fun getGroups(): List<RecSetGroup> {
        return groupsSubject.value!!
    }

    fun isFirstGroupActive(): Boolean {
        val firstGroup = getGroups().first { it.isLoadingOrError() }
        return firstGroup.groupId == firstGroupId
    }

    /**
     * Emits nothing while no group has the given id; LATEST keeps only the newest list for slow
     * subscribers.
     */
    fun listenRecSetGroupById(groupId: Int): Flowable<RecSetGroup?> = groupsSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .filter { it.any { e -> e.groupId == groupId } }
        .map { it.first { e -> e.groupId == groupId } }

    fun listenRecSetProductOfCurrentGroup(productId: Int): Flowable<RecSetProduct> = groupsSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .concatMap { groups ->
            groups.let { g ->
                val group = g.firstOrNull { it.recSetGroupState == RecSetGroupState.IN_PROGRESS || it.recSetGroupState == RecSetGroupState.ERROR }
                group?.recSetProducts?.let { p ->
                    p.firstOrNull { it.product.productId == productId }
                }?.let { Flowable.just(it) } ?: Flowable.empty<RecSetProduct>()
            }
        }

    /**
     * Логика при выборе tab позиции.
     * Смена состояния для каждой группы.
     * Возможные статусы: default, inProgress, complete, error.
     */
    fun selectGroup(position: Int) {
        val groups = getGroups()
        // Out-of-range positions leave the groups unchanged and publish no new price.
        if (position < 0 || position > groups.lastIndex) return

        // Проверяем, выбран ли продукт в предыдущей группе.
        val beforeGroupsAllSelected = position == 0 || groups[position - 1].findSelectedProduct() != null
        // Находим первую без продукта
        val indexOfFirstUnselected = groups.indexOfFirst { it.findSelectedProduct() == null }

        // Example with three groups where only group 0 has a product, and tab 2 is chosen: group 1
        // lacks a product, so group 0 becomes COMPLETE, group 1 becomes ERROR, and group 2 becomes
        // DEFAULT.
        val newGroups = groups.mapIndexed { index, group ->
            when {
                // Предыдущая группа с продуктом: выбранная позиция 'inProgress'
                beforeGroupsAllSelected -> {
                    when {
                        // Position выбранный.
                        index == position -> {
                            group.copy(recSetGroupState = RecSetGroupState.IN_PROGRESS)
                        }
                        // Все группы где позиция меньше чем текущая.
                        index < position -> group.copy(recSetGroupState = RecSetGroupState.COMPLETE)
                        else -> resolveGroupState(group)
                    }
                }
                // Иначе первая группа без продукта получает 'error'.
                else -> when {
                    index == indexOfFirstUnselected -> {
                        group.copy(recSetGroupState = RecSetGroupState.ERROR)
                    }
                    // Все группы до первой без продукта.
                    index < indexOfFirstUnselected -> group.copy(recSetGroupState = RecSetGroupState.COMPLETE)
                    else -> resolveGroupState(group)
                }
            }
        }
        // The price is published before the groups, so listeners to the price never see it lag the
        // new states.
        updateTotalPrice(newGroups)
        groupsSubject.onNext(newGroups)
    }

    fun updateTotalPrice(groups: List<RecSetGroup>) {
        // Amounts are summed in minor units and converted only once at the end.
        var totalPrice = 0
        groups.forEach { g ->
            g.selectedOrFirstProduct()?.let {
                var productPrice = it.product.priceAmount
                it.modifiersToAdd.forEach { m ->
                    productPrice += m.price * m.quantity
                }
                totalPrice += productPrice
            }
        }
        val totalPriceStr = PriceHelper.toMajorUnits(totalPrice)
        // The currency is taken from the first product of the first group; when there is none, the
        // ruble sign is used.
        val currencySymbol = groups.firstOrNull()?.recSetProducts?.firstOrNull()?.product?.priceCurrency?.symbol ?: "₽"
        // groupId is compared with a list index, so group ids must equal their positions; first
        // throws if no group is loading or in error.
        val isOnLastTab = groups.first { it.isLoadingOrError() }.groupId == groups.lastIndex
        totalPriceSubject.onNext(
            RecSetTotalPrice(
                totalPrice = totalPriceStr,
                currencySymbol = currencySymbol,
                isOnLastTab = isOnLastTab
            ))
    }
}
