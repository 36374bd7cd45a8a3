/*
 * Hosts the cart screen inside a bottom sheet and closes the screen through the router once the
 * sheet is hidden. onCreate injects the router, and the binding exists only between onCreateView
 * and onDestroyView. onViewCreated sets up the sheet and gives the container a background that
 * follows the slide offset. On first creation it collapses the sheet, posts an expand step and
 * places the cart fragment as its child. That child gets this host as its callback, and its
 * onCartAction hides the sheet, which triggers onStateChanged and router.exit().
 */
package com.cymero.modules.cart.presentation.ui.fragments.host

import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.databinding.CartFragmentBinding
import com.cymero.di.Injector
import com.cymero.modules.cart.presentation.ui.fragments.CartFragmentCallback
import com.cymero.modules.cart.presentation.ui.fragments.CartFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.BottomSheetExpandRunnable
import com.cymero.modules.product.presentation.ui.utils.BottomSheetSlider
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class CartHostFragmentMvp : MvpBaseFragment(), CartFragmentCallback {

    private var binding: CartFragmentBinding? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    @Inject
    lateinit var router: KfcRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If appComponent is null the router stays uninitialized, and the first hide of the sheet
        // then throws UninitializedPropertyAccessException.
        Injector.appComponent?.injectCartHostFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CartFragmentBinding.inflate(inflater, container, false)

        // Every member that uses binding!! must run between here and onDestroyView.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val overlayDrawable = PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff))
        val sheetDrawable = PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff))
        val scrimDrawable = PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_65191817))
        val slider = BottomSheetSlider(context, overlayDrawable, sheetDrawable, scrimDrawable)

        // from() throws IllegalArgumentException unless the content view's layout params carry a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.cartBottomSheet.content)
        binding!!.cartBottomSheet.content.background = slider.resetCorners()
        binding!!.container.background = slider.getCollapsedDrawable()
        // Without this the sheet could never reach STATE_HIDDEN, so neither swiping away nor
        // onCartAction would exit.
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The null-safe access makes a slide event after onDestroyView do nothing instead
                // of throwing.
                binding?.container?.background = slider.drawableForSlide(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the hidden state leaves the screen; collapsed and expanded states keep it
                // open.
                if(newState == BottomSheetBehavior.STATE_HIDDEN) router.exit()
            }
        })
        // After recreation the child fragment manager restores the child and its back stack, so
        // adding it again would stack a duplicate. The entry added in showCartFragment makes the
        // count non-zero.
        if(savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            expandBottomSheet()
            showCartFragment() }
    }

    private fun expandBottomSheet() {
        val coordinator = binding!!.cartCoordinator
        // from() reads the behavior off the same view's layout params, so this is the object
        // stored in bottomSheetBehavior.
        val sheetBehavior = BottomSheetBehavior.from(binding!!.cartBottomSheet.content)
        // The sheet is set collapsed first; the runnable is posted so that it runs from the
        // coordinator's message queue after the current call returns.
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        coordinator.post(BottomSheetExpandRunnable(sheetBehavior, 12))
    }

    private fun showCartFragment() {
        // Missing arguments or a missing key give false; the error code may be null.
        val needPay = arguments?.getBoolean("need_pay") ?: false
        val checkoutStartErrorCode = arguments?.getString("checkout_start_error_code")
        val factory = CartFragmentMvp
            .Factory(needPay, checkoutStartErrorCode)
        childFragmentManager.popBackStack("root", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, factory.create(), "root")
        // An unnamed entry is enough to make backStackEntryCount non-zero, which the check in
        // onViewCreated reads.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        if(childFragment is CartFragmentMvp)
            // This runs on every attach, including after restore, so a restored cart fragment
            // still reports to this host.
            childFragment.callback = this
    }

    override fun onCartAction() {
        // A cart action closes the whole host, because the hidden state it sets reaches
        // onStateChanged, which calls router.exit().
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    class Factory: FragmentFactory {
        fun createFragment() = CartHostFragmentMvp()
    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
