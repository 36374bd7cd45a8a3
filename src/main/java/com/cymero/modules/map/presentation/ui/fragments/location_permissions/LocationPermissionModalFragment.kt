/*
 * Shows the location permission screen inside a bottom sheet. The dialog is set up to skip its
 * collapsed state, and the view is inflated from a container layout. On first creation, a
 * LocationPermissionFragmentMvp is placed into that container through the child fragment manager.
 */
package com.cymero.modules.map.presentation.ui.fragments.location_permissions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.dialogs.listeners.BottomSheetShowListener
import ru.cymero.kfc_delivery.R

class LocationPermissionModalFragment : BottomSheetDialogFragment() {

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
         setOnShowListener(BottomSheetShowListener(this, 0))
         behavior.apply {
            // With skipCollapsed, hiding the sheet from the expanded state goes straight to hidden
            // instead of stopping at collapsed.
            skipCollapsed = true
         }
      }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      return inflater.inflate(R.layout.modal_container_layout, container, false)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // After recreation the child fragment manager restores its own fragments, so adding again
      // would stack a second permission screen.
      if (savedInstanceState == null) {
         LocationPermissionFragmentMvp.Factory()
         // Drop any previous "root" entry, then put a fresh permission screen into the container
         childFragmentManager.popBackStack("root", 1)
         val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
         transaction.replace(R.id.fragmentContainer, LocationPermissionFragmentMvp(), "root")
         transaction.addToBackStack(null)
         transaction.commit()
      }
   }

   companion object
}
