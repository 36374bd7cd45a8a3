/*
 * Shows the cart items that can no longer be ordered, each with a struck-through name, a price and
 * an optional image, and offers buttons to remove them all or to close. Moxy injects the presenter
 * through providePresenter, and onCreate then passes it the open-from-checkout flag read from the
 * arguments. The other overrides are the UnavailableDishesView callbacks that fill the list, set
 * the title and switch the loaders. The view binding exists only between onCreateView and
 * onDestroyView, so every callback that touches binding must run inside that window.
 */
package com.cymero.ui.fragments.checkout

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.UnavailableDishesLayoutBinding
import com.cymero.databinding.UnavailableDishesProductListItemBinding
import com.cymero.di.Injector
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.presentation.presenters.checkout.UnavailableDishesPresenter
import com.cymero.presentation.views.checkout.UnavailableDishesView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.modal_fragments.UnavailableDishesModalFragment
import com.cymero.utils.checkout.PriceHelper
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

class UnavailableDishesFragment : BaseFragment(), UnavailableDishesView {

    @InjectPresenter
    lateinit var presenter: UnavailableDishesPresenter

    private var _binding: UnavailableDishesLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Builds the component from Injector.appComponent, which throws if that is null, then stores
     * the component on the presenter it returned before handing the presenter to Moxy.
     */
    @ProvidePresenter
    fun providePresenter(): UnavailableDishesPresenter = Injector.appComponent!!
        .legacyUnavailableDishesComponent()
        .let { component ->
            component.unavailableDishesPresenter.also {
                it.component = component
            }
        }

    /**
     * The flag goes into the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment.
     */
    class Factory(private val openFromCheckout: Boolean) : FragmentFactory {
        override fun getTag(): String = "UnavailableDishesFragment"

        override fun newInstance(): UnavailableDishesFragment {
            return UnavailableDishesFragment().apply {
                arguments = bundleOf(OPEN_FROM_CHECKOUT_KEY to openFromCheckout)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle gives false here, and getBoolean also gives false when the key is
        // absent.
        val openFromCheckout = arguments?.getBoolean(OPEN_FROM_CHECKOUT_KEY) ?: false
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
        // Clearing the reference drops the views after they are destroyed, and any later use of
        // binding then throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCloseButton()
    }

    private fun getListId(menuList: List<UnavailableCartItems>): List<String> {
        return menuList.map { it.id }
    }

    private fun initCloseButton(){
        binding.closeUnavailableDishesButton.setOnClickListener {
            closeDialog(variantNotChosen = true)
        }
    }

    /**
     * Each call replaces the click listener, so the button always deletes the ids from the latest
     * list passed to setItemList.
     */
    private fun initClearCartButton(menuList: List<String>){
        binding.removeFromCart.setOnClickListener {
            presenter.deleteItems(menuList)
        }
    }

    override fun setItemList(menuList: List<UnavailableCartItems>) {
        // Clearing the container first keeps rows from being duplicated when the list is set more
        // than once.
        binding.unavailableProductListContainer.removeAllViews()

        // This runs even for an empty list, so the button then calls deleteItems with an empty
        // list.
        initClearCartButton(getListId(menuList))

        if(menuList.isNotEmpty()){
            for (item in menuList) {
                // The row is inflated without a parent and is attached by addView at the end of
                // the loop.
                val itemBinding = UnavailableDishesProductListItemBinding.inflate(layoutInflater)

                itemBinding.itemName.text = item.title
                // ORs rather than assigns, keeping any paint flags the layout set.
                itemBinding.itemName.paintFlags = itemBinding.itemName.paintFlags or STRIKE_THRU_TEXT_FLAG

                // The currency is appended again after the formatted amount and a space. For
                // example, a helper result of "X" with currency "C" gives "X C".
                val itemPrice = PriceHelper.formatPriceByCurrencySymbol(item.price, item.currency) + " " + item.currency
                itemBinding.itemPrice.text = itemPrice

                // A blank source skips loading and leaves the image the layout sets. NO_CACHE
                // makes Picasso neither read this image from its memory cache nor store it there.
                if (item.imageSrc.isNotBlank()) {
                    Picasso.get()
                        .load(item.imageSrc)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(itemBinding.itemImage)
                }

                binding.unavailableProductListContainer.addView(itemBinding.root)
            }
        }
    }

    override fun setTitleText(boldStringRes: Int, stringRes: Int) {
        val message = binding.message
        message.text = buildSpannedString {
            // The first string is bold and is joined to the plain second string by one space.
            bold {
                append(getString(boldStringRes))
            }
            append(" ")
            append(getString(stringRes))
        }
    }

    override fun showLoading() {
        binding.unavailableDishesLoader.isVisible = true
        binding.contentLayout.isVisible = false
        binding.layoutButtons.isVisible = false
    }

    override fun hideLoading() {
        binding.unavailableDishesLoader.isVisible = false
        binding.contentLayout.isVisible = true
        binding.layoutButtons.isVisible = true
    }

    override fun showButtonLoading() {
        // Invisible keeps the button's space, so the layout does not shift while the small loader
        // shows.
        binding.removeFromCart.isInvisible = true
        binding.unavailableDishesButtonLoader.isVisible = true
    }

    override fun hideButtonLoading() {
        binding.removeFromCart.isVisible = true
        binding.unavailableDishesButtonLoader.isVisible = false
    }

    /**
     * If the parent is not the modal fragment, the safe cast gives null and nothing happens. The
     * close button always passes true.
     */
    override fun closeDialog(variantNotChosen: Boolean) {
        (parentFragment as? UnavailableDishesModalFragment)?.cancelDialog(variantNotChosen)
    }

    companion object {
        private const val OPEN_FROM_CHECKOUT_KEY = "open_from_checkout"
    }
}
