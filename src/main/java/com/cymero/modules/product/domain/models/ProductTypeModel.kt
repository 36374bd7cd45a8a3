/*
 * Pairs a product's coupon flag with its product type in one immutable value.
 */
package com.cymero.modules.product.domain.models

import com.cymero.model.menu.Product

data class ProductTypeModel(
  val isCoupon: Boolean,
  val type: Product.ProductType
)
