/*
 * Shows one-ruble and partner promotions in a bottom sheet dialog whose MVP presenter supplies the
 * rows and owns the router. onViewCreated wires the sheet, the list and the close button. The
 * presenter pushes rows through updatePromotions into promotionAdapter, and the adapter's item
 * types send clicks back to the presenter's router. Closing takes two steps:
 * closeScreenWithAnimation hides the sheet, the STATE_HIDDEN callback then calls closeScreen, and
 * closeScreen exits through the router. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.cymero.modules.cart.presentation.ui.fragments.one_ruble

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.databinding.FragmentOneRubleAllPromotionsBinding
import com.cymero.di.Injector
import com.cymero.modules.cart.presentation.presenters.OneRubleAllPromotionsPresenter
import com.cymero.modules.cart.presentation.views.OneRubleAllPromotionsView
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemAdapter
import com.cymero.modules.promotions.presentation.ui.adapter.decorations.VerticalItemDecoration
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.SectionTitleRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.OneRublePromoRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.PartnerPromoRecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.events.PartnersSectionRecyclerItemType
import com.cymero.navigation.Screens
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ui_helpers.dpToPx
import ru.cymero.kfc_delivery.R

class OneRubleAllPromotionsFragmentMvp : MvpBottomSheetDialogFragment(), OneRubleAllPromotionsView {

    /**
     * The MVP library builds this presenter through providePresenter and attaches this view. The
     * adapter's click lambdas read it only when a row is tapped, so it is set by then.
     */
    @InjectPresenter
    lateinit var presenter: OneRubleAllPromotionsPresenter

    private var _binding: FragmentOneRubleAllPromotionsBinding? = null
    /**
     * Reading binding outside the view's lifetime, while _binding is null, throws.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is built once with three item types: section titles, one-ruble promos and a
     * partners section with its nested partner promos. A partner click opens partnerPromo with
     * item.first as the image and item.second and item.third as title and body, with orEmpty
     * replacing null.
     */
    private val promotionAdapter =
        RecyclerItemAdapter(
            listOf(
                SectionTitleRecyclerItemType(),
                OneRublePromoRecyclerItemType(1) {
                    // This hides the sheet through viewState directly, and only then issues the
                    // navigation to the products screen.
                    presenter.viewState.closeScreenWithAnimation()
                    presenter.router.navigateTo(Screens.oneRubleProducts())
                },
                PartnersSectionRecyclerItemType(
                    listOf(
                        PartnerPromoRecyclerItemType(1) { item ->
                            presenter.router.navigateTo(
                                Screens.partnerPromo(
                                    id = "ONE_RUBLE_PARTNER",
                                    image = item.first,
                                    title = item.second.orEmpty(),
                                    body = item.third.orEmpty(),
                                    btnText = null
                                )
                            )
                        }
                    )
                )
            )
        )

    @ProvidePresenter
    fun providePresenter(): OneRubleAllPromotionsPresenter {
        // This throws if appComponent is null. The component that builds the presenter is also
        // stored on it through also, and the presenter itself is returned.
        val component = Injector.appComponent!!.oneRubleAllPromotionsComponent()
        return component.getOneRubleAllPromotionsPresenter().also { it.component = component }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and released in onDestroyView.
        _binding = FragmentOneRubleAllPromotionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Destroying the view also dismisses the dialog, and the state-loss variant keeps this
        // from failing after state has been saved.
        dismissAllowingStateLoss()
        super.onDestroyView()
        // _binding is cleared only after super.onDestroyView, so the binding is still available
        // during the parent's teardown.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BottomSheetBehavior.from(binding.nsvBottomSheet).run {
            // The sheet must be hideable for STATE_HIDDEN to be reachable, both by swiping and
            // from closeScreenWithAnimation. Reaching that state then runs closeScreen.
            isHideable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        presenter.viewState.closeScreen()
                    }
                }
            })
        }

        // This runs only on first creation with an empty child back stack. The sheet starts
        // collapsed, and the expand is posted so it runs after the current message. A restored
        // sheet skips this step.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.nsvBottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.clSheetContainer.post(
                BottomSheetExpandRunnable(
                    bottomSheetBehavior,
                    BottomSheetExpandRunnable.FragmentIndices.ONE_RUBLE_ALL
                )
            )
        }

        binding.rvPromotions.run {
            adapter = promotionAdapter
            // One-ruble promo rows get 16dp of space above and 24dp below. Partners sections, in
            // the next decoration, get 16dp above and 8dp below.
            addItemDecoration(
                VerticalItemDecoration(
                    viewType = R.layout.one_ruble_promo_event_item_layout,
                    topPx = context.dpToPx(16),
                    bottomPx = context.dpToPx(24)
                )
            )
            addItemDecoration(
                VerticalItemDecoration(
                    viewType = R.layout.partners_section_layout,
                    topPx = context.dpToPx(16),
                    bottomPx = context.dpToPx(8)
                )
            )
        }

        binding.btnPromoCodeDetailsClose.setOnClickListener {
            // The close button goes through the presenter, unlike the one-ruble promo click, which
            // calls viewState directly.
            presenter.closeScreenWithAnimation()
        }
    }

    override fun updatePromotions(recyclerItems: List<RecyclerItem>) {
        // This replaces the list shown with the rows the presenter pushes.
        promotionAdapter.submitList(recyclerItems)
    }

    override fun closeScreenWithAnimation() {
        BottomSheetBehavior.from(binding.nsvBottomSheet).run {
            // Hiding the sheet is the first step. The STATE_HIDDEN callback registered in
            // onViewCreated then finishes the close through closeScreen.
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * This leaves the screen through the presenter's router.
     */
    override fun closeScreen() = presenter.router.exit()

    class Factory : FragmentFactory

    companion object
}
