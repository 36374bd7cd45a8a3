/*
 * Room relation view that embeds one category row and loads every MenuTranslationsEntity whose
 * translationId equals the category's translationId; insertFullMenu splits it back into the
 * category row and its translations.
 */
package com.cymero.data.room.menu.category

import androidx.room.Embedded
import androidx.room.Relation
import com.cymero.data.room.menu.translations.MenuTranslationsEntity

data class MenuCategoryMainEntity(
        @Embedded val menuCategoryEntity: MenuCategoryEntity,
        @Relation(
                entity = MenuTranslationsEntity::class,
                parentColumn = "translationId",
                entityColumn = "translationId"
        )
        val translationEntityList: List<MenuTranslationsEntity>
)
