/*
 * Row model for a single text value, stored once for each combination of translation id, field
 * type and language.
 */
package com.cymero.data.room.menu.translations

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = MenuTranslationsDao.TABLE)
data class MenuTranslationsEntity(
    @ColumnInfo(name = "translationId")
    val translationId: String,
    @ColumnInfo(name = "fieldType")
    val fieldType: String,
    @ColumnInfo(name = "language")
    val language: String,
    @ColumnInfo(name = "value")
    val value: String
) {
    companion object {
        /**
         * Joins the type and the id with an underscore, so ("PRODUCT_TYPE", "42") gives
         * "PRODUCT_TYPE_42".
         */
        fun buildEntityKey(entityType: String, entityId: String): String {
            return "${entityType}_$entityId"
        }
    }

    enum class EntityType {
        PRODUCT_TYPE,
        CATEGORY_TYPE,
        PRODUCT_VARIANTS_TYPE
    }
}
