/*
 * Keeps one-off user action flags in UserActionsSharedPrefs, each under a fixed key and false
 * until written. Most flags have a getter and a mark method that can only set true.
 * setIsOnboardingCompleted, writeUserPromoCodesReceived, isOpenWebViewAfterAuth and the two auth
 * setters can also write false. Several members are aliases that share a key with another member,
 * so both names see the same stored value.
 */
package com.cymero.data.repositories

import com.cymero.data.shared_prefs.UserActionsSharedPrefs
import com.cymero.domain.repositories.UserActionRepository

class UserActionRepositoryImpl(
    private val userActionsSharedPrefs: UserActionsSharedPrefs
) : UserActionRepository {

    /**
     * No member of this class resets it after markLoyaltySwitcherClicked.
     */
    override val isLoyaltySwitcherClicked: Boolean
        get() = userActionsSharedPrefs.getBoolean("is_loyalty_switcher_was_clicked", false)

    override fun markLoyaltySwitcherClicked() {
        userActionsSharedPrefs.putBoolean(
            "is_loyalty_switcher_was_clicked",
            true
        )
    }

    /**
     * The getter and setter use the same key, so assigning false clears an earlier true.
     */
    override var isOpenWebViewAfterAuth: Boolean
        get() = userActionsSharedPrefs.getBoolean("is_open_web_view_after_auth", false)
        set(value) {
            userActionsSharedPrefs.putBoolean(
                "is_open_web_view_after_auth",
                value
            )
        }

    /**
     * Shares its key with setIsOnboardingCompleted and markOnboardingCompleted. isOnboardingShown
     * uses a separate key, so the two flags change independently.
     */
    override fun isOnboardingCompleted(): Boolean =
        userActionsSharedPrefs.getBoolean("is_onboarding_completed_state_key", false)

    override fun setIsOnboardingCompleted(isCompleted: Boolean) {
        userActionsSharedPrefs.putBoolean("is_onboarding_completed_state_key", isCompleted)
    }

    override fun markOnboardingCompleted() {
        userActionsSharedPrefs.putBoolean(
            "is_onboarding_completed_state_key",
            true
        )
    }

    override val isDeliveryViewed: Boolean
        get() = userActionsSharedPrefs.getBoolean("is_delivery_was_viewed", false)

    override fun markDeliveryViewed() {
        userActionsSharedPrefs.putBoolean(
            "is_delivery_was_viewed",
            true
        )
    }

    override val isLoyaltyOnboardingCompleted: Boolean
        get() = userActionsSharedPrefs.getBoolean("is_loyalty_onboarding_completed_state_key", false)

    override fun markLoyaltyOnboardingCompleted() {
        userActionsSharedPrefs.putBoolean(
            "is_loyalty_onboarding_completed_state_key",
            true
        )
    }

    /**
     * isDeliveryTypeViewed and onDeliveryInitialized both go through is_delivery_was_viewed, so
     * after onDeliveryInitialized both isDeliveryViewed and isDeliveryTypeViewed return true.
     */
    override fun isDeliveryTypeViewed(): Boolean = isDeliveryViewed

    override fun onDeliveryInitialized() = markDeliveryViewed()

    /**
     * Shares is_loyalty_onboarding_completed_state_key with isLoyaltyOnboardingCompleted and
     * markLoyaltyOnboardingCompleted.
     */
    override fun isLoyaltyOnBoardingShown(): Boolean = isLoyaltyOnboardingCompleted

    override fun setLoyaltyOnBoardingShown() = markLoyaltyOnboardingCompleted()

    override fun isOnboardingShown(): Boolean =
        userActionsSharedPrefs.getBoolean("is_onboarding_shown_state_key", false)

    override fun setOnboardingShown() {
        userActionsSharedPrefs.putBoolean("is_onboarding_shown_state_key", true)
    }

    /**
     * Reads the key that setAddressSelectedByUser writes, so it turns true only after that call.
     */
    override fun isStoreSelectedByUser(): Boolean =
        userActionsSharedPrefs.getBoolean("is_address_selected_by_user", false)

    override fun setAddressSelectedByUser() {
        userActionsSharedPrefs.putBoolean("is_address_selected_by_user", true)
    }

    override fun isUserPromoCodesReceived(): Boolean =
        userActionsSharedPrefs.getBoolean("is_user_promo_codes_received", false)

    override fun writeUserPromoCodesReceived(isReceived: Boolean) {
        userActionsSharedPrefs.putBoolean("is_user_promo_codes_received", isReceived)
    }

    /**
     * No member of this class writes is_special_promotion_state_key; isPromoUser returns the same
     * value.
     */
    override fun isSpecialPromotion(): Boolean =
        userActionsSharedPrefs.getBoolean("is_special_promotion_state_key", false)

    override fun isPromoUser(): Boolean = isSpecialPromotion()

    /**
     * This setter and setFromUserAction write keys that no member of this class reads.
     */
    override fun setAuthInProgress(inProgress: Boolean) {
        userActionsSharedPrefs.putBoolean("is_auth_in_progress_state_key", inProgress)
    }

    override fun setFromUserAction(fromUserAction: Boolean) {
        userActionsSharedPrefs.putBoolean("is_auth_from_user_action_state_key", fromUserAction)
    }
}
