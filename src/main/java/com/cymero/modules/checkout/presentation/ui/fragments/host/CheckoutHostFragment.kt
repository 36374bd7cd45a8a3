/*
 * Shows checkout inside a bottom sheet and closes it by hiding that sheet. The Factory stores the
 * need-pay flag in the arguments, and onViewCreated reads it back to add a CheckoutFragment as the
 * root child. onAttachFragment gives that child this fragment as its callback. A close click then
 * calls onCloseButtonClicked, which hides the sheet, and the sheet callback answers STATE_HIDDEN
 * by calling router.exit().
 */
package com.cymero.modules.checkout.presentation.ui.fragments.host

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
import com.cymero.modules.checkout.presentation.ui.fragments.ARGS_NEED_PAY
import com.cymero.modules.checkout.presentation.ui.fragments.CheckoutFragment
import com.cymero.modules.checkout.presentation.ui.fragments.CheckoutFragmentCallback
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory

import javax.inject.Inject

class CheckoutHostFragment : BaseFragment(), CheckoutFragmentCallback {

    /**
     * This is filled in onCreate, and the sheet callback uses it when the sheet reaches
     * STATE_HIDDEN.
     */
    @set:Inject
    lateinit var router: KfcRouter

    /**
     * This is non-null only between onCreateView and onDestroyView, and binding throws outside
     * that window. Clearing it lets the old view be freed while the fragment itself lives on.
     */
    private var _binding: CheckoutFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * This is set in initCoordinator once the view exists and is null before that, so every state
     * change uses a safe call.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * This runs as each child attaches, including children restored after recreation. A restored
     * CheckoutFragment therefore gets its callback again even though onViewCreated does not add
     * it.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is CheckoutFragment) {
            childFragment.setCheckoutFragmentCallback(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CheckoutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCoordinator()
        // The root is added only on first creation with an empty child stack. After recreation
        // FragmentManager restores the child itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            // A missing bundle or missing key gives false.
            val needPay = arguments?.getBoolean(ARGS_NEED_PAY) ?: false
            addRootFragment(CheckoutFragment.Factory(needPay))
        }
    }

    private fun initCoordinator() {
        val root = binding.checkoutCoordinator
        val bottomView = binding.checkoutBottomSheet.checkoutLayout
        // from() throws IllegalArgumentException unless this view is a CoordinatorLayout child
        // whose layout sets a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomView)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        // The sheet is collapsed first and then expanded in a runnable posted after layout, so it
        // slides up instead of appearing fully open.
        root.post {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState){
                    // Reaching hidden, whether through onCloseButtonClicked or a user gesture,
                    // leaves checkout through the router.
                    BottomSheetBehavior.STATE_HIDDEN -> router.exit()
                    else -> Unit
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        // This pops any back-stack entry named BACK_STACK_ROOT_TAG, inclusive, before the new root
        // replaces the container content.
        childFragmentManager.popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFactory.newInstance(), BACK_STACK_ROOT_TAG)
            .addToBackStack(null)
            .commit()
    }

    /**
     * This hides the sheet instead of calling exit directly. Exit follows from the STATE_HIDDEN
     * callback, so the hide happens before leaving.
     */
    override fun onCloseButtonClicked() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Arguments survive fragment recreation and constructor fields do not, so the flag goes into
     * the bundle under ARGS_NEED_PAY.
     */
    class Factory(private val needPay: Boolean): FragmentFactory {
        override fun newInstance(): CheckoutHostFragment {
            val fragment = CheckoutHostFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ARGS_NEED_PAY, needPay)
            }
            return fragment
        }
        override fun getTag(): String {
            return "CheckoutHostFragment"
        }
    }

}
