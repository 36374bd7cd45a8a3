/*
 * Shows a combo product inside a bottom sheet as one delegate-driven list of header, group titles,
 * available and unavailable items and a nested recommendations row. Item clicks are sent as
 * actions to the presenter's store. A change in a recommendation count rewrites the presenter's
 * list, pushes it back into the row and dispatches the new recommendations sum. The presenter
 * drives the screen through the view methods below. Most of them dereference binding with !!, so
 * they must only run between onCreateView and onDestroyView.
 */
package com.cymero.modules.product.presentation.ui.combo_product

import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.databinding.ComboProductLayoutBinding
import com.cymero.logging.logWarning
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.combo.ComboGroup
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.SelectorState
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.BottomSheetExpandRunnable
import com.cymero.modules.product.domain.store.ComboProductAction
import com.cymero.modules.product.presentation.presenters.ComboProductPresenter
import com.cymero.modules.product.presentation.ui.delegate.comboItemCallback
import com.cymero.modules.product.presentation.ui.delegate.comboItemUnavailableAdapterDelegate
import com.cymero.modules.product.presentation.ui.delegate.combo_product.comboItemAdapterDelegate
import com.cymero.modules.product.presentation.ui.delegate.combo_product.createComboGroupTitleAdapterDelegate
import com.cymero.modules.product.presentation.ui.delegate.combo_product.createComboHeaderAdapterDelegate
import com.cymero.modules.product.presentation.ui.utils.BottomSheetSlider
import com.cymero.modules.product.presentation.views.ComboProductView
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel
import com.cymero.modules.recommendations.presentation.adapter.recommendationItemAdapterDelegate
import com.cymero.modules.recommendations.presentation.adapter.recsAdapterDelegate
import com.cymero.presentation.core.baseDelegateItemCallback
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.LoyaltyPointsHelper
import ru.cymero.kfc_delivery.R

class ComboProductFragmentMvp : MvpBaseFragment(),
    ComboProductView {

    /**
     * Set in onCreateView and cleared in onDestroyView. It is public so ComboProductClickListener
     * can reach bottomLayout.
     */
    var binding: ComboProductLayoutBinding? = null

    /**
     * This is declared before listDelegationAdapter, whose initializer reads it. The lazy delegate
     * is therefore forced while the fragment is being constructed.
     */
    private val recItemDelegationAdapter by lazy {
        AsyncListDifferDelegationAdapter(
            baseDelegateItemCallback(),
            recommendationItemAdapterDelegate { id, count ->
                updateRecItemAndNotifyContract(id, count)
            }
        )
    }

    /**
     * Replaces the model whose id matches with a copy carrying the new count. It stores the list
     * on the presenter and refreshes the row. It then recomputes the recommendations sum over
     * presenter.addedRecItems().
     */
    private fun updateRecItemAndNotifyContract(itemId: Int, count: Int) {
        val presenter = presenter
        val updatedItems = presenter.recItems.map { model ->
            if (model.getModelId() == itemId.toString()) {
                RecItemDelegateModel.withCount(model, count)
            } else {
                model
            }
        }
        presenter.recItems = updatedItems
        presenter.viewState.updateRecommendations(updatedItems)

        // For example, added items priced 100 with count 2 and priced 50 with count 1 give a sum
        // of 250.
        val recsSum = presenter.addedRecItems().sumOf { it.price * it.count }
        presenter.comboProductStore.dispatch(ComboProductAction.OnCouponRecsSumChangedAction(recsSum))
    }

    /**
     * This adapter is created with the fragment and outlives each view. Its click lambda reads
     * presenter only when an item is tapped, after injection has set the lateinit field.
     */
    private val listDelegationAdapter = AsyncListDifferDelegationAdapter(
        comboItemCallback(), createComboHeaderAdapterDelegate(),
        createComboGroupTitleAdapterDelegate(),
        comboItemAdapterDelegate { comboItemId ->
            presenter.vibrationManager.vibrateLight()
            presenter.comboProductStore.dispatch(ComboProductAction.ComboItemClicked(comboItemId))
        },
        comboItemUnavailableAdapterDelegate(),
        recsAdapterDelegate(recItemDelegationAdapter)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComboProductLayoutBinding.inflate(inflater, container, false)
        applyStatusBarPadding(binding!!.root)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The adapter is detached before teardown so this fragment-held adapter drops its link to
        // the destroyed RecyclerView.
        binding?.modifiersList?.adapter = null
        super.onDestroyView()
        // Cleared after super, so any later view callback that uses binding!! throws.
        binding = null
    }

    @InjectPresenter
    lateinit var presenter: ComboProductPresenter


    override fun updateActionButtons(
        actionButtonState: ActionButtonState,
        selectorState: SelectorState
    ) {
        binding!!.actionButtons.isVisible = true
        binding!!.actionButtons.bindActionState(actionButtonState)
        binding!!.actionButtons.bindSizeSelector(selectorState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults to fullscreen when there are no arguments or the key is missing.
        val isFullscreen = arguments?.getBoolean("ARGS_IS_FULLSCREEN") ?: true

        val bottomSheetSlider = BottomSheetSlider(
            requireContext(),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff)),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff)),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_65191817))
        )

        val bottomSheetBehavior = BottomSheetBehavior.from(binding!!.bottomLayout)

        // When not fullscreen, the backgrounds are set once here. In fullscreen mode, onSlide
        // replaces them on every slide.
        if (!isFullscreen) {
            binding!!.bottomLayout.background = bottomSheetSlider.resetCorners()
            binding!!.contentLayout.background = bottomSheetSlider.getCollapsedDrawable()
        }

        // Hideable is required so the close button can move the sheet to STATE_HIDDEN.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
                if (isFullscreen) {
                    binding?.bottomLayout?.background =
                        bottomSheetSlider.applyExpandedCorners(slideOffset)
                    binding?.contentLayout?.background =
                        bottomSheetSlider.drawableForSlide(slideOffset)
                }

                // Runs in both modes, so the action buttons fade with the slide offset even when
                // the backgrounds stay fixed.
                binding?.actionButtons?.alpha = BottomSheetSlider.computeAlpha(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hiding the sheet, whether by drag or by the close button, is what leaves the
                    // screen.
                    presenter.router.exit()
                }
            }
        })

        // True only on the first creation, with no saved state and an empty child back stack. On a
        // restore, the sheet keeps its current state and the expand animation is not replayed.
        val isStartedFirstTime =
            savedInstanceState == null && childFragmentManager.backStackEntryCount == 0
        if (isStartedFirstTime) {
            val sheetContainer: View = binding!!.coordinatorLayout
            val startBehavior = BottomSheetBehavior.from(binding!!.bottomLayout)
            // The sheet starts collapsed. The expand is posted to the coordinator so it runs on a
            // later main-thread pass, not inside onViewCreated.
            startBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            sheetContainer.post(
                BottomSheetExpandRunnable(
                    startBehavior,
                    BottomSheetExpandRunnable.FragmentIndices.COMBO_PRODUCT
                )
            )
        }

        // Index 0 hides the sheet. Any other index submits the combo.
        binding!!.ivCloseBtn.setOnClickListener(ComboProductClickListener(this, 0))
        binding!!.actionButtons.setOnBtnActionClickListener(ComboProductClickListener(this, 1))

        binding!!.modifiersList.setHasFixedSize(true)
        binding!!.modifiersList.adapter = listDelegationAdapter
    }

    override fun updateCombo(comboProduct: ArrayList<BaseDelegateModel>) {
        logWarning("ComboProductFragment", comboProduct.toString())
        // Assigning items starts an asynchronous diff against the previous list, using
        // comboItemCallback.
        listDelegationAdapter.items = comboProduct
    }

    override fun updateBonusPoints(bonusPoints: Int) {
        binding!!.bonusPoints.apply {
            isVisible = true
            text = LoyaltyPointsHelper.buildPointsText(context, bonusPoints, false)
        }
    }

    override fun updateRecommendations(recommendations: List<BaseDelegateModel>) {
        recItemDelegationAdapter.items = recommendations
    }

    override fun updateLoader(show: Boolean) {
        binding!!.loaderBinding.root.isVisible = show
    }

    override fun scrollToGroup(comboGroup: ComboGroup) {
        // Returns -1 when no list row has the group's id, and then nothing scrolls.
        val index = listDelegationAdapter.items.indexOfFirst { it.getModelId() == comboGroup.id }
        if (index > -1) {
            val layoutManger = binding!!.modifiersList.layoutManager as LinearLayoutManager
            // The row is placed a third of the screen height below the top, for example 640 px on
            // a 1920 px tall display. If there is no context, the offset is 0.
            layoutManger.scrollToPositionWithOffset(index, ((this.context?.resources?.displayMetrics?.heightPixels ?: 0) / 3))
        }
    }

    companion object
}
