/*
 * An RxJava Action whose run branches on id: id 1 notifies the update listener and then the
 * presenter that the combo changed.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.modules.product.domain.store.ComboProductAction
import io.reactivex.functions.Action

public class ComboProductActionRunnable(public val presenter: ComboProductPresenter, public val id: Int) : Action {
  override fun run() {
    when (id) {
      1 -> {
        presenter.updateNotifier.notifyUpdated()
        presenter.onComboUpdated()
      }
      else -> presenter.store.dispatch(ComboProductAction.HideLoading)
    }
  }
}
