/*
 * Shows a searchable list of stores inside a parent fragment and serves as the MapStoresView that
 * MapStoresListPresenter drives. Typed text goes to the presenter's filterList, and the presenter
 * answers through updateStoreList and the show/hide methods. A tapped store is sent to the
 * presenter's store as actions. The parent fragment must implement OnStoreInputClickListener and
 * OnMapStoresListHeightListener, and it receives click and height notices through them. Most view
 * methods use binding!!, so they work only between onCreateView and onDestroyView.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.CheckoutMapListFragmentBinding
import com.cymero.di.Injector
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.cart.presentation.ui.adapters.checkout.map.MapStoresRecyclerAdapter
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.presentation.presenters.MapStoresListPresenter
import com.cymero.modules.map.presentation.views.MapStoresView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.ui_helpers.DimensionHelper
import ru.cymero.kfc_delivery.R

class MapStoresListFragmentMvp : MvpBaseFragment(), MapStoresView {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: CheckoutMapListFragmentBinding? = null
    /**
     * Comes from the parent fragment in onCreate and is called before a tapped store is
     * dispatched.
     */
    var storeInputClickListener: OnStoreInputClickListener? = null
    private var storesListHeightListener: OnMapStoresListHeightListener? = null

    /**
     * Created with the fragment, so it outlives each view. Its lambdas read presenter only when
     * they run, which is after injection.
     */
    val recyclerAdapter = MapStoresRecyclerAdapter(
        onStoreClickListener = {
            storeInputClickListener?.onStoreInputClicked()
            val store = presenter.store
            store.dispatch(MapAction.SelectStoreAction(it))
            store.dispatch(MapAction.SelectFilterFeatureAction(null))
        },
        onFirstElementHeightListener = {
            binding?.apply {
                // Reports the height of the search input, not the height of the list element, to
                // the parent.
                val height = DimensionHelper.getViewHeight(storeSearchInput.root)
                storesListHeightListener?.onStoresListHeightChanged(height)
            }
        }
    )

    @InjectPresenter
    internal lateinit var presenter: MapStoresListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If the parent does not implement both interfaces, the cast fails and a
            // ClassCastException is thrown that names the parent.
            storeInputClickListener = parentFragment as OnStoreInputClickListener
            storesListHeightListener = parentFragment as OnMapStoresListHeightListener
        } catch (e: ClassCastException) {
            throw ClassCastException(parentFragment
                .toString() + " must implement OnStorePreselectListener, " +
                    "OnStoreInputClickListener, " +
                    "OnRecyclerFirstElementHeightListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // From here until onDestroyView, the binding!! calls elsewhere in this class are valid.
        binding = CheckoutMapListFragmentBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter, which lives as long as the fragment, lets the destroyed
        // RecyclerView go.
        binding?.storesRecycler?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.storesRecycler.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Touching the list hides the keyboard of the search input
            setOnTouchListener { _, _ ->
                binding?.let { hideKeyboard(it.storeSearchInput.storeInput) }
                // Returning false keeps the touch unconsumed, so the list still scrolls.
                false
            }
        }
        binding!!.storeSearchInput.storeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // A null editable filters with an empty query.
                presenter.filterList(editable?.toString() ?: "")
                binding?.apply {
                    // The search icon shows only while the input is empty. Any typed text removes
                    // it.
                    if (storeSearchInput.storeInput.text.toString().isEmpty()) {
                        storeSearchInput.storeInput.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_search_grey, 0, 0, 0)
                    } else {
                        storeSearchInput.storeInput.setCompoundDrawables(null, null, null, null)
                    }
                }
            }
        })

        // Closing is handled by the presenter, not by the fragment.
        binding!!.storeSearchInput.btnCloseMapStoresList.setOnClickListener { presenter.onBackPressed() }
    }

    @ProvidePresenter
    fun providePresenter(): MapStoresListPresenter {
        val mapScreenComponent = Injector.getMapScreenComponent()
        // The presenter receives the same map screen component through pendingValue before Moxy
        // uses it.
        return mapScreenComponent.mapStoresListPresenter().also { it.pendingValue = mapScreenComponent }
    }

    class Factory : FragmentFactory { fun create() = MapStoresListFragmentMvp() }

    /**
     * The keyboard opens only if the input and all its ancestors are visible. The close button
     * appears only in the expanded state.
     */
    override fun expanded() {
        binding!!.storeSearchInput.storeInput.isEnabled = true
        if (binding!!.storeSearchInput.storeInput.isShown) {
            showKeyboard(binding!!.storeSearchInput.storeInput)
        }
        binding!!.storeSearchInput.btnCloseMapStoresList.visibility = View.VISIBLE
    }

    /**
     * The reverse of expanded: the input is disabled, the keyboard is hidden and the close button
     * is removed from the layout.
     */
    override fun collapsed() {
        binding!!.storeSearchInput.storeInput.isEnabled = false
        hideKeyboard(binding!!.storeSearchInput.storeInput)
        binding!!.storeSearchInput.btnCloseMapStoresList.visibility = View.GONE
    }

    override fun showSearchView() {
        binding!!.storeSearchInput.root.visibility = View.VISIBLE
    }

    override fun hideSearchView() {
        binding!!.storeSearchInput.root.visibility = View.GONE
    }

    /**
     * Covers an empty result of filtering. It uses emptyFilteredStateLayout, which is separate
     * from emptyStoresStateLayout used for having no stores at all.
     */
    override fun showStoresListState(listIsEmpty: Boolean) {
        if (listIsEmpty) {
            binding!!.storesRecycler.visibility = View.GONE
            binding!!.emptyFilteredStateLayout.visibility = View.VISIBLE
        } else {
            binding!!.storesRecycler.visibility = View.VISIBLE
            binding!!.emptyFilteredStateLayout.visibility = View.GONE
        }
    }

    override fun changeStoreListVisibility(visible: Boolean) {
        // INVISIBLE keeps the frame's space in the layout, while GONE would collapse it.
        binding!!.recyclerFrame.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun hideLoading() {
        binding!!.storesListLoader.visibility = View.GONE
    }

    override fun showLoading() {
        binding!!.storesListLoader.visibility = View.VISIBLE
    }

    override fun showEmptyTextView() {
        binding!!.emptyStoresStateLayout.visibility = View.VISIBLE
    }

    override fun hideEmptyTextView() {
        binding!!.emptyStoresStateLayout.visibility = View.GONE
    }

    override fun scrollStoresToTopPosition() {
        binding!!.storesRecycler.scrollToPosition(0)
    }

    override fun updateStoreList(stores: List<StoreModel>) {

        // The adapter gets the current query text along with the new stores.
        val searchValue = binding?.storeSearchInput?.storeInput?.text.toString()
        recyclerAdapter.apply {
            searchQuery = searchValue
            // The list is replaced in place and fully redrawn, then scrolled back to the first
            // store.
            this.stores.clear()
            this.stores.addAll(stores)
            notifyDataSetChanged()
        }
        binding?.storesRecycler?.scrollToPosition(0)
    }

    /**
     * With no stores, the parent gets the height of the empty-state layout instead of a list
     * height.
     */
    override fun notifyNoStores() {
        binding!!.emptyStoresStateLayout.let {
            val height = DimensionHelper.getViewHeight(it)
            storesListHeightListener?.onStoresListHeightChanged(height)
        }
    }
}
