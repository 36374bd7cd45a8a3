/*
 * Shows a short thank-you dialog after a rating, with the description text chosen by the caller's
 * arguments. onCreateDialog inflates the layout and sets the window width from that text. It also
 * posts a self-dismiss task on the root view. onDestroyView cancels that task before it drops the
 * binding, so the task cannot run once the view is gone.
 */
package com.cymero.modules.rateorder.ui

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cymero.databinding.DialogThanksOfRateBinding
import com.cymero.utils.ui_helpers.dpToPx
import ru.cymero.kfc_delivery.R

class ThanksOfRateDialogFragment : DialogFragment() {
    /**
     * Read lazily from the arguments under "key_arg_description". requireArguments throws if no
     * arguments were set, and a missing key yields 0.
     */
    private val descriptionStringRes by lazy {
        requireArguments().getInt("key_arg_description")
    }

    private var binding: DialogThanksOfRateBinding? = null

    private var dismissRunner: Runnable? = null

    override fun onDestroyView() {
        // The task was posted on binding.root, so it has to be removed before the binding is
        // cleared below.
        dismissRunner?.let { binding?.root?.removeCallbacks(it) }
        dismissRunner = null

        super.onDestroyView()

        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.ThanksDialogTheme)

        binding = DialogThanksOfRateBinding
            .inflate(layoutInflater)
            .also { binding ->
                binding.description.setText(descriptionStringRes)

                builder.setView(binding.root)
            }

        val dialog = builder.create()

        // The good-rate text gets dpToPx(220) as its width and any other text gets dpToPx(320).
        // The height wraps the content.
        dialog.window?.setLayout(
            if (descriptionStringRes == R.string.thanks_good_rate_description) {
                requireContext().dpToPx(220)
            } else {
                requireContext().dpToPx(320)
            },
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The dialog closes itself after a delay that depends on the shown text
        val taskRunner = Runnable {
            dismiss()
        }

        // Example: the good-rate text closes after 3000 ms (3 s), and any other text after 5000 ms
        // (5 s).
        val timeout = if (descriptionStringRes == R.string.thanks_good_rate_description) {
            3000L
        } else {
            5000L
        }

        // binding was assigned just above, so it is non-null here. Keeping the runnable lets
        // onDestroyView cancel it if the view goes first.
        binding!!.root.postDelayed(taskRunner, timeout)
        dismissRunner = taskRunner

        return dialog
    }

    companion object
}
