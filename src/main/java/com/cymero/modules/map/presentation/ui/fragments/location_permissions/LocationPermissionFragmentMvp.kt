/*
 * Inflates the location permission layout through view binding and holds the binding only while
 * the view exists. Once the view is created, both buttons get a LocationPermissionClickListener
 * that receives the fragment itself, and the integer passed with it selects what a tap does.
 */
package com.cymero.modules.map.presentation.ui.fragments.location_permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cymero.databinding.LocationPermissionLayoutBinding
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import ui.dialogs.listeners.LocationPermissionClickListener

/**
 * The permission screen inside LocationPermissionModalFragment: the settings button opens the app's
 * settings page (mode 0), the close button cancels the modal (mode 1).
 */
class LocationPermissionFragmentMvp : MvpBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` in onViewCreated depends on
     * that window.
     */
    private var binding: LocationPermissionLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LocationPermissionLayoutBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable while the
        // fragment instance itself lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners receive this fragment. Only the integer differs between the settings
        // button and the close button.
        binding!!.btnLocationPermissionSettings.setOnClickListener(LocationPermissionClickListener(this, 0))
        binding!!.btnLocationPermissionClose.setOnClickListener(LocationPermissionClickListener(this, 1))
    }

    class Factory : FragmentFactory
}
