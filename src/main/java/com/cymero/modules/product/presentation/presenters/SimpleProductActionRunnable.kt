/*
 * An RxJava Action for the simple product screen. For id 2, it logs success, notifies update
 * listeners and leaves the screen through the router.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.logWarning
import io.reactivex.functions.Action

public class SimpleProductActionRunnable(public val presenter: SimpleProductPresenter, public val id: Int) : Action {
  override fun run() {
    when (id) {
      2 -> {
        logWarning("SimpleProductPresenter", "Success to update product")
        presenter.updateNotifier.notifyUpdated()
        presenter.router.exit()
      }
      else -> presenter.viewState.setLoader(false)
    }
  }
}
