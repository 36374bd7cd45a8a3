/*
 * Groups three sets of modifier group columns, extra, original and usual, each with an id plus
 * down and up limits. All are nullable, so a result row may lack any set. It is not an @Entity:
 * Room builds it from query results whose column names match the companion constants, then loads
 * translations through the @Relation.
 */
package com.cymero.data.room.menu.product.modifiers

import androidx.room.ColumnInfo
import androidx.room.Relation
import com.cymero.data.room.menu.translations.MenuTranslationsEntity

data class ModifierGroupsEmbedded(
    @ColumnInfo(name = COLUMN_EXTRA_MODIFIER_GROUP_ID)
    var extraModifierGroupId: Long?,
    @ColumnInfo(name = COLUMN_EXTRA_MODIFIER_GROUP_DOWN_LIMIT)
    var extraModifierGroupDownLimit: Int?,
    @ColumnInfo(name = COLUMN_EXTRA_MODIFIER_GROUP_UP_LIMIT)
    var extraModifierGroupUpLimit: Int?,


    @ColumnInfo(name = COLUMN_ORIGINAL_MODIFIER_GROUP_ID)
    var originalModifierGroupId: Long?,
    @ColumnInfo(name = COLUMN_ORIGINAL_MODIFIER_GROUP_DOWN_LIMIT)
    var originalModifierGroupDownLimit: Int?,
    @ColumnInfo(name = COLUMN_ORIGINAL_MODIFIER_GROUP_UP_LIMIT)
    var originalModifierGroupUpLimit: Int?,


    @ColumnInfo(name = COLUMN_USUAL_MODIFIER_GROUP_ID)
    var usualModifierGroupId: Long?,
    @ColumnInfo(name = COLUMN_USUAL_MODIFIER_GROUP_DOWN_LIMIT)
    var usualModifierGroupDownLimit: Int?,
    @ColumnInfo(name = COLUMN_USUAL_MODIFIER_GROUP_UP_LIMIT)
    var usualModifierGroupUpLimit: Int?
) {
    /**
     * Room matches extra_modifier_group_id against translationId in MenuTranslationsEntity, so
     * only the extra group's translations are loaded; the original and usual ids get none here.
     */
    @Relation(
        parentColumn = COLUMN_EXTRA_MODIFIER_GROUP_ID,
        entityColumn = "translationId"
    )
    /**
     * It is declared outside the constructor with a default so Room can fill it after building the
     * object from the row's columns.
     */
    var modifiersTranslations: List<MenuTranslationsEntity> = emptyList()

    /**
     * These names must equal the column aliases of the queries returning this class; renaming one
     * breaks the mapping.
     */
    companion object {
        const val COLUMN_EXTRA_MODIFIER_GROUP_ID: String = "extra_modifier_group_id"
        const val COLUMN_EXTRA_MODIFIER_GROUP_DOWN_LIMIT: String = "extra_modifier_group_down_limit"
        const val COLUMN_EXTRA_MODIFIER_GROUP_UP_LIMIT: String = "extra_modifier_group_up_limit"

        const val COLUMN_ORIGINAL_MODIFIER_GROUP_ID: String = "original_modifier_group_id"
        const val COLUMN_ORIGINAL_MODIFIER_GROUP_DOWN_LIMIT: String =
            "original_modifier_group_down_limit"
        const val COLUMN_ORIGINAL_MODIFIER_GROUP_UP_LIMIT: String =
            "original_modifier_group_up_limit"

        const val COLUMN_USUAL_MODIFIER_GROUP_ID: String = "usual_modifier_group_id"
        const val COLUMN_USUAL_MODIFIER_GROUP_DOWN_LIMIT: String =
            "usual_modifier_group_down_limit"
        const val COLUMN_USUAL_MODIFIER_GROUP_UP_LIMIT: String = "usual_modifier_group_up_limit"
    }
}
