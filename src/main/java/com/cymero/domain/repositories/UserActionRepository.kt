/*
 * Declares the flags the app keeps about what the user has already done or seen. Each flag is read
 * through a property or an is-function and changed through a mark or set call. Some flags have
 * both a mark call and a boolean setter, as onboarding does.
 */
package com.cymero.domain.repositories

/**
 * One-time user actions and flags kept between launches.
 */
interface UserActionRepository {

    val isLoyaltySwitcherClicked: Boolean

    fun markLoyaltySwitcherClicked()

    /**
     * The only mutable property here; the other properties are read-only and change through their
     * mark calls.
     */
    var isOpenWebViewAfterAuth: Boolean

    fun isOnboardingCompleted(): Boolean

    fun setIsOnboardingCompleted(isCompleted: Boolean)

    fun markOnboardingCompleted()

    val isDeliveryViewed: Boolean

    fun markDeliveryViewed()

    fun isDeliveryTypeViewed(): Boolean

    fun onDeliveryInitialized()

    val isLoyaltyOnboardingCompleted: Boolean

    fun markLoyaltyOnboardingCompleted()

    fun isLoyaltyOnBoardingShown(): Boolean

    fun setLoyaltyOnBoardingShown()

    fun isOnboardingShown(): Boolean

    fun setOnboardingShown()

    fun isStoreSelectedByUser(): Boolean

    fun setAddressSelectedByUser()

    fun isUserPromoCodesReceived(): Boolean

    fun writeUserPromoCodesReceived(isReceived: Boolean)

    fun isSpecialPromotion(): Boolean

    fun isPromoUser(): Boolean

    fun setAuthInProgress(inProgress: Boolean)

    fun setFromUserAction(fromUserAction: Boolean)
}
