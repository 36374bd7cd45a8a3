/*
 * Carries one flag for whether new messages or promotions exist.
 */
package com.cymero.modules.profile.domain.models

data class ProfileData(val hasNewMessagesOrPromos: Boolean)
