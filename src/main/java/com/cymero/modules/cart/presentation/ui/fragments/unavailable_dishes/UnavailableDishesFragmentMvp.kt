/*
 * Shows the cart dishes that can no longer be ordered and lets the user remove them or close the
 * sheet. The presenter drives it through the view callbacks. showLoading and hideLoading swap a
 * full-screen loader with the content and buttons, setItemList rebuilds one struck-through row per
 * dish, and the button-loading pair swaps the remove button with its own loader. The binding
 * exists only between onCreateView and onDestroyView, so every callback assumes it is called while
 * the view is alive. Closing cancels the dialog of the hosting UnavailableDishesModalFragment.
 */
package com.cymero.modules.cart.presentation.ui.fragments.unavailable_dishes

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.UnavailableDishesLayoutBinding
import com.cymero.databinding.UnavailableDishesProductListItemBinding
import com.cymero.model.UnavailableCartItems
import com.cymero.modules.cart.presentation.presenters.UnavailableDishesPresenter
import com.cymero.modules.cart.presentation.views.UnavailableDishesView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.checkout.PriceHelper
import app.listeners.ClickDispatcher
import app.click.ClickDispatcher as IdsClickDispatcher
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import app.text.newBuilderTwoStrings

import ru.cymero.kfc_delivery.R

/**
 * This fragment is shown inside UnavailableDishesModalFragment and is created through Factory, so
 * its arguments carry the checkout flag.
 */
class UnavailableDishesFragmentMvp : MvpBaseFragment(), UnavailableDishesView {

    /**
     * The presenter binder fills this in, building it from the injector's unavailable-dishes
     * component.
     */
    @InjectPresenter
    lateinit var presenter: UnavailableDishesPresenter
    /**
     * Null outside the view's lifetime; every binding!! below throws NullPointerException if it is
     * reached then.
     */
    var binding: UnavailableDishesLayoutBinding? = null

    /**
     * Reverses showButtonLoading: the remove button comes back and its loader is taken out of the
     * layout.
     */
    override fun hideButtonLoading() {
        binding!!.removeFromCart.visibility = View.VISIBLE
        binding!!.unavailableDishesButtonLoader.visibility = View.GONE
    }

    /**
     * Reverses showLoading; contentLayout and layoutButtons are switched together here and in
     * showLoading.
     */
    override fun hideLoading() {
        binding!!.unavailableDishesLoader.visibility = View.GONE
        binding!!.contentLayout.visibility = View.VISIBLE
        binding!!.layoutButtons.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the list from scratch. It clears the container, rebinds the remove button to the
     * new list, then inflates one row per dish and fills in its title, price and image. With an
     * empty list, only the clearing and rebinding happen. If a row lacks any of its four required
     * views, the method stops with a NullPointerException naming that view's resource, even though
     * earlier rows are already added.
     */
    override fun setItemList(menuList: java.util.ArrayList<UnavailableCartItems>) {
        // Clearing first means a repeated call replaces the rows instead of adding a second copy.
        this.binding!!.unavailableProductListContainer.removeAllViews()
        val currentBinding: UnavailableDishesLayoutBinding = this@UnavailableDishesFragmentMvp.binding!!
        // The remove button gets every listed item, so a single press covers the whole
        // list; with an empty list it carries none.
        val removeClickListener = IdsClickDispatcher(this, 0,
            ArrayList<Any>(menuList.size).also { arrayList -> for (item in menuList) { arrayList.add(item) } }
        )
        // This replaces any listener set by an earlier call, so the button always acts on the
        // latest list.
        currentBinding.removeFromCart.setOnClickListener(removeClickListener)
        if (!menuList.isEmpty()) {
            for (items in menuList) {
                // With a null parent, the row root's layout_ attributes are not applied, so
                // addView later gives the row the container's default layout params.
                val view = layoutInflater.inflate(R.layout.unavailable_dishes_product_list_item, null as ViewGroup?, false)
                val itemImageId = R.id.itemImage
                // Required children are checked in the order image, name, price, then
                // name-with-price layout; the first one missing decides which ID the exception
                // names.
                val itemImage = ViewBindings.findChildViewById<ImageView>(view, R.id.itemImage)
                if (itemImage != null) {
                    val itemNameId = R.id.itemName
                    val itemName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.itemName)
                    if (itemName != null) {
                        val itemPriceId = R.id.itemPrice
                        val itemPrice = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.itemPrice)
                        if (itemPrice != null) {
                            val nameWithPriceLayoutId = R.id.nameWithPriceLayout
                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.nameWithPriceLayout) != null) {
                                // The row's root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                val llItem = view as LinearLayout

                                UnavailableDishesProductListItemBinding(llItem, itemImage, itemName, itemPrice)

                                // The title is shown as given; the paint flag set next draws it
                                // struck through.
                                itemName.text = items.title
                                // ORs the flag in, so any other paint flags already on the text
                                // are kept and strike-through is added.
                                itemName.paintFlags = itemName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                // The price text is built from the formatted amount and a space
                                // through newBuilderTwoStrings, then the currency is appended.
                                itemPrice.text = newBuilderTwoStrings(
                                    PriceHelper.formatAmount(items.price), " "
                                )
                                    .append(items.currency)
                                    .toString()
                                val imageUrl = items.image
                                // A blank URL, meaning empty or whitespace only, skips loading and
                                // leaves the image view as the freshly inflated layout defines it.
                                if (!imageUrl.isBlank()) {
                                    Picasso.get().load(imageUrl).apply {
                                        // NO_CACHE skips Picasso's memory-cache lookup, so each
                                        // rebuild fetches the image again instead of reusing a
                                        // bitmap held in memory.
                                        memoryPolicy(MemoryPolicy.NO_CACHE)
                                    }.into(itemImage)
                                }
                                // Rows are added in list order, so the first dish is the
                                // container's first child.
                                this.binding!!.unavailableProductListContainer.addView(llItem)
                            } else
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(
                                            nameWithPriceLayoutId
                                        )
                                    )
                                )
                        } else
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(
                                        itemPriceId
                                    )
                                )
                            )
                    } else
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(
                                    itemNameId
                                )
                            )
                        )
                } else
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                itemImageId
                            )
                        )
                    )
            }
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the remove button's space reserved, so the button row does not
     * lose that space while the loader shows.
     */
    override fun showButtonLoading() {
        binding!!.removeFromCart.visibility = View.INVISIBLE
        binding!!.unavailableDishesButtonLoader.visibility = View.VISIBLE
    }

    /**
     * GONE takes the content and buttons out of the layout, so they use no space while the loader
     * shows.
     */
    override fun showLoading() {
        binding!!.unavailableDishesLoader.visibility = View.VISIBLE
        binding!!.contentLayout.visibility = View.GONE
        binding!!.layoutButtons.visibility = View.GONE
    }

    /**
     * Does nothing when the parent is not an UnavailableDishesModalFragment or has no dialog.
     * Otherwise the cancel reaches that modal's onCancel, which notifies its close listener.
     */
    override fun closeDialog(fromCheckout: Boolean) {
        (parentFragment as? UnavailableDishesModalFragment)?.dialog?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fails fast when the presenter has not been injected
        presenter
        arguments?.getBoolean(ARG_OPEN_FROM_CHECKOUT)
    }

    /**
     * Inflates the layout without attaching it, checks that each required child exists, then
     * builds the binding and returns the root. If a child is missing, it throws
     * NullPointerException with that view's resource name, and this call assigns no binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.unavailable_dishes_layout, container, false)
        return view.apply {
            // The lookups are nested, so the first missing view, in the order written, is the one
            // reported.
            val cartLinearLayout = ViewBindings.findChildViewById<LinearLayout>(this, R.id.cartLinearLayout)
            if (cartLinearLayout != null) {
                val closeUnavailableDishesButton =
                    ViewBindings.findChildViewById<AppCompatButton>(this, R.id.closeUnavailableDishesButton)
                if (closeUnavailableDishesButton != null) {

                    val contentLayout = ViewBindings.findChildViewById<NestedScrollView>(this, R.id.contentLayout)

                    if (contentLayout != null) {
                        val layoutButtons = ViewBindings.findChildViewById<LinearLayout>(this, R.id.layoutButtons)
                        if (layoutButtons != null) {

                            val layoutButtonsFrame = ViewBindings.findChildViewById<FrameLayout>(this, R.id.layoutButtonsFrame)
                            if (layoutButtonsFrame != null) {

                                val message = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.message)

                                if (message != null) {

                                    val reason = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.reason)
                                    if (reason != null) {

                                        val removeFromCart = ViewBindings.findChildViewById<Button>(this, R.id.removeFromCart)
                                        if (removeFromCart != null) {

                                            val unavailableDishesButtonLoader =
                                                ViewBindings.findChildViewById<ProgressBar>(this, R.id.unavailableDishesButtonLoader)
                                            if (unavailableDishesButtonLoader != null) {

                                                val unavailableDishesLoader =
                                                    ViewBindings.findChildViewById<ProgressBar>(this, R.id.unavailableDishesLoader)
                                                if (unavailableDishesLoader != null) {

                                                    val unavailableProductListContainer =
                                                        ViewBindings.findChildViewById<LinearLayout>(this, R.id.unavailableProductListContainer)

                                                    if (unavailableProductListContainer != null) {
                                                        // The layout's root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        val constraintLayout =
                                                            view as ConstraintLayout

                                                          // Assigned here, before onViewCreated, which needs
                                                          // it to be non-null.
                                                          binding = UnavailableDishesLayoutBinding(
                                                            constraintLayout,
                                                            closeUnavailableDishesButton,
                                                            contentLayout,
                                                            layoutButtons,
                                                            message,
                                                            removeFromCart,
                                                            unavailableDishesButtonLoader,
                                                            unavailableDishesLoader,
                                                            unavailableProductListContainer
                                                        )

                                                        // The block's last value is thrown away; apply
                                                        // returns the inflated view itself, the same object
                                                        // as constraintLayout.
                                                        constraintLayout
                                                    } else
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                resources.getResourceName(
                                                                    R.id.unavailableProductListContainer
                                                                )
                                                            )
                                                        )
                                                } else
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            resources.getResourceName(
                                                                R.id.unavailableDishesLoader
                                                            )
                                                        )
                                                    )
                                            } else
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        resources.getResourceName(
                                                            R.id.unavailableDishesButtonLoader
                                                        )
                                                    )
                                                )
                                        } else
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    resources.getResourceName(
                                                        R.id.removeFromCart
                                                    )
                                                )
                                            )
                                    } else
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                resources.getResourceName(
                                                    R.id.reason
                                                )
                                            )
                                        )
                                } else
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            resources.getResourceName(
                                                R.id.message
                                            )
                                        )
                                    )
                            } else
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        resources.getResourceName(
                                            R.id.layoutButtonsFrame
                                        )
                                    )
                                )
                        } else
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    resources.getResourceName(
                                        R.id.layoutButtons
                                    )
                                )
                            )
                    } else
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                resources.getResourceName(
                                    R.id.contentLayout
                                )
                            )
                        )
                } else
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resources.getResourceName(
                                R.id.closeUnavailableDishesButton
                            )
                        )
                    )
            } else
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.cartLinearLayout
                        )
                    )
                )
        }
    }

    /**
     * Dropping the binding releases the destroyed view hierarchy; later callbacks that reach
     * binding!! then throw instead of touching stale views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wired up here because binding is set only once onCreateView returns; the dispatcher gets
        // index 1 and this fragment.
        binding!!.closeUnavailableDishesButton.setOnClickListener(ClickDispatcher(1, this))
    }

    /**
     * Builds the message with only the first string in bold, followed by a space and the default
     * text.
     */
    override fun setTitleText() {
        binding!!.message.text = SpannableStringBuilder().apply {
            val bold = StyleSpan(Typeface.BOLD)
            bold.let {
                // start is the builder's length before the append, which is 0 for a fresh builder;
                // if the bold string has 20 characters, the span covers 0 to 20.
                val start = this.length
                append(getString(R.string.unavailable_dishes_in_cart))
                // INCLUSIVE_EXCLUSIVE does not stretch the span over text appended at its end, so
                // the space and the default text stay regular weight.
                setSpan(it, start, this@apply.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                this.append(" ")
                this.append(
                    getString(R.string.unavailable_dishes_in_cart_default)
                )
            }
        }
    }

    /**
     * Creates the fragment with the checkout flag stored in its arguments, which the fragment
     * framework restores when the fragment is recreated.
     */
    class Factory(val openFromCheckout: Boolean) : FragmentFactory {

        fun createFragment(): Fragment {
            val f: Fragment = UnavailableDishesFragmentMvp()
            // The key is ARG_OPEN_FROM_CHECKOUT, the same key onCreate reads back.
            f.arguments = Bundle().apply {
                putBoolean(ARG_OPEN_FROM_CHECKOUT, openFromCheckout)
            }
            return f
        }
    }

}
