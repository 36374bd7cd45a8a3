/*
 * Extends Cicerone's AppNavigator to run the app's screens. Regular fragment screens go through
 * commitNewFragmentScreen, which picks between the main container and the container that keeps the
 * bottom navigation visible, and refuses a second copy of any key listed in
 * forbiddenOpenMoreThenOneInstance. Bottom-sheet screens skip the back stack and are shown as
 * dialogs from forward and replace, while applyCommand adds handling for Close, SelectTab,
 * ShowDialog, ShowToast and ShowPopUpWindow and passes other commands to the base class. Fragment
 * tags and back stack names are set to the screen key, which is how lookups, duplicate checks and
 * Close find a screen again. The back stack listener and SelectTab both end in selectBottomTab.
 */
package com.cymero.navigation

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.navigation.customCommands.Close
import com.cymero.navigation.customCommands.SelectTab
import com.cymero.navigation.customCommands.ShowDialog
import com.cymero.navigation.customCommands.ShowPopUpWindow
import com.cymero.navigation.customCommands.ShowToast
import com.cymero.navigation.screen.bottomDialog.BottomSheetDialogScreen
import ru.cymero.kfc_delivery.R

/**
 * Навигатор приложения: вкладки нижней навигации, диалоги, тосты и всплывающие окна
 */
class KfcAppNavigator(
    activity: FragmentActivity,
    private val bottomNavigationController: BottomTabSelectController,
    private val forbiddenOpenMoreThenOneInstance: List<String>,
    private val fragmentsWithVisibleBottomNavigation: List<String>,
    private val bottomTabsInfoMap: Map<String, Int>
) : AppNavigator(activity) {

    /**
     * Container for screens whose key is in fragmentsWithVisibleBottomNavigation; every other
     * fragment screen goes to fragmentContainerId.
     */
    private val fragmentWithNavigationContainerId: Int? = R.id.fragmentWithNavigationContainer
    /**
     * Default container for fragment screens; its view also serves as the anchor for pop-up
     * windows.
     */
    private val fragmentContainerId = R.id.fragmentContainer

    companion object {
        /**
         * Compared with backStackEntryCount, so it stands for an empty back stack.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Подписка на изменение бэкстэка, что бы выбрать таб BottomNavigation для видимого фрагмента
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // Holds 0, so the tab is re-synced only after every back stack entry has been popped.
        val lastEntryIndex = DEFAULT_INDEX
        // The first fragment that is currently visible, or null if none is; only its tag is passed
        // on to selectBottomTab.
        val lastFragmentTag =
            fragmentManager.fragments.firstOrNull { fragment -> fragment.isVisible }
        val backStackGroupIndex =
            fragmentManager.backStackEntryCount

        // Example: a product screen forwarded over a tab leaves one entry; back pops it, the count
        // drops to 0, and the tab mapped to the visible fragment's tag in bottomTabsInfoMap is
        // selected. While any entry remains on the stack the selected tab is left as it is.
        if (backStackGroupIndex == lastEntryIndex) {
            selectBottomTab(lastFragmentTag?.tag)
        }
    }

    init {
        // Property initializers and init blocks run in textual order, so backStackListener is
        // already set here; placing this block above its declaration would register an
        // uninitialized (null) listener.
        fragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    /**
     * Close is handled here in full; SelectTab with a FragmentScreen switches tabs by detach and
     * attach; ShowDialog, ShowToast and ShowPopUpWindow are shown directly; every other command
     * goes to the base class, which calls the forward and replace overrides below. After that, any
     * SelectTab also updates the bottom navigation.
     */
    override fun applyCommand(command: Command) {
        if (command is Close) {
            // Only screens added with a back stack entry can be closed this way, because the pop
            // works by back stack name, not by fragment tag.
            fun close(screen: Screen) {
                val fragmentTag = (screen as FragmentScreen).screenKey
                if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
                    // With POP_BACK_STACK_INCLUSIVE the most recent entry named screenKey and
                    // every entry above it are popped, so screens opened after it close too. A
                    // fragment that has the tag but no entry of that name, such as a tab added by
                    // SelectTab, leaves the stack unchanged.
                    fragmentManager.popBackStack(
                        screen.screenKey,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }

            // Screens of any other type are ignored by Close.
            when (command.screen) {
                is FragmentScreen -> close(command.screen)
                is BottomSheetDialogScreen -> {
                    val fragment =
                        fragmentManager.findFragmentByTag((command.screen as BottomSheetDialogScreen).screenKey)
                    // If no fragment has the tag, or it is not a BottomSheetDialogFragment,
                    // nothing is dismissed.
                    if (fragment != null) {
                        (fragment as? BottomSheetDialogFragment)?.dismiss()
                    }
                }
            }
        } else {
            var containerId = fragmentContainerId
            // Non-null only for a SelectTab command; every other command falls through to the else
            // branch.
            val screen = (command as? SelectTab)?.screen
            when (screen) {
                is FragmentScreen -> {
                    val ft =
                        fragmentManager.beginTransaction()
                    val currentFragment = fragmentManager.fragments
                    for (f in currentFragment) {
                        // Every fragment the manager holds is detached, the previous tab included;
                        // detach drops the view but keeps the instance and its state in the
                        // manager, which is why the lookup below can find it again.
                        ft.detach(f)
                    }

                    var fragment = fragmentManager.findFragmentByTag(screen.screenKey)

                    //фрагменты с видимой нижней навигацией добавляются в свой контейнер
                    if (
                        fragmentsWithVisibleBottomNavigation.contains(
                            screen.screenKey
                        )
                    ) {
                        // Tab screens listed for visible bottom navigation are placed in that
                        // container; the rest use the default container.
                        containerId = fragmentWithNavigationContainerId ?: containerId
                    }
                    // First visit of a tab: the fragment is created through the factory and added
                    // with the screen key as its tag, so later visits find it.
                    if (fragment == null) {
                        fragment = screen.createFragment(
                            fragmentFactory
                        )
                        ft.add(
                            containerId,
                            fragment,
                            screen.screenKey
                        )
                    } else {
                        // A returning tab gets its kept instance re-attached, which rebuilds its
                        // view with the state it had.
                        ft.attach(fragment)
                    }
                    // No addToBackStack here, so a tab switch creates no back stack entry, back
                    // does not undo it, and backStackEntryCount does not change.
                    ft.commit()
                }
                else -> when (command) {
                    is ShowDialog -> {
                        val dialogFragment = command.screen.createFragment()
                        // Shown with the screen key as tag; unlike showBottomSheetDialog, no check
                        // against an already open dialog is made here.
                        dialogFragment.show(fragmentManager, command.screen.screenKey)
                    }
                    is ShowToast -> {
                        // The toast is built from the activity and shown at once.
                        val toast = command.screen.create(activity)
                        toast.show()
                    }
                    is ShowPopUpWindow -> {
                        val popUpWindow = command.screen.createPopUpWindow(activity)
                        // The default fragment container view is the anchor.
                        val anchor = activity.findViewById<View>(fragmentContainerId)
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Shown 100 ms after the command with offsets 0 and -370 pixels and
                            // top gravity.
                            popUpWindow.showAsDropDown(anchor, 0, -370, Gravity.TOP)
                        }, 100)
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Both delays count from this call, so the window is visible for about
                            // 2900 ms (3000 minus 100) before it is dismissed.
                            popUpWindow.dismiss()
                        }, 3000)
                    }
                    else -> super.applyCommand(command)
                }
            }
        }
        // Runs after the command above, so the tab fragment is already committed when the matching
        // bottom tab is selected.
        if (command is SelectTab) {
            val tabScreen = command.screen
            if (tabScreen !is BottomSheetDialogScreen) {
                selectBottomTab(tabScreen.screenKey)
            }
        }
    }

    /**
     * Replaces the base class's placement of fragment screens; addToBackStack tells whether the
     * base navigator wants a back stack entry for this screen.
     */
    override fun commitNewFragmentScreen(
        screen: FragmentScreen,
        addToBackStack: Boolean
    ) {
        //проверка на запрет повторного открытия экрана
        val isForbiddenToOpenMoreThenOne =
            forbiddenOpenMoreThenOneInstance.contains(screen.screenKey)
        val fragment = fragmentManager.findFragmentByTag(screen.screenKey)
        // A key in the forbidden list that already has a fragment with that tag makes the call
        // return without creating anything or touching localStackCopy.
        if (isForbiddenToOpenMoreThenOne && fragment != null) return

        //выбор контейнера для добавления фрагмента
        var containerId = fragmentContainerId
        if (fragmentsWithVisibleBottomNavigation.contains(screen.screenKey)) {
            // Same container rule as tab switching: listed screens go into the container that
            // keeps the bottom navigation visible.
            containerId = fragmentWithNavigationContainerId ?: containerId
        }

        //создание экрана через фабрику
        val fragmentNew = screen.createFragment(fragmentFactory)
        val transaction =
            fragmentManager.beginTransaction()
        // Lets the FragmentManager run the remove and add below as one optimized set of
        // operations.
        transaction.setReorderingAllowed(true)

        //при открытии в контейнере с нижней навигацией убирается фрагмент из контейнера навигатора
        if (containerId == fragmentWithNavigationContainerId) {
            // this.containerId is the base AppNavigator's container, not the local containerId;
            // the fragment there is removed when the new screen opens beside the bottom
            // navigation.
            val fragmentContainer =
                fragmentManager.findFragmentById(
                    this.containerId
                )
            if (fragmentContainer != null) transaction.remove(
                fragmentContainer
            )
        }

        // Example: mapScreen sets clearContainer true, so its fragment replaces everything in the
        // container; simpleProductScreen sets false, so the product is added over the current
        // fragment.
        if (screen.clearContainer) {
            transaction.replace(containerId, fragmentNew, screen.screenKey)
        } else {
            transaction.add(containerId, fragmentNew, screen.screenKey)
        }

        if (addToBackStack) {
            // The back stack entry is named with the screen key, the name Close pops by.
            transaction.addToBackStack(screen.screenKey)
            // localStackCopy mirrors the keys of the back stack entries; replace below removes
            // from it when it pops.
            localStackCopy.add(screen.screenKey)
        }
        transaction.commit()
    }

    override fun forward(command: Forward) {
        val screen = command.screen
        if (screen is BottomSheetDialogScreen) {
            // Bottom sheets are shown as dialogs and never get a back stack entry or a
            // localStackCopy item.
            showBottomSheetDialog(screen)
            return
        }
        super.forward(command)
    }

    override fun replace(command: Replace) {
        val screen = command.screen
        if (screen is BottomSheetDialogScreen) {
            // Example: with localStackCopy holding "SimpleProductFragment", the product entry is
            // popped, its key removed, and the sheet opens over the screen below; with an empty
            // copy the sheet simply opens over what is shown.
            if (!localStackCopy.isEmpty()) {
                fragmentManager.popBackStack()
                localStackCopy.removeAt(localStackCopy.lastIndex)
                showBottomSheetDialog(screen)
            } else {
                showBottomSheetDialog(screen)
            }
            return
        }
        super.replace(command)
    }

    /**
     * Запрет наложения диалогов
     */
    private fun showBottomSheetDialog(screen: BottomSheetDialogScreen) {
        val isForbiddenToOpenMoreThenOne =
            forbiddenOpenMoreThenOneInstance.contains(screen.screenKey)
        val fragment = fragmentManager.findFragmentByTag(screen.screenKey)
        // A second copy is refused only for keys in the forbidden list while a fragment with that
        // tag exists; other sheets may stack.
        if (isForbiddenToOpenMoreThenOne && fragment != null) return
        val fragmentCreector = screen.createFragment()
        // The screen key becomes the dialog's tag, which the duplicate check above and Close use
        // to find it.
        fragmentCreector.show(fragmentManager, screen.screenKey)

    }

    /**
     * выбор вкладки в BottomNavigationView
     * @param screenKey - тэг, по которому идентифицировать конкретный фрагмент
     */
    fun selectBottomTab(screenKey: String?) {
        // Linear scan for the entry whose key equals screenKey; a null or unmapped key matches
        // nothing, so no tab changes.
        val index = bottomTabsInfoMap.entries.firstOrNull { (key, _) -> key == screenKey }
        // The mapped Int of the matching entry is handed to the controller's selectTab.
        index?.let { (_, value) ->
            bottomNavigationController.selectTab(
                value
            )
        }
    }
}
