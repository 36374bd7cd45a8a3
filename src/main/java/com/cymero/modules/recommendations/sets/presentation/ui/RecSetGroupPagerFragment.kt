/*
 * Shows one group of a recommended set as a product list that the presenter fills through
 * updateRecSetGroupRecycler. Which group it shows comes from presenter.currentPosition, which is
 * set when the presenter is created. Tapping a product rebuilds all groups from
 * presenter.recSetController, marks that product Selected in the current group, resets the group's
 * other products, and then updates the total price and emits the new list on groupsSubject. The
 * other product callback opens the product screen in preview mode. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.cymero.modules.recommendations.sets.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.databinding.FragmentRecSetGroupPagerBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.recommendations.sets.presentation.adapter.recycler.recSetProductAdapter
import com.cymero.modules.recommendations.sets.presentation.adapter.recycler.recSetProductsTitleAdapter
import com.cymero.modules.recommendations.sets.presentation.model.RecSetGroupState
import com.cymero.modules.recommendations.sets.presentation.model.RecSetProductState
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetGroupPagerPresenter
import com.cymero.modules.recommendations.sets.presentation.views.RecSetGroupPagerView
import com.cymero.navigation.Screens
import com.cymero.presentation.core.baseDelegateItemCallback
import com.cymero.ui.fragments.MvpBaseFragment

class RecSetGroupPagerFragment : MvpBaseFragment(), RecSetGroupPagerView {

    companion object

    @InjectPresenter
    lateinit var presenter: RecSetGroupPagerPresenter

    private var binding: FragmentRecSetGroupPagerBinding? = null

    /**
     * Lazy, so the adapter and its click lambdas are built on first access in onViewCreated; the
     * lambdas read presenter only when a click happens.
     */
    private val recSetGroupProductsAdapterDelegate: AsyncListDifferDelegationAdapter<BaseDelegateModel> by lazy {
        // A product tap is ignored while presenter.currentPosition is null.
        AsyncListDifferDelegationAdapter(
            baseDelegateItemCallback(),
            recSetProductsTitleAdapter(),
            recSetProductAdapter(
                { productId  ->
                    val currentPosition = presenter.currentPosition ?: return@recSetProductAdapter
                    // Select the clicked product in the current group and reset the others
                    val newState = presenter.recSetController.getGroups().mapIndexed { index, group ->
                        if (index == currentPosition) {
                            // Only the clicked product keeps its modifiersToAdd and
                            // ingredientsToRemove, because the other products have theirs cleared.
                            // For example, a tap on B in a group of A, B and C gives A
                            // NotSelected, B Selected and C NotSelected, and the group becomes
                            // IN_PROGRESS.
                            group.copy(
                                recSetProducts = group.recSetProducts.map {
                                    if (it.product.productId == productId) {
                                        it.copy(recSetProductState = RecSetProductState.Selected)
                                    } else {
                                        it.copy(
                                            recSetProductState = RecSetProductState.NotSelected,
                                            modifiersToAdd = emptyList(),
                                            ingredientsToRemove = emptyList()
                                        )
                                    }
                                },
                                recSetGroupState = RecSetGroupState.IN_PROGRESS
                            )
                        } else {
                            // Groups at other indices are passed through unchanged, so their
                            // selections survive.
                            group
                        }
                    }
                    // The total is computed from newState before groupsSubject subscribers receive
                    // it.
                    presenter.recSetController.updateTotalPrice(newState)
                    presenter.recSetController.groupsSubject.onNext(newState)
                },
                { productId ->
                    presenter.router.navigateTo(
                        Screens.productScreen(
                            productId = productId,
                            isProductPreview = true
                        )
                    )
                }
            )
        )
    }

    override fun updateRecSetGroupRecycler(products: ArrayList<BaseDelegateModel>) {
        // Assigning items makes AsyncListDiffer diff the new list against the old one with
        // baseDelegateItemCallback and update only the rows that changed.
        recSetGroupProductsAdapterDelegate.items = products
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentRecSetGroupPagerBinding.inflate(inflater, container, false).apply {
        // Kept so that onViewCreated can reach groupList.
        binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not hold on to the destroyed views; the binding!! in
        // onViewCreated depends on onCreateView having run first.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            groupList.adapter = recSetGroupProductsAdapterDelegate
        }

    }
}
