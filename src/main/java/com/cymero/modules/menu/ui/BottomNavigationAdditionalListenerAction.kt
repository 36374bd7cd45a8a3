/*
 * Resets a visible menu fragment to its first tab, an expanded app bar and the top of its list;
 * when the fragment is hidden, it asks the presenter to fetch and save the user profile instead.
 */
package com.cymero.modules.menu.ui

internal class BottomNavigationAdditionalListenerAction(private val fragment: MenuFragmentMvp) : (() -> Unit) {
    override fun invoke() {
        if(fragment.isVisible) {
            fragment.binding!!.tlCategoriesTabs.selectTab(fragment.binding!!.tlCategoriesTabs.getTabAt(0), true)
            fragment.binding!!.ablContainer.setExpanded(true, true)
            fragment.binding!!.rvMenuRecycler.scrollToPosition(0)
        } else {
            fragment.presenter.getAndSaveUserProfile()
        }
    }
}
