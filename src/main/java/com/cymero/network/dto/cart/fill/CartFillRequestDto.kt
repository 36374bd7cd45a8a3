/*
 * Builds the request body that fills a cart: the item list, nullable delivery and pickup parts,
 * payments, customer, promocode, a creation timestamp string and device data. Besides the
 * constructor arguments, each instance adds three fields set at construction: a fixed version
 * literal, the device model read from NetworkBuildProvider, and the platform "android". Gson
 * serializes every field, private ones included, under its @SerializedName key.
 */
package com.cymero.network.dto.cart.fill

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.cart.add_item.CartItemRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto

class CartFillRequestDto(
    @SerializedName("items")
    private val items: List<CartItemRequestDto>?,
    @SerializedName("deliveryV2")
    private val deliveryV2: CartDeliveryUpdate?,
    @SerializedName("pickup")
    private val pickup: CartPickupUpdate?,
    @SerializedName("payments")
    private val payments: List<CartPaymentUpdate>?,
    @SerializedName("customer")
    private val customer: CustomerRequestDto?,
    @SerializedName("promocode")
    private val promocode: String?,
    @SerializedName("createdAt")
    private val createdAt: String,
    @SerializedName("device")
    private val device: DeviceFullDto
) {
    @SerializedName("version")
    private val version: String = "10.26.2 22947"

    /**
     * This is read once, when the object is constructed, so the value stays the same for the
     * lifetime of this instance.
     */
    @SerializedName("deviceModel")
    private val deviceModel: String = NetworkBuildProvider.getDeviceModel()

    @SerializedName("platform")
    private val platform: String = "android"

    /**
     * Equality also checks version, deviceModel and platform. Version and platform hold the same
     * literal in every instance, so among these three only deviceModel can differ. The list fields
     * are compared element by element using each element's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartFillRequestDto) return false

        if (items != other.items) return false
        if (deliveryV2 != other.deliveryV2) return false
        if (pickup != other.pickup) return false
        if (payments != other.payments) return false
        if (customer != other.customer) return false
        if (promocode != other.promocode) return false
        if (version != other.version) return false
        if (createdAt != other.createdAt) return false
        if (deviceModel != other.deviceModel) return false
        if (device != other.device) return false
        if (platform != other.platform) return false

        return true
    }

    /**
     * If items, deliveryV2, pickup, payments, customer or promocode is null, it adds 0 before the
     * next multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + deliveryV2.hashCode()
        result = 31 * result + pickup.hashCode()
        result = 31 * result + payments.hashCode()
        result = 31 * result + customer.hashCode()
        result = 31 * result + promocode.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + device.hashCode()
        result = 31 * result + platform.hashCode()
        return result
    }

    override fun toString(): String {
        return "CartFillRequestDto(items=$items, deliveryV2=$deliveryV2, pickup=$pickup, payments=$payments, customer=$customer, promocode=$promocode, version=$version, createdAt=$createdAt, deviceModel=$deviceModel, device=$device, platform=$platform)"
    }
}
