/*
 * Flattens a combo product into the ordered list of delegate models an adapter renders. The list
 * starts with a header, then each group's title and its items in their stored order, and
 * optionally ends with a recommendations entry. All text is translated with the product's own
 * language. Image URLs are built at sizes that depend on the item's role. Unavailable items map to
 * a separate model type with its own image size.
 */
package com.cymero.modules.product.presentation.mapper

import com.cymero.domain.models.getTranslation
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.combo.ComboGroup
import com.cymero.model.product.combo.ComboGroupTitleDelegateModel
import com.cymero.model.product.combo.ComboHeaderDelegateModel
import com.cymero.model.product.combo.ComboItem
import com.cymero.model.product.combo.ComboItemDelegateModel
import com.cymero.model.product.combo.ComboItemUnavailableDelegateModel
import com.cymero.model.product.combo.ComboProduct
import com.cymero.modules.product.domain.store.ComboProductOutput
import com.cymero.modules.recommendations.presentation.adapter.model.RecsItemDelegateModel
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import javax.inject.Inject

class ComboUIMapper @Inject constructor(
    serviceDataRepository: ServiceDataRepository,
    private val imageUrlBuilder: ImageUrlBuilder,
) {
    /**
     * Read once at construction from the repository's device id and not used by the mapping
     * methods here.
     */
    val serviceName = serviceDataRepository.getDeviceId()

    /**
     * Header, then each group's title followed by its items; unavailable items get their own
     * model. The recommendations block comes last when asked for.
     */
    fun map(combo: ComboProduct, state: ComboProductOutput, withRecs: Boolean): ArrayList<BaseDelegateModel> {
        // The single language taken from the product is applied to the header, group names and
        // item names.
        val language = combo.productFull.language
        val items = ArrayList<BaseDelegateModel>()
        items.add(
            ComboHeaderDelegateModel(
                imageUrl = imageUrlBuilder.buildUrl(combo.imageUrl, ImageUrlBuilder.ImageSize.ProductHeader),
                name = combo.name.getTranslation(language),
                description = combo.productFull.description.getTranslation(language),
                isIncreasedPointsEnabled = state.isIncreasedPointsEnabled,
                increasedPointsAmount = state.increasedPointsAmount
            )
        )
        combo.comboGroupList.forEach { group ->
            items.add(
                ComboGroupTitleDelegateModel(
                    group.id,
                    group.state == ComboGroup.ComboGroupState.VALID,
                    group.name.getTranslation(language)
                )
            )
            // Each item follows its own group's title, so the adapter sees groups as contiguous
            // runs.
            group.itemList.forEach { item -> items.add(mapItem(item, language)) }
        }
        if (withRecs) {
            // When added, the recommendations entry is always last, after every group.
            items.add(RecsItemDelegateModel())
        }
        return items
    }

    private fun mapItem(item: ComboItem, language: String): BaseDelegateModel {
        val name = item.name.getTranslation(language)
        // Unavailable returns early from the function with its own model and image size, so only
        // the three selectable states reach the state mapping.
        val state = when (item.state) {
            is ComboItem.ComboItemState.Unavailable -> return ComboItemUnavailableDelegateModel(
                item.id,
                name,
                imageUrlBuilder.buildUrl(item.imgUrl, ImageUrlBuilder.ImageSize.UnavailableDishes)
            )
            // The selectable states map one-to-one onto the delegate's states.
            ComboItem.ComboItemState.Selected -> ComboItemDelegateModel.ComboItemStateDelegate.Selected
            ComboItem.ComboItemState.SelectedDisabled -> ComboItemDelegateModel.ComboItemStateDelegate.SelectedDisabled
            ComboItem.ComboItemState.NotSelected -> ComboItemDelegateModel.ComboItemStateDelegate.NotSelected
        }
        // Available items use the product preview image size, unlike the unavailable-dishes size
        // above.
        return ComboItemDelegateModel(
            item.id,
            name,
            imageUrlBuilder.buildUrl(item.imgUrl, ImageUrlBuilder.ImageSize.ProductPreview),
            state
        )
    }
}
