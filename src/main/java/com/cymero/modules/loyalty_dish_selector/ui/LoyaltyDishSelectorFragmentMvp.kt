/*
 * Shows a bottom sheet whose ViewPager lists dishes to pick for loyalty points, driven by a Moxy
 * presenter that pushes page lists back through updatePager. The presenter is built from a
 * subcomponent of the app component, and that subcomponent is stored on the presenter in
 * pendingValue. The view binding exists from onCreateView until onDestroyView. onViewCreated sets
 * up the sheet's behaviour and backgrounds, expands it on first display, and wires the adapter's
 * callbacks to presenter methods. Swiping the sheet to hidden or tapping the close image both
 * leave through the presenter's router.
 */
package com.cymero.modules.loyalty_dish_selector.ui

import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.cymero.databinding.LoyaltyDishSelectionForPointsInTheBasketBinding
import com.cymero.di.Injector
import com.cymero.di.component.AppComponent
import com.cymero.model.loyalty.dish.LoyaltyDishSelectorRecyclerItem
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.BottomSheetExpandRunnable
import com.cymero.modules.loyalty_dish_selector.di.LoyaltyDishSelectorSubComponent
import com.cymero.modules.loyalty_dish_selector.presentation.views.LoyaltyDishSelectorView
import com.cymero.modules.loyalty_dish_selector.presenters.LoyaltyDishSelectorPresenter
import com.cymero.modules.loyalty_dish_selector.ui.adapters.LoyaltyDishSelectorAdapter
import com.cymero.modules.product.presentation.ui.utils.BottomSheetSlider
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class LoyaltyDishSelectorFragmentMvp : MvpBaseFragment(), LoyaltyDishSelectorView {

    /**
     * Non-null only between onCreateView and onDestroyView, so code posted to a view's queue reads
     * it with safe calls.
     */
    var binding: LoyaltyDishSelectionForPointsInTheBasketBinding? = null

    @InjectPresenter
    lateinit var presenter: LoyaltyDishSelectorPresenter

    /**
     * Moxy calls this instead of a default constructor. It creates the presenter from a fresh
     * subcomponent and hands that same subcomponent to the presenter through pendingValue.
     */
    @ProvidePresenter
    fun provideDishCardPresenter(): LoyaltyDishSelectorPresenter {
        val loyaltyDishSelectorSubComponent = currentComponent().
            loyaltyDishSelectorSubComponent()

        val presenter: LoyaltyDishSelectorPresenter = loyaltyDishSelectorSubComponent.presenter()

        presenter.pendingValue = loyaltyDishSelectorSubComponent

        return presenter
    }

    /**
     * Throws if Injector.appComponent has not been set before the presenter is first provided.
     */
    private fun currentComponent(): AppComponent = (Injector.appComponent)!!

    override fun showLoading(show: Boolean) {
        // The visibility change is queued on the loader's root view rather than applied at once,
        // so the binding may already be cleared when it runs; hence the safe calls inside.
        binding!!.loadingOverlay.getRoot().post {
            binding?.loadingOverlay?.flBlockingLoader?.setVisibility(
                if (show)
                    View.VISIBLE
                else
                    View.GONE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isSubComponent = presenter.pendingValue is LoyaltyDishSelectorSubComponent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LoyaltyDishSelectionForPointsInTheBasketBinding.inflate(inflater, container, false)
        applyStatusBarPadding(binding!!.root)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references once its view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // setOnClickListener replaces any earlier listener, so setting it again on every resume
        // leaves just one.
        binding!!.closeImage.setOnClickListener {
            presenter.router.exit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Produces the backgrounds for the sheet and the frame behind it from two white drawables
        // and a third colour.
        val slider = BottomSheetSlider(
            requireContext(),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff)),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff)),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_65191817))
        )
        val behavior = BottomSheetBehavior.from(binding!!.tabContainer)
        binding!!.tabContainer.background = slider.resetCorners()
        binding!!.frame.background = slider.getCollapsedDrawable()
        // Hideable lets a downward swipe reach STATE_HIDDEN, which the callback below turns into
        // an exit.
        behavior.isHideable = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            private val tabsHidden = false
            override fun onSlide(view: View, slideOffset: Float) {
                if (tabsHidden) {
                    binding?.tabContainer?.background = slider.applyExpandedCorners(slideOffset)
                    binding?.frame?.background = slider.drawableForSlide(slideOffset)
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    presenter.router.exit()
                }
            }
        })
        // Runs only on first creation with an empty child back stack, so a restored or revisited
        // screen keeps its sheet state. The sheet starts collapsed, and the expand runnable is
        // posted so it runs later rather than within this call.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            val sheetBehavior = BottomSheetBehavior.from(binding!!.tabContainer)
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding!!.coordinator.post(
                BottomSheetExpandRunnable(
                    sheetBehavior, BottomSheetExpandRunnable.FragmentIndices.LOYALTY_DISH_SELECTOR
                )
            )
        }
        binding!!.apply {
            // Every adapter event goes straight to a presenter method; onReadyRenderItem asks the
            // presenter to load a product when a page is ready to render.
            val adapter = LoyaltyDishSelectorAdapter(
                onModificatorCountChanged = presenter::onModificatorCountChanged,
                onBtnActionClicked = presenter::addProduct,
                onIngredientStatusChanged = presenter::onIngredientStatusChanged,
                onDishSizeChanged = presenter::onDishSizeChanged,
                onReadyRenderItem = presenter::loadProduct
            )
            viewPager.adapter = adapter
            // Links the tab strip to the pager so both show the same page count and selection.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->

            }.attach()
        }
    }

    override fun updatePager(list: List<LoyaltyDishSelectorRecyclerItem>) {
        // The cast relies on the adapter installed in onViewCreated. The update is posted so it
        // runs after the current pass on the pager's queue.
        val adapter = binding!!.viewPager.adapter as LoyaltyDishSelectorAdapter
        binding!!.viewPager.post {
            adapter.update(list)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
