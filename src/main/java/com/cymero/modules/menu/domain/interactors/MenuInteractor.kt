/*
 * Builds a stream of categorized menus from the repository's raw menu data and its latest update
 * result. Each emission uses only the first raw menu entry. Products with a quantity of zero or
 * less are dropped, and each variant group is folded into its default product. The remaining
 * products are grouped and ordered per category, and repeated equal menus are suppressed.
 */
package com.cymero.modules.menu.domain.interactors

import com.cymero.model.menu.Menu
import com.cymero.model.menu.MenuCategory
import com.cymero.model.menu.MenuStopListItem
import com.cymero.model.menu.Product
import com.cymero.model.menu.ProductVariants
import com.cymero.model.menu.raw.RawMenuData
import com.cymero.model.menu.update.MenuUpdateResult
import com.cymero.modules.menu.domain.repositories.MenuRepository
import io.reactivex.Flowable
import javax.inject.Inject

class MenuInteractor @Inject constructor(
	private val menuRepository: MenuRepository
) {

	fun listenMenu(assortmentOnly: Boolean): Flowable<Menu> {
		// combineLatest waits until both sources have emitted, then re-emits whenever either
		// changes.
		return Flowable.combineLatest(
			menuRepository.observeMenu(assortmentOnly) as Flowable<List<RawMenuData>>,
			menuRepository.observeMenuUpdateResults(),
			{ t1, t2 -> Pair(t1, t2) }
		).map { (menuDatas, menuUpdateResult): Pair<List<RawMenuData>, MenuUpdateResult> ->
			if (menuDatas.isEmpty()) {
				// An empty source still yields a menu, with a blank store id, so the update result
				// reaches subscribers.
				return@map Menu("", emptyList(), emptyMap(), menuUpdateResult)
			}

			// Loyalty products are taken from the unfiltered list, so the quantity and variant
			// rules below do not remove them.
			val productsInDifferentCategories: List<Product> = mutableListOf<Product>().apply {
				addAll(menuDatas.first().productsList.filter { it.isLoyaltyProduct })
			}
			val menuData =
				menuDatas.first()
					.let { menuData ->
						val variants = menuData.rawProductVariantsMap.mapValues {
							// Fresh holders are made for each emission, and the mapping below
							// fills their lists with the non-default variant products.
							ProductVariants(it.value.variantsId, it.value.title, arrayListOf())
						}
						val products = menuData.productsList.mapNotNull { product ->
							if (product.quantity > 0) {
								if (product.variantsId == null) {
									product
								} else {
									val rawVariant = menuData.rawProductVariantsMap[product.variantsId]
									if (rawVariant == null) {
										null
									} else if (rawVariant.defaultProductId == product.productId) {
										val middlewareVariant = variants[rawVariant.variantsId]
										product.copy(variants = middlewareVariant)
									} else {
										variants[rawVariant.variantsId]!!.otherProductsList.add(product)
										null
									}
								}
							} else {
								null
							}
						}
						menuData.copy(productsList = products)
					}

			val storeId: String = menuData.storeId
			val categories: Map<Int, MenuCategory> = menuData.categoriesMap
			val stopList: Map<Long, MenuStopListItem> = menuData.stopListMap

			val productsRaw: List<Product> = menuData.productsList
			// An error for another store gives an empty menu instead of stale products.
			if (menuUpdateResult is MenuUpdateResult.Error && menuUpdateResult.storeId != storeId) {
				return@map Menu(storeId, emptyList(), emptyMap(), menuUpdateResult)
			}

			val productsToCategories: MutableMap<Int, MutableList<Product>> =
				categories.keys.associateTo(mutableMapOf()) {
					it to mutableListOf()
				}

			for (product in productsRaw) {
				// A product with several category keys is listed in each of them, and keys with no
				// matching category are ignored.
				for ((key) in product.categorySortOrderMap) {
					productsToCategories[key]?.add(product)
				}
			}

			(productsToCategories[DEFAULT_ID])?.let {
				// The default category's products are replaced by the loyalty products.
				it.clear()
				it.addAll(productsInDifferentCategories)
			}

			for ((k, v) in productsToCategories) {
				if (v.size > 1) {
					// Products without an order for this category go last
					v.sortBy { it.categorySortOrderMap[k] ?: 1000 }
				}
			}

			// The non-null assertion holds because the map's keys come from these same categories,
			// and empty categories are then dropped.
			val productsWithCategories = categories.values.map { it.copy(
				productList = productsToCategories[it.categoryId]!!.toList()
			) }.filterNot { it.productList.isEmpty() }.sortedBy { it.sortOrder }

			Menu(storeId, productsWithCategories, stopList, menuUpdateResult)
		}.distinctUntilChanged()
	}

	companion object {

		// Category whose products are replaced by the featured ones
		const val DEFAULT_ID = -1
	}
}
