/*
 * Loads a variant group row together with the translation rows whose translationId matches the
 * group's, using Room's @Relation.
 */
package com.cymero.data.room.menu.product

import androidx.room.Embedded
import androidx.room.Relation

import com.cymero.data.room.menu.translations.MenuTranslationsEntity

data class ProductVariantsMainEntity(
    @Embedded val productVariantsEntity: ProductVariantsEntity,
    @Relation(parentColumn = "translationId", entityColumn = "translationId") val translationEntityList: List<MenuTranslationsEntity>
)
