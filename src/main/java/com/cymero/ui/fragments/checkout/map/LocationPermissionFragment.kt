/*
 * Shows the location permission screen content and passes its two buttons to the enclosing
 * LocationPermissionModalFragment. One button opens settings and the other cancels the dialog. The
 * fragment keeps no state beyond its view binding. Both calls go through a safe cast, so the
 * buttons do nothing when the parent is some other fragment.
 */
package com.cymero.ui.fragments.checkout.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cymero.databinding.LocationPermissionLayoutBinding
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.modal_fragments.LocationPermissionModalFragment

class LocationPermissionFragment : BaseFragment() {

    private var _binding: LocationPermissionLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LocationPermissionLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        // The safe cast turns the tap into a no-op when this fragment is not hosted by
        // LocationPermissionModalFragment.
        binding.btnLocationPermissionSettings.setOnClickListener {
            (parentFragment as? LocationPermissionModalFragment)?.onGoToSettingsClicked()
        }

        binding.btnLocationPermissionClose.setOnClickListener {
            (parentFragment as? LocationPermissionModalFragment)?.cancelDialog()
        }
    }

    /**
     * Creates a fresh instance with no arguments and always reports the same fixed tag.
     */
    class Factory : FragmentFactory {
        override fun getTag(): String = "LocationPermissionFragment"

        override fun newInstance(): LocationPermissionFragment {
            return LocationPermissionFragment()
        }
    }

}
