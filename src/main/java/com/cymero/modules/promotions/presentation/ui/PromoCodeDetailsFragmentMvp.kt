/*
 * Shows a promo code's details in a bottom-sheet dialog and serves as the view that
 * PromoCodeDetailsPresenter drives. Factory packs the code name and two flags into arguments;
 * onCreate reads them and asks the presenter to load the condition info. The presenter then
 * updates the screen through the view callbacks (loader, details, action button, toasts, closing).
 * Those callbacks dereference binding with !!, so they need a live view between onCreateView and
 * onDestroyView. Hiding the sheet, by dragging or through closeScreenWithAnimation, reaches the
 * STATE_HIDDEN callback, which dismisses the dialog.
 */
package com.cymero.modules.promotions.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.databinding.PromocodeDetailsLayoutBinding
import com.cymero.logging.reportError
import com.cymero.model.promocodes.PromoCodeConditionUi
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.BottomSheetExpandRunnable
import com.cymero.modules.promotions.presentation.presenters.PromoCodeDetailsPresenter
import com.cymero.modules.promotions.presentation.views.PromoCodeDetailsView
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.ui.fragments.FragmentFactory
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

@Suppress("TooManyFunctions")
class PromoCodeDetailsFragmentMvp : MvpBottomSheetDialogFragment(), PromoCodeDetailsView {
    @InjectPresenter
    lateinit var presenter: PromoCodeDetailsPresenter

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: PromocodeDetailsLayoutBinding? = null

    /**
     * The argument keys written here must match the ones read back in onCreate and
     * setApplyButtonState; openFromCart is read only by the inactive-button branch there.
     */
    class Factory(
        private val promoCodeName: String,
        private val needRequest: Boolean,
        private val openFromCart: Boolean,
    ) : FragmentFactory {
        fun createFragment(): PromoCodeDetailsFragmentMvp {
            val fragment = PromoCodeDetailsFragmentMvp()
            val args = Bundle()
            args.putString("PROMO_CODE_NAME_ARGS", promoCodeName)
            args.putBoolean("IS_NEED_REQUEST_ARGS", needRequest)
            args.putBoolean("IS_OPEN_FROM_CART_ARGS", openFromCart)

            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    /**
     * The progress bar and the scrolling content are shown one at a time; hideLoader reverses
     * exactly these two flags.
     */
    override fun showLoader() {
        binding!!.nsvMainContentContainer.isVisible = false
        binding!!.pbPromoCodeDetailsInfo.isVisible = true
    }

    override fun hideLoader() {
        binding!!.nsvMainContentContainer.isVisible = true
        binding!!.pbPromoCodeDetailsInfo.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments give a null name and, through the elvis, a false request flag, and
        // getBoolean also yields false for an absent key.
        val promoCodeName = arguments?.getString("PROMO_CODE_NAME_ARGS")
        val isNeedRequest = arguments?.getBoolean("IS_NEED_REQUEST_ARGS")
            ?: false

        // Without a name nothing is loaded and the error is only reported, so the sheet stays
        // without content.
        if (promoCodeName != null) {
            presenter.loadConditionInfo(promoCodeName, isNeedRequest)
        } else {
            reportError(
                "PromoCodeDetailsFragmentMvp",
                "promoCodeName is null",
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.promocode_details_layout, container, false)
        binding = PromocodeDetailsLayoutBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        dismissAllowingStateLoss()
        super.onDestroyView()
        // Cleared after super so nothing reads the binding once the view is torn down.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            nsvMainContentContainer.run {
                // BottomSheetBehavior.from throws unless this view's layout params carry a
                // BottomSheetBehavior, which the layout must provide.
                val behavior = BottomSheetBehavior.from(this)
                behavior.isHideable = true

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Hiding ends in dismissal, so STATE_HIDDEN, whether set by a drag or by
                        // closeScreenWithAnimation, closes the dialog.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismissAllowingStateLoss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                })
            }

            // Runs only on a fresh creation with an empty child back stack: the sheet starts
            // collapsed and the runnable is queued on the coordinator, so it runs after the
            // current layout pass rather than immediately.
            if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
                val behavior = BottomSheetBehavior.from(nsvMainContentContainer)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                clPromoCodeDetailsCoordinator.post(BottomSheetExpandRunnable(behavior, BottomSheetExpandRunnable.FragmentIndices.PROMO_CODE_DETAILS))
            }

            btnPromoCodeDetailsClose.setOnClickListener(PromoCodeCloseListener(this@PromoCodeDetailsFragmentMvp, 1))
        }
    }

    /**
     * The title combines the code name and the condition title through one placeholder string.
     */
    override fun updatePromoCodeDetails(condition: PromoCodeConditionUi) {
        binding!!.let {
            val title = resources.getString(
                R.string.promocodes_info_title_placeholder2,
                condition.promoCodeName,
                condition.title
            )

            it.tvPromoCodeDetailsTitleInfo.text = title
            val sb = StringBuilder()

            // Если дата окончания пустая
            if (condition.expirationDate.isEmpty()) {
                sb.append(getString(R.string.user_promo_details_any_time))
            } else {
                sb.append(
                    getString(
                        R.string.promocode_empty_expiration_date_placeholder,
                        condition.expirationDate
                    )
                )
            }

            // Each description item goes on its own line after the expiry line. For example, an
            // empty expiry and items ["A", "B"] give the any-time text followed by "\nA\nB".
            condition.description.forEach { item ->
                sb.append("\n$item")
            }
            it.tvPromoCodeDetailsBodyInfo.text = sb

            // With a non-blank URL, Picasso shows the default image until loading finishes; with a
            // blank one, the same default drawable is set directly.
            if (condition.imageUrl.isNotBlank()) {
                Picasso.get().load(condition.imageUrl)
                    .placeholder(R.drawable.promo_code_default_big_image)
                    .into(it.ivPromoCodeDetailsImage)
            } else {
                it.ivPromoCodeDetailsImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.promo_code_default_big_image
                    )
                )
            }
        }
    }

    override fun closeScreenWithAnimation() {
        binding!!.let {
            BottomSheetBehavior.from(it.nsvMainContentContainer)
                .state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * The button takes one of four forms. When active, it has white text on red and a copy or
     * apply label depending on isUserPromo. When inactive, it has dark text on a light tint and an
     * OK or cancel label depending on the cart flag.
     */
    override fun setApplyButtonState(
        isLoading: Boolean,
        isActive: Boolean,
        isUserPromo: Boolean,
    ) {
        binding!!.run {
            // The progress bar and the button are never visible together: isLoading picks exactly
            // one of them.
            pbPromoCodeDetailsAction.visibility = if (isLoading) View.VISIBLE else View.GONE
            btnPromoCodeDetailsAction.visibility = if (!isLoading) View.VISIBLE else View.GONE

            // The old listener is cleared first, so only the one chosen below stays attached.
            btnPromoCodeDetailsAction.setOnClickListener(null)

            // Throws NullPointerException when the name argument is absent, even though onCreate
            // only reports that case.
            val promoCodeName = arguments?.getString("PROMO_CODE_NAME_ARGS") !!

            if (isActive) {
                btnPromoCodeDetailsAction.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.c_ffffff),
                )
                btnPromoCodeDetailsAction.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.red)

                if (isUserPromo) {
                    btnPromoCodeDetailsAction.text = resources.getString(R.string.promocode_copy)
                    btnPromoCodeDetailsAction.setOnClickListener(
                        PromoCodeClickListener(this@PromoCodeDetailsFragmentMvp,
                            promoCodeName, 0)
                    )
                } else {
                    btnPromoCodeDetailsAction.text = getString(R.string.user_promo_details_apply)
                    btnPromoCodeDetailsAction.setOnClickListener(
                        PromoCodeClickListener(this@PromoCodeDetailsFragmentMvp,
                            promoCodeName, 1)
                    )
                }
            } else {
                btnPromoCodeDetailsAction.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.c_191817),
                )
                btnPromoCodeDetailsAction.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.c_F2F0EF)

                // A null arguments bundle compares unequal to true and falls to the cancel branch.
                if (arguments?.getBoolean("IS_OPEN_FROM_CART_ARGS") == true) {
                    btnPromoCodeDetailsAction.setText(R.string.promocode_ok)
                    btnPromoCodeDetailsAction.setOnClickListener(
                        PromoCodeCloseListener(this@PromoCodeDetailsFragmentMvp, 0)
                    )
                } else {
                    btnPromoCodeDetailsAction.setText(R.string.promocode_cancel)
                    btnPromoCodeDetailsAction.setOnClickListener(
                        PromoCodeClickListener(this@PromoCodeDetailsFragmentMvp,
                            promoCodeName, 2)
                    )
                }
            }
        }
    }

    override fun showPromoAlmostApplied() {
        showMessageToast(
            getString(R.string.user_promo_almost_applied_message),
            getString(R.string.user_promo_almost_applied_check_conditions)
        )
    }

    /**
     * popupEnabled only selects which pair of title and detail strings the toast shows.
     */
    override fun showPromoApplied(popupEnabled: Boolean) {
        if (popupEnabled) {
            showMessageToast(
                getString(R.string.promocode_applied_title),
                getString(R.string.promocode_applied_details)
            )
        } else {
            showMessageToast(
                getString(R.string.user_promo_applied_message),
                getString(R.string.user_promo_applied_details)
            )
        }
    }

    /**
     * Dismisses at once, skipping the slide-out that closeScreenWithAnimation gets by hiding the
     * sheet.
     */
    override fun closeScreen() {
        dismissAllowingStateLoss()
    }

    override fun showNotificationEmptyCart() {
        showMessageToast(
            getString(R.string.promocode_empty_cart_title),
            getString(R.string.promocode_empty_cart_details)
        )
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
