// Stand-in for Cicerone's androidx module (not served by the registry): applies commands as
// fragment transactions on the activity's FragmentManager, keeping a copy of the back stack.
package com.github.terrakok.cicerone.androidx

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace

open class AppNavigator @JvmOverloads constructor(
    protected val activity: FragmentActivity,
    protected val containerId: Int = android.R.id.content,
    protected val fragmentManager: FragmentManager = activity.supportFragmentManager,
    protected val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : Navigator {

    /** Back-stack entry names, in the order the entries were added. */
    protected val localStackCopy = mutableListOf<String>()

    override fun applyCommands(commands: Array<out Command>) {
        try {
            fragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            // Issued while the FragmentManager runs a transaction (e.g. from a screen being opened):
            // applied once that transaction is done, in the order the commands came.
            if (fragmentManager.isDestroyed) throw e
            android.os.Handler(android.os.Looper.getMainLooper()).post { applyCommands(commands) }
            return
        }
        localStackCopy.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name.orEmpty())
        }
        commands.forEach { applyCommand(it) }
    }

    protected open fun applyCommand(command: Command) {
        when (command) {
            is Forward -> forward(command)
            is Replace -> replace(command)
            is BackTo -> backTo(command)
            is Back -> back()
        }
    }

    protected open fun forward(command: Forward) {
        (command.screen as? FragmentScreen)?.let { commitNewFragmentScreen(it, true) }
    }

    protected open fun replace(command: Replace) {
        val screen = command.screen as? FragmentScreen ?: return
        if (localStackCopy.isNotEmpty()) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
            commitNewFragmentScreen(screen, true)
        } else {
            commitNewFragmentScreen(screen, false)
        }
    }

    protected open fun back() {
        // A dialog screen shown on top (by its tag, off the back stack) is the screen that back closes.
        val top = fragmentManager.fragments.lastOrNull { it is DialogFragment && it.showsDialog || it.id != 0 }
        if (top is DialogFragment && top.showsDialog) {
            top.dismiss()
        } else if (localStackCopy.isNotEmpty()) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            activity.finish()
        }
    }

    protected open fun backTo(command: BackTo) {
        val key = command.screen?.screenKey
        val index = if (key == null) -1 else localStackCopy.lastIndexOf(key)
        if (index < 0) {
            // No such screen (or none asked for): back to the root.
            if (localStackCopy.isNotEmpty()) {
                fragmentManager.popBackStack(localStackCopy[0], FragmentManager.POP_BACK_STACK_INCLUSIVE)
                localStackCopy.clear()
            }
        } else {
            fragmentManager.popBackStack(key, 0)
            while (localStackCopy.size > index + 1) localStackCopy.removeAt(localStackCopy.lastIndex)
        }
    }

    protected open fun commitNewFragmentScreen(screen: FragmentScreen, addToBackStack: Boolean) {
        val fragment = screen.createFragment(fragmentFactory)
        val transaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        setupFragmentTransaction(screen, transaction, fragmentManager.findFragmentById(containerId), fragment)
        if (screen.clearContainer) {
            transaction.replace(containerId, fragment, screen.screenKey)
        } else {
            transaction.add(containerId, fragment, screen.screenKey)
        }
        if (addToBackStack) {
            transaction.addToBackStack(screen.screenKey)
            localStackCopy.add(screen.screenKey)
        }
        transaction.commit()
    }

    /** Lets subclasses set animations or shared elements on the transaction before it is committed. */
    protected open fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
    }
}
