/*
 * Shows the profile screen inside a full-screen bottom sheet and calls router.exit() once that
 * sheet is fully hidden. On first creation it puts ProfileFragment into the child container and
 * moves the sheet from collapsed to expanded. A child closes the screen by posting a
 * "CLOSE_BUTTON_CLICK" fragment result, which hides the sheet and so triggers the same exit path.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.cymero.modules.profile.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.R
import com.cymero.databinding.HostBottomsheetFullscreenBinding
import com.cymero.di.Injector
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import javax.inject.Inject

class ProfileHostFragment : BaseFragment() {

    /**
     * binding throws when read outside the view's lifetime, so late callbacks read _binding
     * instead.
     */
    private var _binding: HostBottomsheetFullscreenBinding? = null
    private val binding
        get() = _binding!!

    @set:Inject
    lateinit var router: KfcRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HostBottomsheetFullscreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCoordinator()

        // After a configuration change the child manager restores ProfileFragment itself, so it is
        // added only on a fresh start.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            addFragment(ProfileFragment.Factory())
            showBottomSheet()
        }

        // The listener is registered on childFragmentManager, so only children of this fragment
        // can close it with this key.
        childFragmentManager.setFragmentResultListener("CLOSE_BUTTON_CLICK", this) { _, _ ->
            onCloseButtonClicked()
        }
    }

    private fun initCoordinator() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the fully hidden state exits; collapsed or dragging states keep the
                    // screen open.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        router.exit()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
    }

    private fun showBottomSheet() {
        val coordinatorLayout = binding.coordinatorLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // The expand is posted so that it runs after the current layout pass, letting the sheet
        // move from collapsed to expanded.
        coordinatorLayout.post {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun addFragment(fragmentFactory: FragmentFactory) {
        // replace drops any fragment already in the container, and nothing goes to the back stack.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFactory.newInstance())
            .commit()
    }

    fun onCloseButtonClicked() {
        // Does nothing if the view is gone; otherwise hiding fires the STATE_HIDDEN callback,
        // which exits.
        _binding?.bottomSheet?.let {
            BottomSheetBehavior.from(it).state =
                BottomSheetBehavior.STATE_HIDDEN
        }
    }

    companion object {
        const val TAG = "CheckoutHostFragment"

        fun newInstance(): ProfileHostFragment = ProfileHostFragment()
    }
}
