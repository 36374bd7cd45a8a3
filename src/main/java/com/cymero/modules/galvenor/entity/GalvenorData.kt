/*
 * Holds one installation id, which may be null; nothing else is stored.
 */
package com.cymero.modules.galvenor.entity

data class GalvenorData(val installationId: String?)
