package com.cymero.data.room.menu.product

import androidx.room.Embedded
import androidx.room.Relation

import com.cymero.data.room.menu.product.ingredients.IngredientMainEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierEntity
import com.cymero.data.room.menu.product.modifiers.ProductModifierGroupEntity
import com.cymero.data.room.menu.translations.MenuTranslationsEntity

/**
 * Room fills each list from its relation; a product with no related rows gets an empty list, not
 * null.
 */
data class ProductFullMainEntity(
    @Embedded val productEntity: ProductEntity,
    @Relation val productCategoryEntityList: List<ProductCategoryEntity>,
    @Relation val ingredientMainEntityList: List<IngredientMainEntity>,
    @Relation val modifierGroupEntityList: List<ProductModifierGroupEntity>,
    @Relation val modifierEntityList: List<ProductModifierEntity>,
    @Relation val translationEntityList: List<MenuTranslationsEntity>
)
