/*
 * Serializable model carrying an integration's type and version, stored under the serial names
 * "type" and "version".
 */
package com.moengage.core.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a metadata object describing the integration details.
 */

@Serializable
internal class IntegrationMeta(
    @SerialName("type") val integrationType: String,
    @SerialName("version") val integrationVersion: String,
) {
    /**
     * Prints both fields in single quotes, since this plain class, unlike a data class, gets no
     * generated toString.
     */
    override fun toString(): String {
        return "IntegrationMeta(" +
            "integrationType='$integrationType', " +
            "integrationVersion='$integrationVersion'" +
            ")"
    }
}
