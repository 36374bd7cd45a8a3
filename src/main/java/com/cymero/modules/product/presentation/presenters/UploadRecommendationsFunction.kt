package com.cymero.modules.product.presentation.presenters

import com.cymero.model.recommendations.FullProductRecData
import com.cymero.modules.recommendations.sets.domain.model.RecSetModel

// Shows the recommendation set when there is one, otherwise falls back to the plain product recommendations.
internal class UploadRecommendationsFunction(private val receiver: SimpleProductPresenter) : (Pair<RecSetModel, List<FullProductRecData>>) -> Unit {
  override fun invoke(p1: Pair<RecSetModel, List<FullProductRecData>>) {
    val (recSet, recommendations) = p1
    // The set is shown when it has products or is flagged enabled, unless the presenter has
    // disabled sets.
    if (!receiver.isRecSetDisabled && (recSet.products.isNotEmpty() || recSet.isEnabled)) {
      receiver.recSetProducts = recSet.products
      receiver.view.showRecSetTitle(recSet.title)
      receiver.updateRecSet()
    } else {
      // Tracked ids are recorded before the display check, so they are kept even when nothing gets
      // shown.
      receiver.recProductIds = recommendations
          .filter { it.isTracked }
          .associate { data -> data.id to data.products.map { it.id } }
      val displayed = recommendations.filter { it.isDisplayed }
      if (displayed.isNotEmpty() && displayed.any { it.products.isNotEmpty() }) {
        // The first displayed entry that has products is used, as long as any displayed entry
        // has products.
        val data = displayed.first { it.products.isNotEmpty() }
        val id = data.id
        receiver.recProducts = data.products
        val items = data.products.map { receiver.recItemMapper.map(it) }
        receiver.recItems = items
        receiver.view.showRecommendations(items)
        receiver.view.setRecommendationId(id)
        receiver.onRecommendationsShown()
        // Returning here keeps the hide calls below from undoing what was just shown.
        return
      }
      receiver.view.hideRecommendations()
      receiver.view.hideRecSet()
    }
  }
}
