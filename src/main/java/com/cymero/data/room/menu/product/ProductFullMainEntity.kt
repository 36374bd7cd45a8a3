/*
 * Room result type that loads a product row together with its category links, ingredients,
 * modifier groups, modifiers and translations. For each @Relation, Room runs an extra query that
 * matches the child table's column to the named column of the embedded ProductEntity.
 */
package com.cymero.data.room.menu.product

import androidx.room.Embedded
import androidx.room.Relation

import com.cymero.data.room.menu.product.ingredients.IngredientEntity
import com.cymero.data.room.menu.product.ingredients.IngredientMainEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierGroupEntity
import com.cymero.data.room.menu.translations.MenuTranslationsEntity

data class ProductFullMainEntity(
    @Embedded val productEntity: ProductEntity,
    @Relation(parentColumn = "productId", entityColumn = "productId") val productCategoryEntityList: List<ProductCategoryEntity>,
    @Relation(entity = IngredientEntity::class, parentColumn = "productId", entityColumn = "productId") val ingredientMainEntityList: List<IngredientMainEntity>,
    @Relation(parentColumn = "productId", entityColumn = "productId") val modifierGroupEntityList: List<ProductModifierGroupEntity>,
    @Relation(parentColumn = "productId", entityColumn = "productId") val modifierEntityList: List<ProductModifierEntity>,
    @Relation(parentColumn = "translationId", entityColumn = "translationId") val translationEntityList: List<MenuTranslationsEntity>
)
