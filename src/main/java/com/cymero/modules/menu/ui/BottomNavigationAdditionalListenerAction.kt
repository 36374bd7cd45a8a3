package com.cymero.modules.menu.ui

/**
 * Bottom navigation tapped again.
 */
internal class BottomNavigationAdditionalListenerAction(private val fragment: MenuFragmentMvp) : (() -> Unit) {
    override fun invoke() {
        // When visible, selects the first tab, expands the app bar and scrolls the list back to
        // the top; when hidden, refreshes the user profile.
        if(fragment.isVisible) {
            fragment.binding!!.tabLayout.l(fragment.binding!!.tabLayout.h(0), true)
            fragment.binding!!.appBarLayout.f(true, true, true)
            fragment.binding!!.productsRecyclerView.k0(0)
        } else {
            fragment.presenter.getAndSaveUserProfile()
        }
    }
}
