/*
 * Two flags for whether geo and push are allowed.
 */
package com.cymero.data.utils.permissions

data class PermissionsData(
    val allowGeo: Boolean,
    val allowPush: Boolean
)
