/*
 * Shows recommendation categories in a bottom sheet. Once the view exists, it sets up the sheet so
 * that hiding it or tapping close leaves the screen through the presenter's router, and then asks
 * the presenter for recommendations. The presenter replies through the view interface.
 * renderRecommendations builds a title and a horizontal list for each category and keeps each
 * list's adapter under its title. Later updateRecommendations calls use that title to refill just
 * one category. Toasts report cart changes, and a full overlay blocks input while work runs.
 */
package com.cymero.modules.recommendations.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.databinding.FragmentRecommendationsDialogBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.BottomSheetExpandRunnable
import com.cymero.modules.recommendations.presentation.adapter.recommendationItemAdapterDelegate
import com.cymero.modules.recommendations.presentation.presenters.RecommendationsDialogPresenter
import com.cymero.modules.recommendations.presentation.view.RecommendationsDialogView
import com.cymero.presentation.core.baseDelegateItemCallback
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.ui_helpers.dpToPx
import com.cymero.utils.ui_helpers.SpacesItemDecoration
import ru.cymero.kfc_delivery.R

class RecommendationsDialogFragmentMvp : MvpBaseFragment(), RecommendationsDialogView {

    companion object {
        /**
         * Position of the first category in the map's key order; only that category's title gets
         * no top padding.
         */
        const val FIRST_INDEX = 0
    }

    private var _binding: FragmentRecommendationsDialogBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; any access outside that window throws on
     * the !! check.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: RecommendationsDialogPresenter

    /**
     * One adapter per category title. Rendering the same title again replaces its entry, and
     * updateRecommendations can reach a list only through this map.
     */
    private val adapters: MutableMap<String, AsyncListDifferDelegationAdapter<BaseDelegateModel>> = mutableMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecommendationsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val behavior = BottomSheetBehavior.from(binding.nsvRecsDialog)
        behavior.isHideable = true
        // Hiding the sheet, which isHideable allows, exits the screen just as the close button
        // does.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    presenter.router.exit()
                }
            }
        })

        // Runs only on a fresh start with an empty child back stack, so a restored fragment keeps
        // its sheet state. The runnable is posted to the coordinator, so it runs after this method
        // returns instead of during view setup.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            val collapsedBehavior = BottomSheetBehavior.from(binding.nsvRecsDialog)
            collapsedBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.clRecsDialogCoordinator.post(BottomSheetExpandRunnable(collapsedBehavior, BottomSheetExpandRunnable.FragmentIndices.RECOMMENDATIONS))
        }

        binding.ibtnRecsDialogClose.setOnClickListener {
            presenter.router.exit()
        }
        presenter.getRecommendations()
    }

    class Factory(val recommendationIdsWithTitles: Map<String, List<Int>>) : FragmentFactory

    /**
     * Appends views to llRecsContainer without removing earlier ones, so each call adds more rows.
     * Counter changes on an item go to the presenter with both ids.
     */
    override fun renderRecommendations(mapRecs: Map<String, List<BaseDelegateModel>>) {
        mapRecs.forEach { (title, items) ->
            val isFirstCategory = mapRecs.keys.toList().indexOf(title) == FIRST_INDEX
            val adapter: AsyncListDifferDelegationAdapter<BaseDelegateModel> = AsyncListDifferDelegationAdapter(baseDelegateItemCallback(),
                    recommendationItemAdapterDelegate { recProductId, productId ->
                        presenter.onProductRecItemCounterChanged(recProductId, productId)
                    }
            )
            adapters[title] = adapter
            binding.llRecsContainer.addView(TextView(requireContext()).apply {
                text = title
                textSize = 30f
                // The left inset is always 20dp. The top inset is 0 for the first category and
                // 20dp for every later one.
                setPadding(requireContext().dpToPx(20), requireContext().dpToPx(if (isFirstCategory) 0 else 20), 0, 0)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.c_191817))
                typeface = ResourcesCompat.getFont(requireContext(), R.font.cerapro_cyr_bold)
            })
            val recyclerView = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
                addItemDecoration(SpacesItemDecoration(requireContext().dpToPx(20), requireContext().dpToPx(8)))
            }
            binding.llRecsContainer.addView(recyclerView)
            // Items are set only after the list is attached. The differ then diffs them against
            // the adapter's empty starting list.
            adapter.items = items
        }
    }

    override fun updateRecommendations(title: String, recItemsDelegateModels: List<BaseDelegateModel>) {
        // A title that was never rendered has no adapter, so the update is dropped.
        adapters[title]?.items = recItemsDelegateModels
    }

    override fun showDishAddedToCart() {
        showMessageToast(requireContext().getString(R.string.dish_added), null)
    }

    override fun showDishDeletedFromCart() {
        showMessageToast(requireContext().getString(R.string.dish_removed), null)
    }

    override fun hideBlockingLoader() {
        // GONE also takes the overlay out of layout, so it stops catching touches.
        binding.flRecsDialogBlockingLoader.visibility = View.GONE
    }

    override fun showBlockingLoader() {
        binding.flRecsDialogBlockingLoader.visibility = View.VISIBLE
    }

}
