/*
 * Hosts the recommendation-set screen, which the presenter drives through the RecSetsView
 * callbacks. Those callbacks update the title, header image, tab strip, action button and a
 * blocking loader through the view binding. initRecSetGroupsViewPager builds one pager page per
 * group and links the tab layout to the pager. Tab selection, back presses and the left header
 * button all go through the presenter's recSetController, while the right header button and a back
 * press on the first group exit via the router.
 */
package com.cymero.modules.recommendations.sets.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.FragmentRecSetsBinding
import com.cymero.modules.recommendations.sets.domain.model.ImageSchemeEnum
import com.cymero.modules.recommendations.sets.presentation.adapter.viewPager.RecSetGroupsPagerAdapter
import com.cymero.modules.recommendations.sets.presentation.adapter.model.RecSetGroupTabDelegateModel
import com.cymero.modules.recommendations.sets.presentation.model.RecSetImage
import com.cymero.modules.recommendations.sets.presentation.model.RecSetTotalPrice
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetsPresenter
import com.cymero.modules.recommendations.sets.presentation.views.RecSetsView
import com.cymero.navigation.OnBackPressedFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment

import ru.cymero.kfc_delivery.R

class RecSetsFragment : MvpBaseFragment(), RecSetsView, OnBackPressedFragment {

    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access throws if a
     * presenter callback arrives outside that window.
     */
    private var binding: FragmentRecSetsBinding? = null

    @InjectPresenter
    lateinit var presenter: RecSetsPresenter

    override fun isKeyboardAdjustEnabled() = false

    class Factory : FragmentFactory


    override fun updateRecSetTitle(title: String) {
        // An empty title keeps the previous text on screen instead of blanking it.
        if (title.isNotEmpty()) {
            binding!!.titleText.text = title
        }
    }

    override fun updateBackBtnVisibility(visible: Boolean) {
        binding!!.leftImage.isVisible = visible
    }

    override fun updateHeaderImage(
        imageSchemeId: ImageSchemeEnum,
        recSetImages: ArrayList<RecSetImage>,
        selectedButtonIndex: Int
    ) {
        binding!!.compositeImage.setImageScheme(imageSchemeId, recSetImages, selectedButtonIndex)
    }

    override fun updateActionButton(recSetTotalPrice: RecSetTotalPrice) {
        // On the last group the button uses the add-to-cart label, and on any other group the next
        // label. Both formats take the total price followed by the currency symbol.
        if (recSetTotalPrice.isOnLastTab) {
            binding!!.button.setText(getString(
                R.string.product_add_cart,
                recSetTotalPrice.totalPrice, recSetTotalPrice.currencySymbol
            ))
        } else {
            binding!!.button.setText(getString(
                R.string.next_with_price,
                recSetTotalPrice.totalPrice, recSetTotalPrice.currencySymbol
            ))
        }
    }

    override fun updateRecSetGroupTabs(recSetGroupsTabDelegateModel: ArrayList<RecSetGroupTabDelegateModel>) {
        // Passes a fresh copy, so the tab layout does not hold the caller's list instance.
        binding!!.groupsTabLayout.setTabs(ArrayList(recSetGroupsTabDelegateModel))
    }

    override fun hideBlockingLoader() {
        binding!!.frame.visibility = View.GONE
    }

    override fun showBlockingLoader() {
        binding!!.frame.visibility = View.VISIBLE
    }

    /**
     * Each position becomes one RecSetGroupPagerFragment that carries it under
     * REC_SET_GROUP_ID_KEY, with pages in list order. For example, positions [0, 1, 2] give three
     * pages.
     */
    override fun initRecSetGroupsViewPager(recSetGroupPositions: ArrayList<Int>) {
        val recSetGroupFragments = ArrayList<Fragment>(recSetGroupPositions.size)

        recSetGroupPositions.forEach {
            recSetGroupFragments.add(
                RecSetGroupPagerFragment().apply {
                    arguments = bundleOf(
                        "REC_SET_GROUP_ID_KEY" to it
                    )
                }
            )
        }
        // Swiping is disabled, so pages change only through the tabs or the controller.
        binding!!.viewPager.isUserInputEnabled = false
        val adapter = RecSetGroupsPagerAdapter(
            this,
            recSetGroupFragments
        )
        binding!!.viewPager.adapter = adapter
        binding!!.groupsTabLayout.viewPager = binding!!.viewPager

        // A tab selection is handed to the controller's selectGroup rather than moving the pager
        // here.
        binding!!.groupsTabLayout.setOnTabSelectedListener {
            presenter.recSetController.selectGroup(it)
        }
    }

    /**
     * Same logic as the left header button. On the first group the screen exits, and otherwise the
     * previous group is selected. For example, current id 2 selects group 1.
     */
    override fun onBackPressed() {
        with(presenter.recSetController) {
            if (isFirstGroupActive()) {
                presenter.router.exit()
            } else {
                selectGroup(getCurrentGroupId() - 1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentRecSetsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Action 0 always exits the screen.
        binding!!.rightImage.setOnClickListener(
            RecSetsButtonClickListener(
                this,
                0
            )
        )

        // Action 1 steps back one group, or exits from the first group, just like onBackPressed.
        binding!!.leftImage.setOnClickListener(
            RecSetsButtonClickListener(
                this,
                1
            )
        )

        // The main button only notifies the presenter; its label comes from updateActionButton.
        binding!!.button.setOnClickListener {
            presenter.onNextClicked()
        }
    }
}
