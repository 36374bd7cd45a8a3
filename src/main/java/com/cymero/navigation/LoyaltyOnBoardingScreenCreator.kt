/*
 * Builds the loyalty onboarding fragment for navigation, passing whether the screen may be closed
 * as its only argument.
 */
package com.cymero.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.cymero.modules.onboardingLoyalty.presentation.ui.LoyaltyOnBoardingFragmentMvp

class LoyaltyOnBoardingScreenCreator(private val isClosable: Boolean) :
    Creator<FragmentFactory, Fragment> {

    /**
     * A new fragment is built on each call.
     */
    override fun create(data: FragmentFactory): Fragment =
        LoyaltyOnBoardingFragmentMvp().apply {
            arguments = bundleOf(
                "IS_CLOSABLE_SCREEN_ARG" to isClosable,
            )
        }
}
