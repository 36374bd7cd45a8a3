package com.cymero.webim.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The chat credentials as the backend's identification call returns them: a JSON text that the
 * chat session is built from.
 */
@Parcelize
data class UserCredentials(val json: String) : Parcelable
