/*
 * Shows a promotion's details in a bottom sheet dialog whose layout depends on the promo type.
 * Factory packs the type, image address, title, body text and rules address into the fragment's
 * arguments. The presenter binder reads those arguments into the presenter, and onViewCreated
 * passes them back through the update methods that render each part. NORMAL promos hide the image
 * and show a separate rules link. ONE_RUBLE_PARTNER promos show the image, a back button, and a
 * tappable rules label in place of the first web address found in the body. The binding exists
 * only between onCreateView and onDestroyView, so the update methods must run inside that window.
 */
package com.cymero.modules.promotions.presentation.ui

import android.content.ActivityNotFoundException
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
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.databinding.PromotionDetailsLayoutBinding
import com.cymero.modules.promotions.presentation.presenters.PromotionDetailsPresenter
import com.cymero.modules.promotions.presentation.views.PromotionDetailsView
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.ui.fragments.FragmentFactory
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

class PromotionDetailsFragmentMvp : MvpBottomSheetDialogFragment(), PromotionDetailsView {

    companion object {
        /**
         * The presenter binder picks the value with valueOf on the stored type string, so
         * Factory's promoType must be exactly one of these names.
         */
        enum class PromoType {
            NORMAL, ONE_RUBLE_PARTNER,
        }
        /**
         * Compared with the child back stack count in onViewCreated, where zero entries counts as
         * a first open.
         */
        private const val defaultIndex = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every method here uses binding!!, so a
     * call outside that window throws.
     */
    private var binding: PromotionDetailsLayoutBinding? = null

    @InjectPresenter
    lateinit var presenter: PromotionDetailsPresenter

    class Factory(
        private val promoType: String,
        private val imageUrl: String?,
        private val title: String,
        private val bodyMessage: String,
        private val rulesUrl: String?,
    ) : FragmentFactory {

        fun createFragment(): PromotionDetailsFragmentMvp {
            val dialog = PromotionDetailsFragmentMvp()
            // Null image or rules addresses are stored as null and later reach the presenter as
            // null; the keys must match the ones the presenter binder reads.
            dialog.arguments = Bundle().apply {
                putString("PROMO_TYPE_ARG", promoType)
                putString("PROMOTION_IMAGE_ARG", imageUrl)
                putString("PROMOTION_TITLE_ARG", title)
                putString("PROMOTION_BODY_MESSAGE_ARG", bodyMessage)
                putString("PROMOTION_RULES_URL_MESSAGE_ARG", rulesUrl)
            }
            return dialog
        }
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun closeScreenWithAnimation() {
        // Hiding the sheet fires the STATE_HIDDEN callback registered in onViewCreated, which then
        // calls closeScreen, so the dialog is dismissed after the hide animation.
        BottomSheetBehavior.from(binding!!.nsvPromotionDetails).state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun closeScreen() {
        // dismissAllowingStateLoss lets the close go through even after the fragment's state has
        // been saved.
        dismissAllowingStateLoss()
    }

    override fun updatePromotionTitle(title: String) {
        binding!!.tvPromotionDetailsTitle.run {
            text = title

            // Partner promos get a larger title: 24sp with 30 extra, against 18sp and 22 for
            // NORMAL; applyDimension with COMPLEX_UNIT_PX returns its number unchanged, so the
            // extra line spacing is raw pixels whatever the screen density.
            when (presenter.promoType) {
                PromoType.NORMAL -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    setLineSpacing(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX, 22f, resources.displayMetrics,
                        ), 1f
                    )
                }
                PromoType.ONE_RUBLE_PARTNER -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    setLineSpacing(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX, 30f, resources.displayMetrics,
                        ), 1f
                    )
                }
            }
        }
    }

    override fun updatePromotionImage(imageUrl: String?) {
        when (presenter.promoType) {
            PromoType.NORMAL -> {
                binding!!.cvImage.isVisible = false
            }
            PromoType.ONE_RUBLE_PARTNER -> {
                // Установка изображения для промоакции
                val isImagePresent = !imageUrl.isNullOrBlank()
                binding!!.cvImage.isVisible = isImagePresent
                if (isImagePresent) {
                    Picasso
                        .get()
                        .load(imageUrl)
                        .into(binding!!.ivImage)
                }
            }
            else -> {}
        }
    }

    override fun updatePromotionBodyMessage(bodyMessage: String) {
        with(binding!!) {
            // List tags are rewritten before parsing: each <li> becomes a line break plus a bullet
            // and the list wrappers are dropped; after parsing, runs of newlines collapse to one,
            // e.g. "<ul><li>A</li><li>B</li></ul>" renders as two bulleted lines A and B. The
            // regex replace returns a plain String, so html holds no spans from the parsed markup.
            val html = HtmlCompat.fromHtml(
                bodyMessage
                    .replace("<li>", "<br/>\u2022 ")
                    .replace("</li>", "")
                    .replace("<ul>", "")
                    .replace("</ul>", ""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).replace("\n+".toRegex(), "\n")

            tvPromotionDetailsBodyMessage.run {
                text = html
                setTextColor(ContextCompat.getColor(context, R.color.red))

                when (presenter.promoType) {
                    PromoType.NORMAL -> {
                        setTextColor(ContextCompat.getColor(context, R.color.c_191817))
                    }
                    PromoType.ONE_RUBLE_PARTNER -> {
                        setTextColor(ContextCompat.getColor(context, R.color.c_939290))
                        // The address is searched for in the raw bodyMessage split on spaces, not
                        // in the parsed text. The first word in which the WEB_URL pattern finds a
                        // match is taken whole, including any punctuation attached to it.
                        val words = bodyMessage.split(" ")
                        val urlString = words.firstOrNull {
                            Patterns.WEB_URL.matcher(it).find()
                        }
                        urlString?.let {
                            // If the third word matched, that word in the displayed text is
                            // swapped for the promotion_rules string; if the word does not appear
                            // in the parsed text, nothing changes, and the later indexOf finds no
                            // label.
                            val replacedText = text.toString().replace(
                                oldValue = it,
                                newValue = getString(R.string.promotion_rules)
                            )
                            text = replacedText
                            val spannableString = SpannableString(replacedText)
                            val clickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    (widget as TextView).run {
                                        Selection.setSelection(text as Spannable, 0)
                                        invalidate()
                                        val urlWebPage = Intent(Intent.ACTION_VIEW).apply {
                                            data = Uri.parse(if (URLUtil.isNetworkUrl(urlString)) urlString else "http://$urlString")
                                        }
                                        try {
                                            requireContext().startActivity(urlWebPage)
                                        } catch (e: ActivityNotFoundException) {
                                            // No app can open this address, so the tap does nothing.
                                        }
                                    }
                                }

                                // Draws the label red and underlined, whatever color the rest of
                                // the body uses.
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.run {
                                        color = ContextCompat.getColor(requireContext(), R.color.red)
                                        isUnderlineText = true
                                    }
                                }
                            }
                            // Only the first occurrence of the label gets the span, covering
                            // exactly its length, e.g. index 9 with a 7-character label spans 9 to
                            // 16.
                            val index = text.indexOf(getString(R.string.promotion_rules))
                            if (index != -1) {
                                spannableString.setSpan(
                                    clickableSpan,
                                    index,
                                    index + getString(R.string.promotion_rules).length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                                // LinkMovementMethod is what lets the ClickableSpan receive taps,
                                // and setting the text as SPANNABLE lets onClick cast it to
                                // Spannable for Selection.
                                movementMethod = LinkMovementMethod.getInstance()
                                setText(spannableString, TextView.BufferType.SPANNABLE)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun updatePromotionRulesUrl(rulesUrl: String) {
        with(binding!!) {
            when (presenter.promoType) {
                PromoType.NORMAL -> {
                    tvRulesUrl.isVisible = true
                    // The rules address is wrapped in an anchor tag around the promotion_rules
                    // label and converted by presenter.htmlParser; setting LinkMovementMethod lets
                    // link spans in the result react to taps.
                    tvRulesUrl.text = presenter.htmlParser.toSpanned(
                        StringBuilder()
                            .append("<a href='")
                            .append(rulesUrl)
                            .append("'> ")
                            .append(getString(R.string.promotion_rules))
                            .append(" </a>")
                            .toString()
                    )
                    tvRulesUrl.movementMethod = LinkMovementMethod.getInstance()
                }
                PromoType.ONE_RUBLE_PARTNER -> {
                    tvRulesUrl.isVisible = false
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding for the update methods; the view is not attached to container here,
        // and the returned root becomes the dialog's content.
        return PromotionDetailsLayoutBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed views; any later update call throws on binding!!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            // Hideable is required so the sheet can reach STATE_HIDDEN, both by swipe and through
            // closeScreenWithAnimation.
            val bottomSheetBehavior = BottomSheetBehavior.from(nsvPromotionDetails).apply {
                isHideable = true
            }

            // Обработка закрытия диалога путем свайпа
            bottomSheetBehavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(view: View, slideOffset: Float) = Unit

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // Also fires after closeScreenWithAnimation hides the sheet, so both
                            // close paths end in closeScreen through the presenter's viewState.
                            presenter.viewState.closeScreen()
                        }
                    }
                }
            )

            // Развернуть bottom sheet
            if (savedInstanceState == null && childFragmentManager.backStackEntryCount == defaultIndex) {
                // Runs only on a first open with no restored state and no child back stack
                // entries: the sheet starts collapsed, and the expand is deferred with post so it
                // happens after the current pass.
                val behavior = BottomSheetBehavior.from(nsvPromotionDetails)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                clPromotionDetailsCoordinator.post {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            // Обработчики нажатий
            btnPromotionDetailsBack.setOnClickListener(PromotionDetailsClickListener(this@PromotionDetailsFragmentMvp, 0))
            btnPromotionDetailsClose.setOnClickListener(PromotionDetailsClickListener(this@PromotionDetailsFragmentMvp, 1))
            btnPromotionDetailsOk.setOnClickListener(PromotionDetailsClickListener(this@PromotionDetailsFragmentMvp, 2))

            // Установка данных
            presenter.run {
                // The binder fills these presenter fields from the arguments: title holds the
                // image address, subtitle the title, imageUrl the body text and promoUrl the rules
                // address, so each call gets the matching argument. A null title still calls
                // updatePromotionImage, which then hides the image; any other null skips its
                // update and leaves the layout's defaults.
                viewState.updatePromotionImage(title)
                subtitle?.let {
                    viewState.updatePromotionTitle(it)
                }
                imageUrl?.let {
                    viewState.updatePromotionBodyMessage(bodyMessage = it)
                }
                promoUrl?.let {
                    viewState.updatePromotionRulesUrl(rulesUrl = it)
                }
            }
            // The back button and its text show only for partner promos.
            when (presenter.promoType) {
                PromoType.NORMAL -> {
                    btnPromotionDetailsBack.isVisible = false
                    tvPromotionDetailsBackText.isVisible = false
                }
                PromoType.ONE_RUBLE_PARTNER -> {
                    btnPromotionDetailsBack.isVisible = true
                    tvPromotionDetailsBackText.isVisible = true
                }
                else -> {}
            }
        }
    }
}
