/*
 * Routes clicks for several unrelated screens through one View.OnClickListener: the integer action
 * picks a branch, and target is cast to the type that branch expects before its members are used.
 * Each action must be paired with a matching target, because a mismatched pair throws
 * ClassCastException when the view is clicked. Actions 0 to 6 each have their own branch, and any
 * other value falls through to the store-list branch.
 */
package com.cymero.ui.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.model.app_update.StoreType
import com.cymero.modules.active_orders.presentation.ActiveOrdersFragmentMvp
import com.cymero.modules.app_update.analytics_events.AppUpdateEvent
import com.cymero.modules.app_update.presentation.helpers.ShowStoreHelper
import com.cymero.modules.app_update.presentation.ui.AppUpdateFragmentMvp
import com.cymero.modules.auth.presentation.ui.AuthWebViewFragment
import com.cymero.modules.cart.presentation.ui.adapters.checkout.RecommendationRecyclerAdapter
import com.cymero.modules.cart.presentation.ui.adapters.checkout.map.MapCitiesRecyclerAdapter
import com.cymero.modules.cart.presentation.ui.adapters.checkout.map.MapStoresRecyclerAdapter
import com.cymero.navigation.Screens
import com.cymero.ui.view.map.KFCAddressDetailsInput

class ClickDispatcher(
    private val action: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The cast smart-casts target for the rest of the branch. binding is null once the
                // fragment's view is destroyed, so a late click does nothing; otherwise hiding the
                // sheet fires that fragment's state callback, which exits through its router.
                target as NotificationPermissionFragmentMvp
                target.binding?.let {
                    BottomSheetBehavior.from(it.nsvBottomSheet)
                        .state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            1 -> {
                target as KFCAddressDetailsInput
                target.binding.etInput.setText("")
            }

            2 -> {
                target as ActiveOrdersFragmentMvp
                target.presenter.router.navigateTo(Screens.activeOrdersClickScreen())
            }

            3 -> {
                target as AppUpdateFragmentMvp
                target.analyticsService.reportEvents(AppUpdateEvent)
                val context = target.requireContext()
                // A null installer name maps to StoreType.NONE below.
                val installerPackageName = target.requireContext().packageManager
                    .getInstallerPackageName(target.requireContext().packageName)
                // Resolve the store the app was installed from by its installer package
                val storeType = when {
                    installerPackageName == null -> StoreType.NONE
                    // Names are compared case-insensitively, and any installer not listed here
                    // also yields NONE, so showStore receives NONE both for unknown installers and
                    // for a missing one.
                    installerPackageName.equals("com.android.vending", ignoreCase = true) -> StoreType.GOOGLE_PLAY
                    installerPackageName.equals("ru.vk.store", ignoreCase = true) -> StoreType.RU_STORE
                    installerPackageName.equals("com.sec.android.app.samsungapps", ignoreCase = true) ->
                        StoreType.GALAXY_STORE
                    installerPackageName.equals("com.huawei.appmarket", ignoreCase = true) -> StoreType.APP_GALLERY
                    else -> StoreType.NONE
                }
                ShowStoreHelper.showStore(context, storeType)
            }

            4 -> (target as AuthWebViewFragment).dismiss()

            5 -> {
                target as RecommendationRecyclerAdapter.ViewHolder
                val currentItem = target.rectItem
                // The holder's bound item may be null, so clicks on a holder with no item are
                // ignored; the city and store branches below use the same guard.
                if (currentItem != null) {
                    target.onRecommendationItemClickListener(currentItem)
                }
            }

            6 -> {
                target as MapCitiesRecyclerAdapter.ViewHolder
                val currentItem = target.city
                if (currentItem != null) {
                    target.onCityClickListener(currentItem)
                }
            }

            else -> {
                // Reached for action 7 and for any unmapped value, so an unexpected action paired
                // with a non-store target fails on this cast.
                target as MapStoresRecyclerAdapter.ViewHolder
                val store = target.store
                if (store != null) {
                    target.onStoreClickListener(store)
                }
            }
        }
    }
}
