/*
 * Presenter for ProductView, built by injection in presenter scope with a Context that goes to
 * BasePresenter; onFirstViewAttach only calls the base version, so all behavior is inherited.
 */
package com.cymero.modules.product.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.product.presentation.views.ProductView
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

@InjectViewState
@PresenterScope
class ProductPresenter @Inject constructor(context: Context) : BasePresenter<ProductView>(context) {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    companion object {
        const val LOG_TAG = "ProductPresenter"
    }
}
