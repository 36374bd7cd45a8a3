package com.cymero.model.menu

/**
 * Composite variant is the set of products that at the next step of menu customization (product configuration)
 * instead of a regular modifier for a product (e.g. with a different product an extra cheese - just a modifier,
 * but with some drink you want to eat cheeseburger - for instance with another burger - composite variant - group of burgers)
 */
data class ProductVariants(
        /**
         * id of the variant to order
         */
        val variantId: Int,
        /**
         * title of the variant to show to user
         */
        val title: String,
        /**
         * list of each product of the composite variant (list of the products can differentiate from other variants of the same product)
         */
        val otherProductsList:ArrayList<Product>
)
