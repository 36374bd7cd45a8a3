/*
 * Product row for the menu list, bundling its title, image, price, cart count and category with
 * flags such as stop list, schedule ban and order ability.
 */
package com.cymero.modules.menu.ui.models

import com.cymero.modules.menu.domain.models.Product

/**
 * The raw integer price is kept beside its ready display string formattedMenuPrice.
 */
data class ProductUi(val productId: Int,
                     val title: String,
                     val type: Product.ProductType,
                     val isCoupon: Boolean,
                     override val categoryId: Int,
                     val categoryTitle: String,
                     val imageUrl: String,
                     val price: Int,
                     val formattedMenuPrice: String,
                     val itemsInCart: Int,
                     val hasVariants: Boolean,
                     val hasModifiers: Boolean,
                     val isInStopList: Boolean,
                     val bannedBySchedule: Boolean,
                     val isLastInCategory: Boolean,
                     val cityHasOrderAbility: Boolean
) : MenuRecyclerItem() {
    /**
     * A product row is identified by its productId.
     */
    override val id: Int
        get() = productId

    override val recyclerItemType: MenuRecyclerItemType
        get() = MenuRecyclerItemType.PRODUCT
}
