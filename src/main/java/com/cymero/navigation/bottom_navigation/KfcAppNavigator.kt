/*
 * Cicerone navigator that extends AppNavigator with tab switching, hidden-fragment adding and
 * bottom sheet dialogs. Tab screens stay alive and are toggled with hide and show. Other fragment
 * screens go through commitNewFragmentScreen, which sends menu and coupons fragments into the
 * optional bottom navigation container. After a SelectTab command, or when the back stack empties,
 * the visible screen's key is mapped to a tab index and pushed to BottomNavigationController.
 * Dialog screens skip the container and are shown through the fragment manager, and listed keys
 * are limited to one open instance.
 */
package com.cymero.navigation.bottom_navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.cymero.modules.coupons.presentation.ui.CouponsFeedFragment
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.navigation.Screens
import com.cymero.navigation.bottom_dialog.BottomSheetDialogScreen
import com.cymero.navigation.commands.AddHidden
import com.cymero.navigation.commands.SelectTab

class KfcAppNavigator(
    activity: FragmentActivity,
    private val fragmentWithNavigationContainerId: Int?,
    private val fragmentContainerId: Int,
    private val bottomNavigationController: BottomNavigationController,
) : AppNavigator(activity, fragmentContainerId) {

    /**
     * Screen keys whose dialogs are not opened again while a fragment with the same tag exists;
     * see isSameInstancesForbidden.
     */
    private val forbiddenOpenMoreThenOneInstance = listOf(
        "RateOrderGlobalBottomSheetFragment",
        "RateOrderWebViewFragment"
    )

    init {
        // The current tab is synced only when the back stack is empty, using the first visible
        // fragment not tagged "kfc". That tag is skipped here and in selectTab.
        fragmentManager.addOnBackStackChangedListener {
            val currentFragment = fragmentManager.fragments.firstOrNull { fragment ->
                fragment.tag != "kfc" && fragment.isVisible
            }

            if (fragmentManager.backStackEntryCount == 0) {
                setBottomNavigationState(currentFragment?.tag)
            }
        }
    }

    override fun applyCommand(command: Command) {
        when {
            // Custom commands are handled only for a FragmentScreen; a SelectTab or AddHidden
            // carrying another screen type falls through to the base class.
            command is SelectTab && command.screen is FragmentScreen -> selectTab(command.screen)
            command is AddHidden && command.screen is FragmentScreen ->
                addHidden(command.screen)
            else -> super.applyCommand(command)
        }

        // The tab bar is synced after the command is applied; dialog screens never change the
        // selected tab.
        if (command is SelectTab) {
            if (command.screen !is BottomSheetDialogScreen) {
                setBottomNavigationState(command.screen.screenKey)
            }
        }
    }

    /**
     * Hides every fragment except the "kfc" one, then shows the tab's existing fragment or adds a
     * new one under its screen key. commitNow applies this synchronously, and nothing enters the
     * back stack.
     */
    private fun selectTab(screen: FragmentScreen) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        for (fragment in fragmentManager.fragments) {
            if (fragment.tag != "kfc") {
                fragmentTransaction.hide(fragment)
            }
        }

        val fragment = fragmentManager.findFragmentByTag(screen.screenKey)
        val containerId = getContainer(screen.screenKey)

        if (fragment == null) {
            fragmentTransaction.add(
                containerId,
                screen.createFragment(fragmentFactory),
                screen.screenKey
            )
        } else {
            fragmentTransaction.show(fragment)
        }

        fragmentTransaction.commitNow()
    }

    private fun addHidden(screen: FragmentScreen) {
        // Wraps the screen with clearContainer forced to false, so the fragment is added beside
        // the current one instead of replacing it. It is also kept out of the back stack and
        // hidden.
        commitNewFragmentScreen(object : FragmentScreen {
            override fun createFragment(factory: FragmentFactory): Fragment =
                screen.createFragment(factory)

            override val screenKey: String = screen.screenKey

            override val clearContainer: Boolean = false
        }, addToBackStack = false, isHidden = true)
    }

    override fun commitNewFragmentScreen(screen: FragmentScreen, addToBackStack: Boolean) {
        commitNewFragmentScreen(screen, addToBackStack, isHidden = false)
    }

    @Suppress("ComplexMethod")
    private fun commitNewFragmentScreen(
        screen: FragmentScreen,
        addToBackStack: Boolean,
        isHidden: Boolean
    ) {
        val container = getContainer(screen.screenKey)
        val fragment = screen.createFragment(fragmentFactory)
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)

        setupFragmentTransaction(
            screen,
            fragmentTransaction,
            fragmentManager.findFragmentById(container),
            fragment

        )

        // When the target is the bottom navigation container, whatever fills the main container is
        // removed in the same transaction.
        if (
            fragmentWithNavigationContainerId != null &&
            container == fragmentWithNavigationContainerId
        ) {
            fragmentManager.findFragmentById(containerId)?.let { fragmentTransaction.remove(it) }
        }
        if (screen.clearContainer) {
            fragmentTransaction.replace(container, fragment, screen.screenKey)
        } else {
            fragmentTransaction.add(container, fragment, screen.screenKey)
        }
        // localStackCopy mirrors the back stack so that replace can pop both in step.
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(screen.screenKey)
            localStackCopy.add(screen.screenKey)
        }
        if (isHidden) fragmentTransaction.hide(fragment)
        fragmentTransaction.commit()
    }

    private fun setBottomNavigationState(currentScreenKey: String?) {
        setItemSelected(currentScreenKey)
    }

    private fun setItemSelected(currentScreenKey: String?) {
        // Keys are compared against freshly built Screens; an unmatched or null key leaves the tab
        // selection unchanged.
        val selectedTabIndex = when (currentScreenKey) {
            Screens.menu().screenKey -> BottomNavigationController.MENU_TAB_INDEX
            Screens.coupon().screenKey -> BottomNavigationController.COUPONS_TAB_INDEX
            Screens.map().screenKey -> BottomNavigationController.MAP_TAB_INDEX
            Screens.checkout(isDeepLinkOrder = false).screenKey -> {
                BottomNavigationController.CART_TAB_INDEX
            }
            else -> null
        }

        selectedTabIndex?.let {
            bottomNavigationController.setItemSelected(it)
        }
    }

    /**
     * Only menu and coupons keys use the bottom navigation container, and only when that container
     * id was given; everything else uses fragmentContainerId.
     */
    private fun getContainer(screenKey: String?): Int {
        val shouldBeShownInsideBottomNavigationContainer =
            isFragmentWithBottomNavigation(screenKey) &&
                fragmentWithNavigationContainerId != null

        return if (shouldBeShownInsideBottomNavigationContainer) {
            fragmentWithNavigationContainerId!!
        } else {
            fragmentContainerId
        }
    }

    private fun isFragmentWithBottomNavigation(screenKey: String?): Boolean {
        if (screenKey == null) return false
        return listOf(
            MenuFragmentMvp.Factory().getTag(),
            CouponsFeedFragment.Factory().getTag()
        ).contains(screenKey)
    }

    override fun forward(command: Forward) {
        when (val screen = command.screen) {
            is BottomSheetDialogScreen -> openBottomSheetDialog(screen)
            else ->  super.forward(command)
        }
    }

    override fun replace(command: Replace) {
        when (val screen = command.screen) {
            is BottomSheetDialogScreen -> {
                // Replacing with a dialog first pops the top back stack entry and its
                // localStackCopy entry, then opens the dialog; with an empty stack it just opens
                // the dialog.
                if (localStackCopy.isNotEmpty()) {
                    fragmentManager.popBackStack()
                    localStackCopy.removeAt(localStackCopy.lastIndex)
                    openBottomSheetDialog(screen)
                } else {
                    openBottomSheetDialog(screen)
                }
            }
            else -> super.replace(command)
        }
    }

    private fun openBottomSheetDialog(screen: BottomSheetDialogScreen) {
        if (isSameInstancesForbidden(screen)) return
        screen.createFragment().show(fragmentManager, screen.screenKey)
    }

    private fun isSameInstancesForbidden(screen: BottomSheetDialogScreen): Boolean {
        if (screen.screenKey in forbiddenOpenMoreThenOneInstance) {
            // For listed keys, the dialog is blocked while a fragment with that tag is still
            // found; other keys always open.
            return fragmentManager.findFragmentByTag(screen.screenKey) != null
        }
        return false
    }
}
