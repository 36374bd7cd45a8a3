/*
 * Bottom-sheet dialog where the user edits an order-rating comment, which is handed back to the
 * caller as a fragment result. The starting comment and the hint come from the arguments bundle.
 * onViewCreated fills the field, opens the keyboard and wires the back and save buttons. A
 * window-insets listener on the activity's root view pads the sheet above the keyboard, and
 * onDestroyView removes it before the binding is cleared.
 */
package com.cymero.modules.rateorder.ui

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Scroller
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymero.databinding.FragmentRateOrderCommentDialogBinding
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.utils.ui_helpers.keyboard.hideKeyboard
import com.cymero.utils.ui_helpers.keyboard.showKeyboard
import ru.cymero.kfc_delivery.R

@Suppress("MagicNumber")
class RateOrderCommentFragment : MvpBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the click listeners and the insets
     * listener read it from there.
     */
    var binding: FragmentRateOrderCommentDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_rate_order_comment_dialog,
            container,
            false,
        )
        FragmentRateOrderCommentDialogBinding.bind(view).also {
            binding = it
        }
        return view
    }

    override fun onDestroyView() {
        // The listener sits on the activity's decor root, which outlives this fragment, so it is
        // removed here; otherwise the activity would keep calling a lambda tied to a destroyed
        // view.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView, null)
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView) { _, insets ->
            // Keep the sheet content above the keyboard
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Bottom padding follows the keyboard height: a 700 px keyboard gives 700 px of
            // padding, and a hidden keyboard gives 0, which removes it again.
            binding?.root?.updatePadding(bottom = imeInsets.bottom)
            // Returning the insets unchanged lets other views still receive them.
            insets
        }
        binding!!.run {
            ivBack.setOnClickListener { dismiss() }

            // Both arguments are cast straight to String, so the caller must put a string under
            // each key; a missing key makes the cast throw.
            val comment = requireArguments().get(ARGUMENT_COMMENT) as String
            edtComment.setText(comment)
            val hintText = requireArguments().get(ARGUMENT_HINT) as String
            edtComment.hint = hintText

            showKeyboard(edtComment)
            btnSaveReview.setOnClickListener {
                hideKeyboard(binding!!.edtComment)
                val text = binding!!.edtComment.text.toString()
                // The deleted flag is true only for empty text: clearing "Great" to "" sends true,
                // while "  " counts as a comment and sends false.
                setFragmentResult(
                    "REQUEST_KEY_COMMENT",
                    bundleOf("REQUEST_RESULT_COMMENT" to text, "BUNDLE_KEY_IS_COMMENT_DELETED" to text.isEmpty()),
                )
                dismiss()
            }

            // The scroller and the movement method let a long comment scroll vertically inside the
            // field.
            edtComment.setScroller(Scroller(requireContext()))
            edtComment.isVerticalScrollBarEnabled = true
            edtComment.movementMethod = ScrollingMovementMethod()
        }
    }

    companion object {
        /**
         * Keys read from the arguments bundle in onViewCreated.
         */
        private const val ARGUMENT_COMMENT = "ARGUMENT_COMMENT"
        private const val ARGUMENT_HINT = "ARGUMENT_HINT"
    }
}
