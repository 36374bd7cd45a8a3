/*
 * Shows a hideable bottom sheet asking the user to allow notifications, with header and body text
 * chosen by the ScreenOrigin argument. Every way of hiding the sheet (the close button, the enable
 * button, a swipe, or ClickDispatcher's action 0) ends in the state callback calling
 * router.exit(). The enable button requests the permission through a launcher registered at
 * construction. binding exists only between onCreateView and onDestroyView, so late callbacks read
 * it null-safely.
 */
package com.cymero.ui.fragments

import android.graphics.drawable.PaintDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.databinding.NotificationPermissionLayoutBinding
import com.cymero.di.Injector
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.BottomSheetExpandRunnable
import com.cymero.modules.order_status.presentation.ui.BonusActionDetailsArgs
import com.cymero.modules.product.presentation.ui.utils.BottomSheetSlider
import com.cymero.navigation.KfcRouter
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class NotificationPermissionFragmentMvp : MvpBaseFragment() {

    @Inject
    lateinit var router: KfcRouter

    var binding: NotificationPermissionLayoutBinding? = null

    /**
     * Registration happens in a field initializer because the Activity Result API requires it
     * before the fragment is created. The result goes to the BonusActionDetailsArgs callback built
     * with this fragment.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), BonusActionDetailsArgs(16, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // router is lateinit and is set here only when the app component exists, and it must be
        // set before the sheet is hidden.
        Injector.appComponent?.injectNotificationPermissionFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = NotificationPermissionLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val backgroundDrawable =
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff))
        val statusBarBackgroundDrawable =
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff))
        val overlayDrawable =
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_65191817))

        val slider =
            BottomSheetSlider(context, backgroundDrawable, statusBarBackgroundDrawable, overlayDrawable)
        val bottomSheetBehavior = BottomSheetBehavior.from(binding!!.nsvBottomSheet).apply {
            // Lets the sheet reach STATE_HIDDEN, which every dismissal path here relies on.
            isHideable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        router.exit()
                    }
                }

                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), and the
                // slider derives both backgrounds from it.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    binding?.nsvBottomSheet?.apply {
                        background = slider.applyExpandedCorners(slideOffset)
                    }

                    binding?.clSheetContainer?.apply {
                        background = slider.drawableForSlide(slideOffset)
                    }
                }
            })
        }

        // Runs only on a fresh show, not on state restore. Starting collapsed and posting the
        // expand runnable lets the sheet rise after layout.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding!!.clSheetContainer.post(
                BottomSheetExpandRunnable(bottomSheetBehavior, BottomSheetExpandRunnable.FragmentIndices.NOTIFICATION_PERMISSION)
            )
        }

        // requireArguments() throws when there are no arguments, and a missing ARGS_SCREEN_ORIGIN
        // casts null to a non-null type and throws too.
        binding!!.tvHeader.text = when (requireArguments().getSerializable("ARGS_SCREEN_ORIGIN") as ScreenOrigin) {
            ScreenOrigin.COUPONS -> getString(R.string.notification_permission_coupons_header)
            ScreenOrigin.ORDER -> getString(R.string.notification_permission_order_header)
        }

        binding!!.tvContent.text = when (requireArguments().getSerializable("ARGS_SCREEN_ORIGIN") as ScreenOrigin) {
            ScreenOrigin.COUPONS -> getString(R.string.notification_permission_coupons_text)
            ScreenOrigin.ORDER -> getString(R.string.notification_permission_order_text)
        }

        binding!!.ivCloseBtn.setOnClickListener {
            binding?.let {
                BottomSheetBehavior.from(it.nsvBottomSheet).state =
                    BottomSheetBehavior.STATE_HIDDEN
            }
        }

        binding!!.btnEnable.setOnClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip
            // the request and the sheet just closes. On newer devices the sheet hides at once
            // while the system dialog shows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            binding?.let {
                BottomSheetBehavior.from(it.nsvBottomSheet).apply {
                    state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    enum class ScreenOrigin {
        COUPONS,
        ORDER
    }

    companion object {
    }
}
