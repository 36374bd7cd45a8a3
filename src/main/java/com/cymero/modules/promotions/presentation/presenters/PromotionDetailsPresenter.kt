/*
 * Holds the data for a promotion details screen. The router and HTML parser are injected, and the
 * context is passed to BasePresenter. The text and link fields start null and the type starts as
 * NORMAL until a caller assigns them.
 */
package com.cymero.modules.promotions.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.html.HtmlParser
import com.cymero.modules.promotions.presentation.ui.PromotionDetailsFragmentMvp
import com.cymero.modules.promotions.presentation.views.PromotionDetailsView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

@InjectViewState
@PresenterScope
class PromotionDetailsPresenter @Inject constructor(
        context: Context,
        val router: KfcRouter,
        val htmlParser: HtmlParser
) : BasePresenter<PromotionDetailsView>(context) {
    /**
     * Each of these four fields stays null until set, so code that reads them must handle the
     * unset case.
     */
    var title: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    var promoUrl: String? = null
    /**
     * Stays NORMAL when the caller never assigns a type.
     */
    var promoType: PromotionDetailsFragmentMvp.Companion.PromoType = PromotionDetailsFragmentMvp.Companion.PromoType.NORMAL
}
