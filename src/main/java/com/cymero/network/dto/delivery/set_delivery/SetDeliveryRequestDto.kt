/*
 * Builds the JSON body that sets a delivery address on a cart. Gson serializes the private fields
 * under their SerializedName keys, nesting Coordinates, Details and DeviceFullDto as objects.
 * Callers can only use the public secondary constructor, which adds a fixed version literal and
 * asks NetworkBuildProvider for the device model. equals, hashCode and toString all cover the same
 * nine fields.
 */
package com.cymero.network.dto.delivery.set_delivery

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * The primary constructor is private, so no caller can pass its own version or deviceModel, and
 * every request carries the same version string.
 */
class SetDeliveryRequestDto private constructor(
	@SerializedName("cartId") private val cartId: Long,
	@SerializedName("address") private val address: String,
	@SerializedName("coordinates") private val coordinates: Coordinates,
	@SerializedName("details") private val details: Details,
	@SerializedName("customerCommentEncoded") private val customerCommentEncoded: String,
	@SerializedName("version") private val version: String,
	@SerializedName("createdAt") private val createdAt: String,
	@SerializedName("deviceModel") private val deviceModel: String,
	@SerializedName("device") private val device: DeviceFullDto
) {

	// Version and device model are always filled in here, not by the caller
	constructor(
		cartId: Long,
		address: String,
		coordinates: Coordinates,
		details: Details,
		customerCommentEncoded: String,
		createdAt: String,
		device: DeviceFullDto
	) : this(
		cartId,
		address,
		coordinates,
		details,
		customerCommentEncoded,
		"10.26.2 22947",
		createdAt,
		NetworkBuildProvider.getDeviceModel(),
		device
	)

	override fun toString(): String =
		"SetDeliveryRequestDto(cartId=$cartId, address=$address, " +
			"coordinates=$coordinates, details=$details, " +
			"customerCommentEncoded=$customerCommentEncoded, " +
			"version=$version, createdAt=$createdAt, " +
			"deviceModel=$deviceModel, device=$device)"

	/**
	 * Coordinates, details and device compare through their own equals; Details compares by value,
	 * so requests built from equal detail strings still match here.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SetDeliveryRequestDto) return false

		if (cartId != other.cartId) return false
		if (address != other.address) return false
		if (coordinates != other.coordinates) return false
		if (details != other.details) return false
		if (customerCommentEncoded != other.customerCommentEncoded) return false
		if (version != other.version) return false
		if (createdAt != other.createdAt) return false
		if (deviceModel != other.deviceModel) return false
		if (device != other.device) return false

		return true
	}

	/**
	 * Uses the same nine fields as equals, combined with multiplier 31; cartId is a Long, so its
	 * hash folds the high and low 32 bits together, and a cartId of 5 hashes to 5.
	 */
	override fun hashCode(): Int {
		var result = cartId.hashCode()
		result = 31 * result + address.hashCode()
		result = 31 * result + coordinates.hashCode()
		result = 31 * result + details.hashCode()
		result = 31 * result + customerCommentEncoded.hashCode()
		result = 31 * result + version.hashCode()
		result = 31 * result + createdAt.hashCode()
		result = 31 * result + deviceModel.hashCode()
		result = 31 * result + device.hashCode()
		return result
	}

}
