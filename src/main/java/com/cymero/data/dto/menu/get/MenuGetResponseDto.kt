/*
 * Describes the JSON shape of a menu retrieval response, mapped by Gson through the SerializedName
 * keys. The outer envelope carries request metadata, a status, and either a menu payload or a list
 * of errors. Nested types mirror nested JSON objects. Categories, variants and products point at
 * each other only through integer ids rather than object references, so callers must join them
 * themselves. Every property is nullable, so any key missing from the JSON comes back as null.
 */
package com.cymero.data.dto.menu.get

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.common.response.BackendError
import com.cymero.data.dto.menu.get_stoplist.Stop

/**
 * Both value and errors are nullable and nothing here enforces that exactly one is present, so
 * callers must check both.
 */
data class MenuGetResponseDto(
    @SerializedName("correlationId") val correlationId: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("elapsed") val elapsed: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("value") val value: Value?,
    @SerializedName("errors") val errors: List<BackendError>?
) {
    /**
     * Holds the menu for one store. Its maps and lists are independent collections that refer to
     * each other only by id.
     */
    data class Value(
        @SerializedName("categories") val categories: Map<String, List<CategoryProperty>>?,
        @SerializedName("endDate") val endDate: String?,
        @SerializedName("endLocalDate") val endLocalDate: String?,
        @SerializedName("hashCode") val hashCode: String?,
        @SerializedName("ingredients") val ingredients: List<Ingredient>?,
        @SerializedName("isExist") val isExist: Boolean?,
        @SerializedName("products") val products: Map<String, ProductData>?,
        @SerializedName("startDate") val startDate: String?,
        @SerializedName("startLocalDate") val startLocalDate: String?,
        @SerializedName("stopList") val stopList: List<Stop>?,
        @SerializedName("storeId") val storeId: String?,
        @SerializedName("translation") val translation: Map<String, MenuTranslation>?,
        @SerializedName("updatedAt") val updatedAt: String?,
        @SerializedName("variants") val variants: Map<String, Variant>?,
        @SerializedName("version") val version: String?
    )

    data class MenuTranslation(
        @SerializedName("disclaimer") val disclaimer: String?
    )

    /**
     * Here description, image and title are all maps from String to String, with one entry per key
     * the backend sends.
     */
    data class CategoryProperty(
        @SerializedName("categoryId") val categoryId: Int?,
        @SerializedName("categoryKey") val categoryKey: String?,
        @SerializedName("description") val description: Map<String, String>?,
        @SerializedName("image") val image: Map<String, String>?,
        @SerializedName("products") val products: List<Int>?,
        @SerializedName("sortOrder") val sortOrder: Int?,
        @SerializedName("title") val title: Map<String, String>?
    )

    data class Ingredient(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: Map<String, String>?,
        @SerializedName("unit") val unit: String?,
        @SerializedName("allergens") val allergens: List<Allergen>?
    )

    data class Allergen(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: Map<String, String>?
    )

    /**
     * Here productId and variantsId are Int. That matches the Int ids used in
     * CategoryProperty.products, Variant.products and recommendations.
     */
    data class ProductData(
        @SerializedName("attributes") val attributes: Attributes?,
        @SerializedName("availableChannels") val availableChannels: List<String>?,
        @SerializedName("categories") val categories: Map<String, List<Int>>?,
        @SerializedName("externalIdentifiers") val externalIdentifiers: Map<String, String>?,
        @SerializedName("flags") val flags: Flags?,
        @SerializedName("media") val media: Media?,
        @SerializedName("modifierGroups") val modifierGroups: List<ModifierGroup>?,
        @SerializedName("price") val price: ProductPrice?,
        @SerializedName("productId") val productId: Int?,
        @SerializedName("variantsId") val variantsId: Int?,
        @SerializedName("recommendations") val recommendations: List<Int>?,
        @SerializedName("taxes") val taxes: Map<String, MenuTaxes>?,
        @SerializedName("translation") val translation: Map<String, Map<String, String>>?,
        @SerializedName("type") val type: String?,
        @SerializedName("schedule") val schedule: ScheduleDto?,
        @SerializedName("oldPrice") val oldPrice: Int?,
        @SerializedName("ingredients") val ingredients: List<String>?
    )

    data class ScheduleDto(
        @SerializedName("ical") val ical: String?,
        @SerializedName("productLabel") val productLabel: Map<String, String>?,
        @SerializedName("scheduleSchemeId") val scheduleSchemeId: Int?,
        @SerializedName("title") val title: Map<String, String>?
    )

    data class Attributes(
        @SerializedName("proteins") val proteins: Attribute?,
        @SerializedName("fats") val fats: Attribute?,
        @SerializedName("carbohydrates") val carbohydrates: Attribute?,
        @SerializedName("nutritionalValue") val nutritionalValue: Attribute?,
        @SerializedName("volume") val volume: Attribute?
    )

    data class Attribute(
        @SerializedName("key") val key: String?,
        @SerializedName("unit") val unit: String?,
        @SerializedName("value") val value: Float?
    )

    data class Flags(
        @SerializedName("siteSales") val siteSales: List<String>?
    )

    data class Media(
        @SerializedName("image") val image: String?
    )

    /**
     * Here downLimit and upLimit are separate nullable Ints. No check ties them together, such as
     * downLimit not exceeding upLimit.
     */
    data class ModifierGroup(
        @SerializedName("downLimit") val downLimit: Int?,
        @SerializedName("groupType") val groupType: String?,
        @SerializedName("modifierGroupId") val modifierGroupId: Int?,
        @SerializedName("modifiers") val modifiers: List<Modifier>?,
        @SerializedName("upLimit") val upLimit: Int?
    )

    /**
     * This has the same fields as Price but is a distinct type, so values cannot be passed between
     * the two without copying.
     */
    data class ProductPrice(
        @SerializedName("amount") val amount: Int?,
        @SerializedName("currency") val currency: String?
    )

    data class MenuTaxes(
        @SerializedName("title") val title: Map<String, String>?,
        @SerializedName("unit") val unit: String?,
        @SerializedName("value") val value: Int?
    )

    /**
     * Here modifierId is a Long, while every other id in this response is an Int. Code that mixes
     * modifier ids with product ids must widen or convert.
     */
    data class Modifier(
        @SerializedName("media") val media: Media?,
        @SerializedName("modifierId") val modifierId: Long?,
        @SerializedName("price") val price: Price?,
        @SerializedName("productId") val productId: Int?,
        @SerializedName("sortOrder") val sortOrder: Int?,
        @SerializedName("title") val title: Map<String, String>?,
        @SerializedName("type") val type: String?,
        @SerializedName("upLimit") val upLimit: Int?,
        @SerializedName("downLimit") val downLimit: Int?
    )

    data class Price(
        @SerializedName("amount") val amount: Int?,
        @SerializedName("currency") val currency: String?
    )

    /**
     * Here defaultProductId is expected to be one of the products, but nothing here checks that.
     */
    data class Variant(
        @SerializedName("defaultProductId") val defaultProductId: Int?,
        @SerializedName("products") val products: List<Int>?,
        @SerializedName("title") val title: Map<String, String>?,
        @SerializedName("variantsId") val variantsId: Int?
    )
}
