/*
 * Bottom sheet version of the update prompt, reusing the same update layout as an included view.
 * The update button opens the store through ShowStoreHelper, and the close button dismisses the
 * sheet. onCreateDialog turns off hiding by dragging. onStart runs once the dialog's views exist,
 * and there it stretches the sheet to full height and expands it.
 */
package com.cymero.modules.app_update.presentation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.databinding.AppUpdateModalLayoutBinding
import com.cymero.di.Injector
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.app_update.presentation.helpers.ShowStoreHelper
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class AppUpdateModalFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    private var binding: AppUpdateModalLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.getAppComponent()?.injectAppUpdateModalFragment(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast works because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With isHideable false, dragging the sheet down does not hide it. The close button's
        // dismiss() still closes it.
        dialog.behavior.isHideable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AppUpdateModalLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container that holds the sheet content. If it is not
        // found, the sheet keeps its default size and state.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // MATCH_PARENT height combined with STATE_EXPANDED makes the sheet fill the screen
            // instead of opening half-collapsed.
            bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons live inside the included appUpdateLayout, so they are reached through that
        // nested binding.
        binding!!.appUpdateLayout.updateButton.setOnClickListener { ShowStoreHelper.showStore(requireContext()) }
        binding!!.appUpdateLayout.closeButton.setOnClickListener { dismiss() }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
