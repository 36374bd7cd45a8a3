/*
 * Hosts the checkout flow inside a bottom sheet that opens after the first layout and calls
 * router.exit() once the sheet is hidden. The factory stores the pay flag in the arguments.
 * onViewCreated reads it back and places a CheckoutFragment as the root child, but only on a fresh
 * start with an empty child back stack, so recreation keeps the restored child. Child
 * CheckoutFragments get this host as their callback on attach, and their close request hides the
 * sheet, which in turn leads to the exit.
 */
package com.cymero.ui.fragments.checkout.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.R
import com.cymero.databinding.CheckoutFragmentBinding
import com.cymero.di.Injector
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.CheckoutFragment
import com.cymero.ui.fragments.checkout.CheckoutFragmentCallback
import javax.inject.Inject

class CheckoutHostFragment : BaseFragment(), CheckoutFragmentCallback {

    /**
     * Stores the pay flag under ARG_NEED_PAY in the arguments bundle, so the value survives
     * fragment recreation.
     */
    class Factory(private val needPay: Boolean) : FragmentFactory {
        override fun getTag(): String = TAG

        override fun newInstance(): CheckoutHostFragment {
            return CheckoutHostFragment().apply {
                val args = Bundle()
                args.putBoolean(ARG_NEED_PAY, needPay)
                arguments = args
            }
        }
    }

    /**
     * Filled by the app component's inject call in onCreate, and read by the sheet callback when
     * the sheet becomes hidden.
     */
    @set:Inject lateinit var router: KfcRouter

    private var _binding: CheckoutFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Null until initCoordinator runs in onViewCreated, which is why every use goes through a safe
     * call.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Runs for each child attached, including children restored after recreation, so every
     * CheckoutFragment routes its close request to onCloseButtonClicked here.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is CheckoutFragment) {
            childFragment.setCheckoutFragmentCallback(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.getAppComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckoutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCoordinator()

        // On recreation the child manager restores its own fragments, so a root is added only on a
        // fresh start with nothing on the back stack; otherwise a second CheckoutFragment would be
        // placed.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            // If the arguments are missing, the flag defaults to false.
            val needPayOrder = arguments?.getBoolean(ARG_NEED_PAY) ?: false
            addRootFragment(CheckoutFragment.Factory(needPayOrder))
        }
    }

    private fun initCoordinator() {
        val checkoutCoordinator = binding.checkoutCoordinator
        bottomSheetBehavior = BottomSheetBehavior.from(binding.checkoutBottomSheet.checkoutLayout)

        // Setting collapsed first and expanding from a runnable posted to the coordinator defers
        // the expand until after the pending layout, so the sheet moves from collapsed to
        // expanded.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        checkoutCoordinator.post {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reaching the hidden state, whether by a drag or by onCloseButtonClicked, calls
                // router.exit().
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    router.exit()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

    }

    override fun onCloseButtonClicked() {
        // Does not exit directly; the hidden state reaches the sheet callback, which then calls
        // router.exit().
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        childFragmentManager.popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        // Replaces whatever fragmentContainer holds and tags the new fragment with
        // BACK_STACK_ROOT_TAG; the transaction is recorded on the child back stack without a name.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFactory.newInstance(), BACK_STACK_ROOT_TAG)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val ARG_NEED_PAY = "need_pay"
        private const val TAG = "CheckoutHostFragment"
    }
}
