/*
 * Builds the JSON body that sets a delivery time on a cart. The public constructor fills in the
 * fixed version literal and the device model, so the caller supplies only the cart, device, time
 * and creation timestamp. equals, hashCode and toString use all six stored fields.
 */
package com.cymero.network.dto.delivery.set_time

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * The stored order puts deliveryTime second, but the public constructor takes device second.
 * Positional callers must follow the public order: cartId, device, deliveryTime, createdAt.
 */
class SetTimeRequestDto private constructor(
	@SerializedName("cartId") private val cartId: Long,
	@SerializedName("deliveryTime") private val deliveryTime: String,
	@SerializedName("version") private val version: String,
	@SerializedName("createdAt") private val createdAt: String,
	@SerializedName("deviceModel") private val deviceModel: String,
	@SerializedName("device") private val device: DeviceFullDto
) {

	// Version and device model are always filled in here, not by the caller
	constructor(
		cartId: Long,
		device: DeviceFullDto,
		deliveryTime: String,
		createdAt: String
	) : this(
		cartId,
		deliveryTime,
		"10.26.2 22947",
		createdAt,
		NetworkBuildProvider.getDeviceModel(),
		device
	)

	override fun toString(): String =
		"SetTimeRequestDto(cartId=$cartId, deliveryTime=$deliveryTime, " +
			"version=$version, createdAt=$createdAt, " +
			"deviceModel=$deviceModel, device=$device)"

	/**
	 * Two requests are equal only if all six fields match, including the version and device model
	 * that are filled in automatically.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SetTimeRequestDto) return false

		if (cartId != other.cartId) return false
		if (deliveryTime != other.deliveryTime) return false
		if (version != other.version) return false
		if (createdAt != other.createdAt) return false
		if (deviceModel != other.deviceModel) return false
		if (device != other.device) return false

		return true
	}

	/**
	 * Combines the same six fields as equals with multiplier 31, so equal requests always share a
	 * hash.
	 */
	override fun hashCode(): Int {
		var result = cartId.hashCode()
		result = 31 * result + deliveryTime.hashCode()
		result = 31 * result + version.hashCode()
		result = 31 * result + createdAt.hashCode()
		result = 31 * result + deviceModel.hashCode()
		result = 31 * result + device.hashCode()
		return result
	}

}
