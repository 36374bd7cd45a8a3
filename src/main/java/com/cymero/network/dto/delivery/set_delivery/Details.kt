/*
 * Holds four strings that Gson writes under the keys flatNumber, entrance, intercom and floor, and
 * gives them value-based equality, hashing and a readable string form, so two Details built from
 * the same four strings compare and hash as the same value.
 */
package com.cymero.network.dto.delivery.set_delivery

import com.google.gson.annotations.SerializedName

class Details(
	@SerializedName("flatNumber") private val flatNumber: String,
	@SerializedName("entrance") private val entrance: String,
	@SerializedName("intercom") private val intercom: String,
	@SerializedName("floor") private val floor: String
) {

	override fun toString(): String =
		"Details(flatNumber=$flatNumber, entrance=$entrance, " +
			"intercom=$intercom, floor=$floor)"

	/**
	 * Folds the four field hashes in declaration order with multiplier 31; if each string hashed
	 * to 1, the result would be ((1*31+1)*31+1)*31+1 = 30784.
	 */
	override fun hashCode(): Int {
		var result = flatNumber.hashCode()
		result = 31 * result + entrance.hashCode()
		result = 31 * result + intercom.hashCode()
		result = 31 * result + floor.hashCode()
		return result
	}

	/**
	 * Checks exactly the fields hashCode uses, which keeps equal objects hashing alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Details) return false

		if (flatNumber != other.flatNumber) return false
		if (entrance != other.entrance) return false
		if (intercom != other.intercom) return false
		if (floor != other.floor) return false

		return true
	}

}
