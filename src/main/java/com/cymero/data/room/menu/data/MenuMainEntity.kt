/*
 * Read model returned by getAllMenus: a menu row with its categories, variants and products, with
 * products loaded as ProductMainEntity rather than the fuller product shape.
 */
package com.cymero.data.room.menu.data

import androidx.room.Embedded
import androidx.room.Relation
import com.cymero.data.room.menu.category.MenuCategoryEntity
import com.cymero.data.room.menu.category.MenuCategoryMainEntity
import com.cymero.data.room.menu.product.ProductMainEntity
import com.cymero.data.room.menu.product.ProductVariantsMainEntity

/**
 * productMainEntityList is a var, so callers can put a different product list in place after Room
 * loads it; the other two lists are fixed.
 */
data class MenuMainEntity(
        @Embedded val menuEntity: MenuEntity,
        @Relation(
                entity = MenuCategoryEntity::class,
                parentColumn = "menu_hash",
                entityColumn = "menuHash"
        )
        val menuCategoryMainEntityList: List<MenuCategoryMainEntity>,
        @Relation(
                entity = ProductVariantsMainEntity::class,
                parentColumn = "menu_hash",
                entityColumn = "menu_hash"
        )
        val variantsMainEntityList: List<ProductVariantsMainEntity>,
        @Relation(
                entity = ProductMainEntity::class,
                parentColumn = "menu_hash",
                entityColumn = "menu_hash"
        )
        var productMainEntityList: List<ProductMainEntity>
)
