/*
 * Holds one event card for a recycler list as an immutable value whose itemId fulfils
 * RecyclerItem; nested types group its more-info text, three image URLs and progress kind.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item.events

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

/**
 * Progress numbers are stored as given; nothing here keeps currentProgress within maxProgress.
 */
data class EventItem(override val itemId: String,
                     val promoId: String,
                     val title: String,
                     val description: String,
                     val stepperState: StepperState,
                     val progressType: ProgressType,
                     val maxProgress: Int,
                     val currentProgress: Int,
                     val moreInfo: MoreInfo,
                     val images: ImageUrls,
                     val rulesUrl: String,
                     val isSingleItemInRecycler: Boolean) : RecyclerItem {
  data class MoreInfo(val title: String, val description: String)
  data class ImageUrls(val imageActive: String,
                       val imageInactive: String,
                       val imageBonus: String)
  /**
   * Not sealed, unlike StepperState; Cups is the only kind declared here.
   */
  interface ProgressType {
    object Cups : ProgressType
  }

}
