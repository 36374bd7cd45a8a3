/*
 * Room relation graph for a whole menu: the MenuEntity row plus its categories, variants and full
 * products. Each list is loaded by matching the menu's menu_hash column. insertFullMenu in MenuDao
 * takes this shape and flattens it into one insert per table.
 */
package com.cymero.data.room.menu.data

import androidx.room.Embedded
import androidx.room.Relation
import com.cymero.data.room.menu.category.MenuCategoryEntity
import com.cymero.data.room.menu.category.MenuCategoryMainEntity
import com.cymero.data.room.menu.product.ProductFullMainEntity
import com.cymero.data.room.menu.product.ProductVariantsMainEntity

/**
 * Categories join on their menuHash column, while variants and products join on a column named
 * menu_hash.
 */
data class MenuFullMainEntity(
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
                entity = ProductFullMainEntity::class,
                parentColumn = "menu_hash",
                entityColumn = "menu_hash"
        )
        val productFullMainEntityList: List<ProductFullMainEntity>
)
