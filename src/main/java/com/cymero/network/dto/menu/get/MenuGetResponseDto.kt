/*
 * Describes, for Gson, the JSON of a menu fetch response: an envelope with status, timing,
 * correlation and error fields wraps a Value that holds the menu itself. Value keeps its parts in
 * string-keyed maps of products, variants, categories and translations, while categories, variants
 * and products carry lists of Int ids. Every property is nullable, so any key missing from the
 * JSON arrives as null and callers must check each level. The only behaviour is
 * Value.withProducts, which rebuilds a Value around a new product map.
 */
package com.cymero.network.dto.menu.get

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError
import com.cymero.network.dto.menu.get_stoplist.Stop

/**
 * Both value and errors are independent nullable fields, and nothing here makes them exclusive, so
 * callers read status, value and errors separately.
 */
data class MenuGetResponseDto(
    @SerializedName("correlationId")
    val correlationId: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("elapsed")
    val elapsed: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("value")
    val value: Value?,
    @SerializedName("errors")
    val errors: List<BackendError>?
) {
    /**
     * Products, variants and translation are keyed by String, while the ids listed in
     * CategoryProperty.products and Variant.products are Int, so matching them against these keys
     * needs a conversion. The hashCode property is a String read from JSON and is separate from
     * the data class's hashCode() function, which still hashes every field, this one included.
     */
    data class Value(
        @SerializedName("categories")
        val categories: Map<String, List<CategoryProperty>>?,
        @SerializedName("endDate")
        val endDate: String?,
        @SerializedName("endLocalDate")
        val endLocalDate: String?,
        @SerializedName("hashCode")
        val hashCode: String?,
        @SerializedName("ingredients")
        val ingredients: List<Ingredient>?,
        @SerializedName("isExist")
        val isExist: Boolean?,
        @SerializedName("products")
        val products: Map<String, ProductData>?,
        @SerializedName("startDate")
        val startDate: String?,
        @SerializedName("startLocalDate")
        val startLocalDate: String?,
        @SerializedName("stopList")
        val stopList: List<Stop>?,
        @SerializedName("storeId")
        val storeId: String?,
        @SerializedName("translation")
        val translation: Map<String, MenuTranslation>?,
        @SerializedName("updatedAt")
        val updatedAt: String?,
        @SerializedName("variants")
        val variants: Map<String, Variant>?,
        @SerializedName("version")
        val version: String?
    ) {
        companion object {
            /**
             * Passes every field of value by position in declaration order and swaps only
             * products, so the result matches value.copy(products = products); adding a field to
             * Value means updating this call in step. Taking a LinkedHashMap keeps the iteration
             * order the caller built.
             */
            fun withProducts(value: Value, products: LinkedHashMap<String, ProductData>) =
                Value(
                    value.categories, value.endDate, value.endLocalDate, value.hashCode,
                    value.ingredients, value.isExist, products, value.startDate,
                    value.startLocalDate, value.stopList, value.storeId, value.translation,
                    value.updatedAt, value.variants, value.version
                )
        }
    }

    /**
     * Products holds Int ids in the order the JSON lists them; sortOrder is a separate nullable
     * Int, so ordering categories is left to the caller.
     */
    data class CategoryProperty(
        @SerializedName("categoryId")
        val categoryId: Int?,
        @SerializedName("categoryKey")
        val categoryKey: String?,
        @SerializedName("description")
        val description: Map<String, String>?,
        @SerializedName("image")
        val image: Map<String, String>?,
        @SerializedName("products")
        val products: List<Int>?,
        @SerializedName("sortOrder")
        val sortOrder: Int?,
        @SerializedName("title")
        val title: Map<String, String>?
    )

    /**
     * Allergens are full objects here, whereas ProductData.ingredients holds only Strings, the
     * same type as this id.
     */
    data class Ingredient(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: Map<String, String>?,
        @SerializedName("unit")
        val unit: String?,
        @SerializedName("allergens")
        val allergens: List<Allergen>?
    )

    /**
     * Price is a ProductPrice with amount and currency, while oldPrice is a bare Int with no
     * currency of its own. This upLimit belongs to the product and is separate from the limits on
     * ModifierGroup and Modifier.
     */
    data class ProductData(
        @SerializedName("attributes")
        val attributes: Attributes?,
        @SerializedName("availableChannels")
        val availableChannels: List<String>?,
        @SerializedName("categories")
        val categories: Map<String, List<Int>>?,
        @SerializedName("externalIdentifiers")
        val externalIdentifiers: Map<String, String>?,
        @SerializedName("flags")
        val flags: Flags?,
        @SerializedName("media")
        val media: Media?,
        @SerializedName("modifierGroups")
        val modifierGroups: List<ModifierGroup>?,
        @SerializedName("price")
        val price: ProductPrice?,
        @SerializedName("productId")
        val productId: Int?,
        @SerializedName("variantsId")
        val variantsId: Int?,
        @SerializedName("recommendations")
        val recommendations: List<Int>?,
        @SerializedName("taxes")
        val taxes: Map<String, MenuTaxes>?,
        @SerializedName("translation")
        val translation: Map<String, Map<String, String>>?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("schedule")
        val schedule: ScheduleDto?,
        @SerializedName("oldPrice")
        val oldPrice: Int?,
        @SerializedName("ingredients")
        val ingredients: List<String>?,
        @SerializedName("loyaltyProduct")
        val loyaltyProduct: Boolean?,
        @SerializedName("upLimit")
        val upLimit: Int?
    )

    /**
     * Nothing here checks that defaultProductId appears in products.
     */
    data class Variant(
        @SerializedName("defaultProductId")
        val defaultProductId: Int?,
        @SerializedName("products")
        val products: List<Int>?,
        @SerializedName("title")
        val title: Map<String, String>?,
        @SerializedName("variantsId")
        val variantsId: Int?
    )

    /**
     * Value is an Int whose meaning depends on the free-form unit string.
     */
    data class MenuTaxes(
        @SerializedName("title")
        val title: Map<String, String>?,
        @SerializedName("unit")
        val unit: String?,
        @SerializedName("value")
        val value: Int?
    )

    data class Attributes(
        @SerializedName("proteins")
        val proteins: Attribute?,
        @SerializedName("fats")
        val fats: Attribute?,
        @SerializedName("carbohydrates")
        val carbohydrates: Attribute?,
        @SerializedName("nutritionalValue")
        val nutritionalValue: Attribute?,
        @SerializedName("volume")
        val volume: Attribute?
    )

    /**
     * Value is a Float, unlike the Int amounts used for prices and taxes.
     */
    data class Attribute(
        @SerializedName("key")
        val key: String?,
        @SerializedName("unit")
        val unit: String?,
        @SerializedName("value")
        val value: Float?
    )

    data class Allergen(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: Map<String, String>?
    )

    data class Flags(
        @SerializedName("siteSales")
        val siteSales: List<String>?
    )

    data class Media(
        @SerializedName("image")
        val image: String?
    )

    data class ProductPrice(
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("currency")
        val currency: String?
    )

    data class ScheduleDto(
        @SerializedName("ical")
        val ical: String?,
        @SerializedName("productLabel")
        val productLabel: Map<String, String>?,
        @SerializedName("scheduleSchemeId")
        val scheduleSchemeId: Int?,
        @SerializedName("title")
        val title: Map<String, String>?
    )

    /**
     * Both limits are nullable Ints, and nothing here checks that downLimit is not above upLimit;
     * groupType is a raw String.
     */
    data class ModifierGroup(
        @SerializedName("downLimit")
        val downLimit: Int?,
        @SerializedName("groupType")
        val groupType: String?,
        @SerializedName("title")
        val title: Map<String, String>?,
        @SerializedName("modifierGroupId")
        val modifierGroupId: Int?,
        @SerializedName("modifiers")
        val modifiers: List<Modifier>?,
        @SerializedName("upLimit")
        val upLimit: Int?
    )

    /**
     * ModifierId is a Long, while the other numeric ids in this file are Int, so comparing it with
     * productId needs a conversion.
     */
    data class Modifier(
        @SerializedName("media")
        val media: Media?,
        @SerializedName("modifierId")
        val modifierId: Long?,
        @SerializedName("price")
        val price: Price?,
        @SerializedName("productId")
        val productId: Int?,
        @SerializedName("sortOrder")
        val sortOrder: Int?,
        @SerializedName("title")
        val title: Map<String, String>?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("upLimit")
        val upLimit: Int?,
        @SerializedName("downLimit")
        val downLimit: Int?
    )

    /**
     * Has the same fields as ProductPrice but is a distinct type, so a modifier price cannot be
     * passed where a ProductPrice is expected without mapping it.
     */
    data class Price(
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("currency")
        val currency: String?
    )

    /**
     * One instance per key of Value.translation, holding only the disclaimer text.
     */
    data class MenuTranslation(
        @SerializedName("disclaimer")
        val disclaimer: String?
    )
}
