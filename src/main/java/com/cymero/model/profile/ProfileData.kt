/*
 * Carries one flag telling whether there are new messages or promos.
 */
package com.cymero.model.profile

data class ProfileData(
        val hasNewMessagesOrPromos : Boolean
)
