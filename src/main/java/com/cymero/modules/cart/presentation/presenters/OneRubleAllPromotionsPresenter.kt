/*
 * Builds the list of all one-ruble and partner promotions. On first attach it subscribes to the
 * interactor's promo items and skips empty emissions. It regroups each list into a partner events
 * section, then the partner title, then the one-ruble items headed by the main title. The result
 * goes to the view through AsyncTransformer.
 */
package com.cymero.modules.cart.presentation.presenters

import android.content.Context
import android.content.res.Resources
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.logging.reportError
import com.cymero.modules.cart.di.OneRubleAllPromotionsComponent
import com.cymero.modules.cart.presentation.views.OneRubleAllPromotionsView
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.SectionTitleItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.OneRublePromoEventItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.PartnerPromoEventItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.section.events.EventsSectionItem
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@PresenterScope
class OneRubleAllPromotionsPresenter @Inject constructor(
        context: Context,
        resources: Resources,
        private val kfcRouter: KfcRouter,
        private val oneRublePromoInteractor: OneRublePromoInteractor
) : BasePresenter<OneRubleAllPromotionsView>(context) {

    /**
     * Both title items are built once from string resources when the presenter is created and
     * reused in every emission.
     */
    private val mainTitleItem = SectionTitleItem(CELL_ID_ONE_RUBLE_SECTION_BIG_TITLE, resources.getString(R.string.one_ruble_main_title))
    private val partnerTitleItem = SectionTitleItem(CELL_ID_ONE_RUBLE_SECTION_SMALL_TITLE, resources.getString(R.string.one_ruble_promo_partner_title))

    override fun onFirstViewAttach() = listenOneRublePromo()

    /**
     * Read-only access to the injected router.
     */
    val router: KfcRouter get() = kfcRouter

    /**
     * Assigned from outside; null until then.
     */
    var component: OneRubleAllPromotionsComponent? = null

    fun closeScreenWithAnimation() = viewState.closeScreenWithAnimation()

    /**
     * The result holds one EventsSectionItem with the partner items, then partnerTitleItem, then
     * mainTitleItem followed by every OneRublePromoEventItem. E.g. [one A, partner P, one B] gives
     * [section(P), partner title, main title, A, B]. With no one-ruble items the main title is
     * left out, but the partner title is always there.
     */
    fun listenOneRublePromo() {
        oneRublePromoInteractor
                .listenOneRubleAllPromoItems()
                .filter { it.isNotEmpty() }
                .map { promos ->
                    // расставляем OneRublePromoEventItem после заголовка секции
                    val mainEvents = promos.filterIsInstance<OneRublePromoEventItem>()
                            .mapIndexed { index, item ->
                                if (index == 0) listOf(mainTitleItem, item) else listOf(item)
                            }
                            .flatten()

                    // PartnerPromoEventItem'ы без повторов
                    val partnerEvents: List<RecyclerItem> = promos.filterIsInstance<PartnerPromoEventItem>()
                            .map {
                                // Each partner item maps to the whole partner list, so n partners
                                // give n copies; distinct then keeps one of each by equals, in
                                // order of first appearance.
                                promos.filterIsInstance<PartnerPromoEventItem>()
                            }
                            .flatten()
                            .distinct()

                    listOf(EventsSectionItem(events = partnerEvents))
                            .plus(listOf(partnerTitleItem).plus(mainEvents))
                }
                .compose(AsyncTransformer(this))
                .subscribe(
                        { @Suppress("UNCHECKED_CAST") viewState.updatePromotions(it as List<RecyclerItem>) },
                        { reportError("OneRubleAllPromotionsPresenter", "listenOneRublePromo FAILED", cause = it) }
                )
    }

    /**
     * Cell ids given to the two section title items.
     */
    companion object {
        private const val CELL_ID_ONE_RUBLE_SECTION_BIG_TITLE = "2131887039"
        private const val CELL_ID_ONE_RUBLE_SECTION_SMALL_TITLE = "2131887042"
    }
}
