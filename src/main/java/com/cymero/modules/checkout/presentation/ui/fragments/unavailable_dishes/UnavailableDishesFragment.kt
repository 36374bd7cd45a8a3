/*
 * Shows a list of cart items inside the bottom-sheet modal, each struck through with its price and
 * image, and lets the user remove them all or close. The presenter is built through DI and handed
 * the checkout flag in onCreate, before any view exists. The remaining public methods are
 * UnavailableDishesView callbacks that switch the loaders, set the title and rebuild the list, all
 * through a binding that is only valid between onCreateView and onDestroyView. Closing goes to the
 * parent UnavailableDishesModalFragment, which cancels the dialog.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.unavailable_dishes

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.bold
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.UnavailableDishesLayoutBinding
import com.cymero.databinding.UnavailableDishesProductListItemBinding
import com.cymero.di.Injector
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.modules.checkout.presentation.presenters.UnavailableDishesPresenter
import com.cymero.modules.checkout.presentation.views.UnavailableDishesView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.checkout.PriceHelper
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

class UnavailableDishesFragment : BaseFragment(), UnavailableDishesView {
    private var _binding: UnavailableDishesLayoutBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so view callbacks must only
     * arrive while the view exists.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: UnavailableDishesPresenter

    /**
     * Moxy calls this through the presenters binder to create the presenter: a new DI subcomponent
     * is built and stored on the presenter it supplies, so the presenter keeps its own component.
     * Fails if Injector.appComponent is null.
     */
    @ProvidePresenter
    fun providePresenter(): UnavailableDishesPresenter =
        Injector.appComponent!!.plusUnavailableDishesComponent().run {
            unavailableDishesPresenter.also {
                it.component = this
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle or key counts as false, which matches the default Factory
        // writes.
        val openFromCheckout = arguments?.getBoolean(OPEN_FROM_CHECKOUT) ?: false
        presenter.initData(openFromCheckout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UnavailableDishesLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCloseButton()
    }

    private fun getListId(menuList: List<UnavailableCartItems>): List<String> =
        menuList.map { it.id }

    private fun initCloseButton() {
        // The close button reports true, the same value the modal reports when dismissed by back
        // press or swipe.
        binding.closeUnavailableDishesButton.setOnClickListener { closeDialog(true) }
    }

    /**
     * Each call replaces the earlier listener, so the button always deletes the ids of the latest
     * list passed to setItemList.
     */
    private fun initClearCartButton(list: List<String>) {
        binding.removeFromCart.setOnClickListener {
            presenter.deleteItems(list)
        }
    }

    override fun setItemList(menuList: List<UnavailableCartItems>) {
        // Clears old rows first, so repeated calls rebuild the list instead of appending to it.
        binding.unavailableProductListContainer.removeAllViews()
        // Set even for an empty list; the button then passes an empty id list to deleteItems.
        initClearCartButton(getListId(menuList))
        if (menuList.isNotEmpty()) {
            menuList.forEach {
                val itemBinding = UnavailableDishesProductListItemBinding.inflate(layoutInflater).apply {
                    itemName.text = it.title
                    // Adds strike-through and keeps the other paint flags.
                    itemName.paintFlags = itemName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // The price text is PriceHelper's output for the price and currency, then one
                    // space, then the currency value itself.
                    itemPrice.text = PriceHelper.formatPriceByCurrencySymbol(it.price, it.currency)
                        .plus(" ")
                        .plus(it.currency)
                    // Blank sources skip loading and leave the image view as the row layout
                    // defines it; loaded images bypass Picasso's memory cache.
                    if (it.imageSrc.isNotBlank()) {
                        Picasso.get()
                            .load(it.imageSrc)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .into(itemImage)
                    }
                }
                binding.unavailableProductListContainer.addView(itemBinding.root)
            }
        }
    }

    override fun setTitleText(boldStringRes: Int, stringRes: Int) {
        // Builds the bold resource text, a space, then the plain resource text, so resources A and
        // B give "A B" with only A in bold.
        binding.message.text = SpannableStringBuilder().apply {
            bold {
                append(getString(boldStringRes))
            }
            append(" ").append(getString(stringRes))
        }
    }

    override fun showLoading() {
        binding.unavailableDishesLoader.visibility = View.VISIBLE
        // Loader and content are never shown together; hideLoading restores both the content and
        // the button row.
        binding.contentLayout.visibility = View.GONE
        binding.layoutButtons.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.unavailableDishesLoader.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.layoutButtons.visibility = View.VISIBLE

    }

    override fun showButtonLoading() {
        // INVISIBLE keeps the button's space, so the surrounding layout does not shift while the
        // button loader is visible.
        binding.removeFromCart.visibility = View.INVISIBLE
        binding.unavailableDishesButtonLoader.visibility = View.VISIBLE
    }

    override fun hideButtonLoading() {
        binding.removeFromCart.visibility = View.VISIBLE
        binding.unavailableDishesButtonLoader.visibility = View.GONE
    }

    /**
     * Writes the checkout flag into the arguments that onCreate reads back; arguments are restored
     * by the system when the fragment is recreated.
     */
    class Factory(
        private val openFromCheckout: Boolean
    ) : FragmentFactory {
        override fun newInstance(): UnavailableDishesFragment =
            UnavailableDishesFragment().apply {
                arguments = bundleOf(
                    OPEN_FROM_CHECKOUT to openFromCheckout
                )
            }

        override fun getTag(): String = "UnavailableDishesFragment"
    }

    /**
     * Does nothing unless the parent fragment is an UnavailableDishesModalFragment; there the flag
     * is stored and the dialog cancelled.
     */
    override fun closeDialog(variantNotChosen: Boolean) {
        (parentFragment as? UnavailableDishesModalFragment)?.cancelDialog(variantNotChosen)
    }
}
