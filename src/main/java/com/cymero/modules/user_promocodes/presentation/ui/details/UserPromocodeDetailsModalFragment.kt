/*
 * Bottom sheet dialog that hosts the promocode details screen as a child fragment. On first
 * creation it reads the promocode from its arguments and places UserPromocodeDetailsFragment,
 * built with that same promocode, in the container through childFragmentManager. The child asks to
 * close by posting a result under ON_CLOSED_PROMO_DETAILS_REQUEST_KEY, and the listener registered
 * here answers by cancelling the dialog. The sheet opens fully expanded and skips the collapsed
 * state.
 */
package com.cymero.modules.user_promocodes.presentation.ui.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.di.Injector
import com.cymero.extensions.logSentry
import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import com.cymero.navigation.KfcRouter
import com.cymero.ui.fragments.FragmentFactory
import javax.inject.Inject

class UserPromocodeDetailsModalFragment : BottomSheetDialogFragment() {

    companion object {
        const val LOG_TAG = "UserPromocodeDetailsModalFragment"
        const val DETAILS_ARGS = "details_args"
        private const val BACK_STACK_ROOT_TAG = "root"
    }

    @set:Inject
    lateinit var router: KfcRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When appComponent is null, injection is skipped and router stays uninitialized.
        Injector.appComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.modal_container_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A listener is not kept across a recreation, so it is registered on every creation.
        setupChildFragmentsResultListener()
        // After recreation, the child fragment manager restores the child itself, so adding it
        // again would create a duplicate.
        if (savedInstanceState == null) {
            val userPromocode: UserPromocode? = arguments?.getParcelable(DETAILS_ARGS)
            if (userPromocode == null) {
                logSentry(LOG_TAG, "userPromocode is null")
            } else {
                addRootFragment(UserPromocodeDetailsFragment.Factory(userPromocode))
            }
        }
    }

    private fun setupChildFragmentsResultListener() {
        childFragmentManager.setFragmentResultListener(
            UserPromocodeDetailsFragment.ON_CLOSED_PROMO_DETAILS_REQUEST_KEY,
            this
        ) { requestKey, _ ->
            when (requestKey) {
                UserPromocodeDetailsFragment.ON_CLOSED_PROMO_DETAILS_REQUEST_KEY -> {
                    // The listener is removed before cancelling, so the close result is handled
                    // once.
                    childFragmentManager.clearFragmentResultListener(UserPromocodeDetailsFragment.ON_CLOSED_PROMO_DETAILS_REQUEST_KEY)
                    cancelDialog()
                }
            }
        }
    }

    fun cancelDialog() {
        dialog?.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // The sheet view is looked up once the dialog shows. If it is not found, the sheet
            // keeps its default state.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Dragging the sheet down hides it directly instead of stopping at the collapsed height.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    private fun addRootFragment(fragmentFactory: UserPromocodeDetailsFragment.Factory) {
        childFragmentManager.popBackStack(
            BACK_STACK_ROOT_TAG,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        // replace swaps whatever is in fragmentContainer for the new details fragment, tagged
        // BACK_STACK_ROOT_TAG. The back stack entry itself has no name.
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                fragmentFactory.newInstance(),
                BACK_STACK_ROOT_TAG
            )
            .addToBackStack(null)
        // commit schedules the transaction rather than running it immediately.
        transaction.commit()
    }
}
