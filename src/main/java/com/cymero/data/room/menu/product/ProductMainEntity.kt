/*
 * Lighter Room result than ProductFullMainEntity: a product row with only its category links and
 * translations. Its fields are lateinit vars, and the hand-written equals, hashCode and toString
 * compare and print all three fields the way a data class would.
 */
package com.cymero.data.room.menu.product

import androidx.room.Embedded
import androidx.room.Relation

import com.cymero.data.room.menu.translations.MenuTranslationsEntity

// Filled in by Room through its public fields
class ProductMainEntity {
    /**
     * Reading any of these fields before Room fills it throws
     * UninitializedPropertyAccessException, and equals, hashCode and toString all read every
     * field.
     */
    @Embedded
    lateinit var productEntity: ProductEntity

    @Relation(parentColumn = "productId", entityColumn = "productId")
    lateinit var productCategoryEntityList: List<ProductCategoryEntity>

    @Relation(parentColumn = "translationId", entityColumn = "translationId")
    lateinit var translationEntityList: List<MenuTranslationsEntity>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductMainEntity) return false
        if (productEntity != other.productEntity) return false
        if (productCategoryEntityList != other.productCategoryEntityList) return false
        if (translationEntityList != other.translationEntityList) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes in field order with multiplier 31, so objects that equals
        // treats as equal get equal hashes.
        var result = productEntity.hashCode()
        result = result * 31 + productCategoryEntityList.hashCode()
        result = result * 31 + translationEntityList.hashCode()
        return result
    }

    override fun toString(): String =
        "ProductMainEntity(productEntity=$productEntity, productCategoryEntityList=$productCategoryEntityList, " +
            "translationEntityList=$translationEntityList)"
}
