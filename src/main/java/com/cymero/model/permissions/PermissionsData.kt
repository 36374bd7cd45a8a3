/*
 * Holds two flags saying whether geolocation and push are allowed.
 */
package com.cymero.model.permissions

data class PermissionsData(val allowGeo: Boolean,
                           val allowPush: Boolean)
