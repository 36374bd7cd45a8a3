/*
 * Shows a bottom sheet dialog that lists one-ruble promo products and the progress toward the
 * promo condition. OneRubleProductsPresenter drives it through the OneRubleProductsView callbacks.
 * onCreateView inflates the binding and onViewCreated wires the sheet behaviour, the list adapter,
 * its decorations and the buttons. After that, the presenter pushes screen info, item lists and
 * loader state. Any hiding of the sheet, whether by drag or by closeScreenWithAnimation, ends in
 * the router's exit.
 */
package com.cymero.modules.one_ruble_promo.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.databinding.OneRubleProductsLayoutBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.one_ruble_promo.ui.OneRubleProductsScreenInfoModel
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.BottomSheetExpandRunnable
import com.cymero.modules.one_ruble_promo.presentation.presenters.OneRubleProductsPresenter
import com.cymero.modules.one_ruble_promo.presentation.ui.adapter.oneRubleProductAdapterDelegate as createAdapterDelegate
import com.cymero.modules.one_ruble_promo.presentation.ui.adapter.oneRubleProductsItemCallback as createItemCallback
import com.cymero.modules.one_ruble_promo.presentation.ui.adapter.decorations.BottomDividerItemDecoration
import com.cymero.modules.one_ruble_promo.presentation.ui.adapter.decorations.InnerSpaceDecoration
import com.cymero.modules.one_ruble_promo.presentation.views.OneRubleProductsView
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ui_helpers.dpToPx
import ru.cymero.kfc_delivery.R

class OneRubleProductsFragmentMvp : MvpBottomSheetDialogFragment(), OneRubleProductsView {

    @InjectPresenter
    lateinit var presenter: OneRubleProductsPresenter

    /**
     * Non-null only between onCreateView and onDestroyView, so the view-updating methods below,
     * which dereference it with !!, must not be called outside that window.
     */
    var binding: OneRubleProductsLayoutBinding? = null

    /**
     * Created on first access and then kept for the fragment's lifetime, so the presenter must
     * already be injected by then because the add and remove callbacks are bound to that presenter
     * instance.
     */
    private val adapter by lazy {
        AsyncListDifferDelegationAdapter(
            createItemCallback(),
            createAdapterDelegate(
                presenter::onAddPromoProductClicked,
                presenter::onRemovePromoProductClicked
            )
        )
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = OneRubleProductsLayoutBinding
            .inflate(inflater, container, false)

        // Safe to unwrap because binding was assigned on the line above.
        return binding?.root!!
    }

    override fun onDestroyView() {
        // Tearing down the view also dismisses the dialog, and the state-loss variant does not
        // throw if instance state was already saved.
        dismissAllowingStateLoss()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BottomSheetBehavior.from(binding!!.nsvBottomSheet).apply {
            isDraggable = true
            // Reaching STATE_HIDDEN, whether by dragging the sheet down or through
            // closeScreenWithAnimation, is the one point where this sheet leaves via the router.
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) presenter.kfcRouter.exit()
                }

                override fun onSlide(view: View, slideOffset: Float) = Unit
            })
        }

        // Runs only on a fresh creation with no child fragments on the back stack, so a restored
        // or re-entered screen keeps its current sheet state. The sheet starts collapsed, and the
        // runnable is posted to the container's queue so it runs after the current layout work.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            binding!!.clSheetContainer.post(
                BottomSheetExpandRunnable(
                    BottomSheetBehavior.from(binding!!.nsvBottomSheet).apply {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    },
                    BottomSheetExpandRunnable.FragmentIndices.ONE_RUBLE_PRODUCTS
                )
            )
        }

        binding!!.rvPromoProducts.adapter = adapter
        // Sizes are given in dp and converted to pixels: a 1 dp divider inset 20 dp from the left,
        // and a 25 dp space between items.
        binding!!.rvPromoProducts.addItemDecoration(
            BottomDividerItemDecoration(
                height = requireContext().dpToPx(1),
                color = ContextCompat.getColor(requireContext(), R.color.c_F2F0EF),
                leftInset = requireContext().dpToPx(BOTTOM_DIVIDER_INSET_DP)
            )
        )
        binding!!.rvPromoProducts.addItemDecoration(
            InnerSpaceDecoration(space = requireContext().dpToPx(INNER_SPACE_DP))
        )

        // Close goes through the activity's back handling rather than straight to the router.
        binding!!.btnPromoCodeDetailsClose.setOnClickListener { requireActivity().onBackPressed() }
        binding!!.btnMenu.setOnClickListener { presenter.onBuyButtonClicked() }
    }

    companion object {
        private const val BOTTOM_DIVIDER_INSET_DP = 20
        private const val INNER_SPACE_DP = 25
        const val DEFAULT_INDEX = 0
    }

    override fun updateMainInfo(oneRubleProductsScreenInfoModel: OneRubleProductsScreenInfoModel) {
        val subtitle = oneRubleProductsScreenInfoModel.title
        binding!!.tvTitle.text = subtitle

        binding!!.psbPriceProgress.setMaxAndProgress(
            max = oneRubleProductsScreenInfoModel.maxProgress,
            progress = oneRubleProductsScreenInfoModel.currentProgress
        )

        // The progress block is hidden until the first screen info arrives and stays visible
        // afterwards.
        binding!!.flConditionProgressContainer.isVisible = true

        // A null icon hides the image; a later non-null icon sets the drawable and shows it again.
        oneRubleProductsScreenInfoModel.conditionIcon?.let {
            binding!!.ivConditionStatusIcon.setImageDrawable(it)
            binding!!.ivConditionStatusIcon.isVisible = true
        } ?: run {
            binding!!.ivConditionStatusIcon.isVisible = false
        }
        binding!!.tvConditionStatusText.text = oneRubleProductsScreenInfoModel.conditionText
        binding!!.tvConditionStatusText.setTextColor(oneRubleProductsScreenInfoModel.conditionTextColorRes)

        // The buy button is shown only while the condition is unmet: progress 2 of max 3 shows it,
        // and 3 of 3 hides it.
        binding!!.flBtnMenuContainer.isVisible =
            oneRubleProductsScreenInfoModel.currentProgress < oneRubleProductsScreenInfoModel.maxProgress
        binding!!.tvBodyInfo.text = oneRubleProductsScreenInfoModel.bodyInfo

        // Splits on single spaces and takes the first token in which WEB_URL finds a match
        // anywhere. Any punctuation attached to that token stays part of the link.
        val link = oneRubleProductsScreenInfoModel.bodyInfo
            .split(" ")
            .firstOrNull { Patterns.WEB_URL.matcher(it).find() }

        link?.let {
            binding!!.tvBodyInfo.let { textView ->
                val linkText = getString(R.string.promotion_rules)

                // Every occurrence of the raw URL token is replaced by the promotion rules text,
                // while the click still opens the original token.
                val spannable = SpannableString(
                    textView.text.toString().replace(it, linkText)
                )

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val textView = view as TextView
                        val spanned = textView.text
                        // Resetting the selection to 0 clears the highlight that
                        // LinkMovementMethod leaves on the tapped span. invalidate then redraws
                        // the text without it.
                        Selection.setSelection(spanned as Spannable, 0)

                        textView.invalidate()

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(it)
                        requireContext().startActivity(intent)
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.color = ContextCompat.getColor(requireContext(), R.color.red)
                        textPaint.isUnderlineText = true
                    }
                }

                // indexOf returns the first occurrence of the replacement text, and only that span
                // becomes clickable. If the text is not found, the plain body text set earlier is
                // left as is.
                val linkStartIndex = spannable.indexOf(linkText)
                if (linkStartIndex != -1) {
                    spannable.setSpan(
                        clickableSpan,
                        linkStartIndex, linkStartIndex + linkText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Without LinkMovementMethod the ClickableSpan would draw but never receive
                    // taps.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.setText(spannable, TextView.BufferType.SPANNABLE)
                }
            }
        }
    }

    override fun updatePromoProducts(items: ArrayList<BaseDelegateModel>) {
        // AsyncListDiffer compares the new list with the old one using the item callback and
        // dispatches only the changed rows.
        adapter.items = items
    }

    override fun hideBlockingLoader() {
        binding!!.includeFullscreenLoader.root.isVisible = false
    }

    override fun showBlockingLoader() {
        // Covers the whole sheet while the presenter is working.
        binding!!.includeFullscreenLoader.root.isVisible = true
    }

    override fun closeScreenWithAnimation() {
        // Only starts the hide animation. The exit itself happens in the STATE_HIDDEN callback set
        // up in onViewCreated, whereas closeScreen exits at once.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding!!.nsvBottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun closeScreen() = presenter.kfcRouter.exit()

    class Factory : FragmentFactory
}
