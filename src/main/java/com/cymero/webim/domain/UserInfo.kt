package com.cymero.webim.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the chat screen gets in its arguments ("extra_user_info").
 */
@Parcelize
data class UserInfo(val credentials: UserCredentials?) : Parcelable
