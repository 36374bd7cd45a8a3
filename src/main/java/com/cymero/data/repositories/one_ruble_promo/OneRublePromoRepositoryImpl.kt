/*
 * Both public reads run the DAO's promo rows through the same toProductIds function.
 * getPromoSingle maps one load, and getPromoFlowable maps every list the DAO's stream emits.
 */
package com.cymero.data.repositories.one_ruble_promo

import com.cymero.data.room.Database
import com.cymero.data.room.one_ruble_promo.OneRublePromoEntity
import com.cymero.domain.repositories.one_ruble_promo.OneRublePromoRepository
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import io.reactivex.functions.Function
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleMap
import javax.inject.Inject

/**
 * The one-ruble promo's product ids, read from the stored promos: each promo's condition lists
 * the ids of its products, separated by commas.
 */
class OneRublePromoRepositoryImpl @Inject constructor(
    private val database: Database,
    private val promoCodesRepository: PromoCodesRepository
) : OneRublePromoRepository {

    override fun getPromoSingle(): SingleMap<*, *> =
        SingleMap(database.oneRublePromoDao().loadPromos(), Function(::toProductIds))

    override fun getPromoFlowable(): FlowableMap<*, *> =
        FlowableMap(database.oneRublePromoDao().observePromos(), Function(::toProductIds))

    /**
     * Each comma-separated piece is trimmed, and pieces that are not integers are dropped. A
     * condition of "12, 7,x," gives [12, 7]. Ids from all promos are joined in row order, and
     * duplicates are kept. An empty promo list gives an empty list.
     */
    private fun toProductIds(promos: List<OneRublePromoEntity>): List<Int> =
        promos.flatMap { promo -> promo.condition.split(',').mapNotNull { it.trim().toIntOrNull() } }
}
