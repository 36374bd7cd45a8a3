/*
 * Bottom sheet dialog fragment that owns a Moxy MvpDelegate and ties it to the fragment lifecycle.
 * The delegate is created in onCreate, attached in onStart and onResume, and detached in
 * onSaveInstanceState, onStop and onDestroyView. In onDestroy, presenters are destroyed only when
 * the host activity is finishing or this fragment or one of its parents is being removed. The
 * stateSaved flag lets onDestroy keep the presenters when the fragment is only being recreated.
 * The view messages are shown either as plain toasts or through the host BaseActivity, and sheet
 * state changes come back in through FragmentBottomSheetCallback.
 */
package com.cymero.presentation.core.mvp

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.arellomobile.mvp.MvpDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.cymero.presentation.views.BaseView
import com.cymero.ui.activities.BaseActivity

import ru.cymero.kfc_delivery.R

abstract class MvpBottomSheetDialogFragment : BottomSheetDialogFragment(), BaseView {
    /**
     * Stays null until the first getMvpDelegate call, which creates it.
     */
    private var mvpDelegate: MvpDelegate<out MvpBottomSheetDialogFragment>? = null
    /**
     * True from onSaveInstanceState until the next onStart or onResume; onDestroy reads it to tell
     * recreation apart from real removal.
     */
    private var stateSaved = false


    final override fun showMessage(message: String) {
        // No toast is shown while the fragment has no context.
        context?.let{
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    final override fun showMessageToast(message: String, keyword: String?) {
        // The message is dropped silently when the host activity is not a BaseActivity.
        if (getActivity() is BaseActivity) {
            (getActivity() as BaseActivity?)!!.showPromocodeToast(
                message,
                keyword
            )
        }
    }

    override fun showErrorToast(message: Int, isError: Boolean) {
        val text = getString(message)
        // A blank string from the resource shows nothing; isError is passed on unchanged.
        if (text.isNotBlank()) {
            if (getActivity() is BaseActivity) {
                (getActivity() as BaseActivity?)!!.showToast(text, null, isError)
            }
        }
    }

    override fun showInfoToast(message: Int, icon: Int?) {
        val text = getString(message)
        // Same path as showErrorToast, but with an optional icon and the error flag always false.
        if (text.isNotBlank()) {
            if (getActivity() is BaseActivity) {
                (getActivity() as BaseActivity?)!!.showToast(text, icon, false)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    final override fun showReviewWindow() {
        // The review request uses the application context when there is one. The flow is launched
        // only if the request succeeds and the fragment still has an activity when the request
        // completes.
        this.context?.also {
            val applicationContext = it.applicationContext ?: it
            val reviewManager = ReviewManagerFactory.create(applicationContext)
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    activity?.let { hostActivity ->
                        reviewManager.launchReviewFlow(hostActivity, task.result)
                    }
                }
            }
        }
    }

    fun getMvpDelegate(): MvpDelegate<out MvpBottomSheetDialogFragment>? {
        // Created on first call; later calls return the same instance.
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegate(this)
        }
        return mvpDelegate
    }

    /**
     * Called by FragmentBottomSheetCallback when the sheet becomes hidden; does nothing by
     * default.
     */
    open fun onSheetHidden() {}

    /**
     * Read by FragmentBottomSheetCallback when the sheet collapses; false unless overridden.
     */
    open val isLongDistance: Boolean
        get() {
            return false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate()?.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val res = super.onCreateDialog(savedInstanceState)
        // The sheet view is looked up only once the dialog is shown. If the dialog is not a
        // BottomSheetDialog or the view is missing, no callback is registered.
        res.setOnShowListener { shownDialog ->
            // Forward bottom sheet state changes to this fragment
            (shownDialog as? BottomSheetDialog)
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { sheet ->
                    BottomSheetBehavior.from(sheet).addBottomSheetCallback(FragmentBottomSheetCallback(this))
                }
        }
        return res
    }

    override fun onDestroy() {
        super.onDestroy()
        if (requireActivity().isFinishing) {
            // Destroy MvpPresenter only if host Activity is finishing
            getMvpDelegate()!!.onDestroy()
            return
        }

        if (stateSaved) {
            // Distinguish scenario when fragment destroyed and recreated,
            // for example on device's orientation change
            stateSaved = false
            return
        }

        // Check whether any parent fragment up the hierarchy is being removed
        var anyParentIsRemoving = false
        // Walks up the parentFragment chain and stops at the first parent that is removing. For
        // example, if the grandparent is removing, the loop runs twice and then exits.
        var parent = parentFragment
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }
        // If current fragment OR any of parent Fragment's is in "removing" state.
        if (isRemoving || anyParentIsRemoving) {
            getMvpDelegate()!!.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches views from the presenters before the delegate's view teardown.
        getMvpDelegate()?.onDetach()
        getMvpDelegate()?.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
        getMvpDelegate()?.onAttach()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks that a following onDestroy without removal belongs to a recreation, so the
        // presenters survive.
        stateSaved = true
        getMvpDelegate()?.onSaveInstanceState(outState)
        getMvpDelegate()?.onDetach()
    }

    final override fun onStart() {
        super.onStart()
        stateSaved = false
        getMvpDelegate()?.onAttach()
    }

    final override fun onStop() {
        super.onStop()
        getMvpDelegate()?.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Making the root view clickable and focusable lets it consume touches instead of passing
        // them to what lies beneath.
        view.isClickable = true
        view.isFocusable = true
    }

    companion object {
        const val defaultFlags: Int = 0
    }

    val defaultValue = 100

}
