/*
 * Builds the JSON body that selects store pickup for a cart, with a drive-thru flag, an optional
 * type and a store id. As with the other request bodies, the public constructor supplies the fixed
 * version literal and the device model from NetworkBuildProvider. Callers give only the pickup
 * choice, cart, timestamp and device. type is the only nullable field, and equals and hashCode
 * handle it null-safely.
 */
package com.cymero.network.dto.delivery.set_pickup

import com.google.gson.annotations.SerializedName
import com.cymero.network.NetworkBuildProvider
import com.cymero.network.dto.common.request.DeviceFullDto

/**
 * The primary constructor is private, so version and deviceModel cannot be set from outside.
 */
class SetPickupRequestDto private constructor(
	@SerializedName("isDriveThru") private val isDriveThru: Boolean,
	@SerializedName("type") private val type: String?,
	@SerializedName("storeId") private val storeId: String,
	@SerializedName("cartId") private val cartId: Long,
	@SerializedName("version") private val version: String,
	@SerializedName("createdAt") private val createdAt: String,
	@SerializedName("deviceModel") private val deviceModel: String,
	@SerializedName("device") private val device: DeviceFullDto
) {

	// Version and device model are always filled in here, not by the caller
	constructor(
		isDriveThru: Boolean,
		type: String?,
		storeId: String,
		cartId: Long,
		createdAt: String,
		device: DeviceFullDto
	) : this(
		isDriveThru,
		type,
		storeId,
		cartId,
		"10.26.2 22947",
		createdAt,
		NetworkBuildProvider.getDeviceModel(),
		device
	)

	override fun toString(): String =
		"SetPickupRequestDto(isDriveThru=$isDriveThru, type=$type, " +
			"storeId=$storeId, cartId=$cartId, version=$version, " +
			"createdAt=$createdAt, deviceModel=$deviceModel, device=$device)"

	/**
	 * The comparison order matches hashCode, and every field takes part in both.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SetPickupRequestDto) return false

		if (isDriveThru != other.isDriveThru) return false
		// Kotlin's != on String? is null-safe, so two null types count as equal.
		if (type != other.type) return false
		if (storeId != other.storeId) return false
		if (cartId != other.cartId) return false
		if (version != other.version) return false
		if (createdAt != other.createdAt) return false
		if (deviceModel != other.deviceModel) return false
		if (device != other.device) return false

		return true
	}

	/**
	 * Boolean hashes to 1231 for true and 1237 for false. A null type adds 0, so a false flag with
	 * a null type gives 31 * 1237 + 0 = 38347 after this step.
	 */
	override fun hashCode(): Int {
		var result = isDriveThru.hashCode()
		result = 31 * result + (type?.hashCode() ?: 0)
		result = 31 * result + storeId.hashCode()
		result = 31 * result + cartId.hashCode()
		result = 31 * result + version.hashCode()
		result = 31 * result + createdAt.hashCode()
		result = 31 * result + deviceModel.hashCode()
		result = 31 * result + device.hashCode()
		return result
	}

}
