/*
 * Shows the store list of the map screen with a search field above it, and lets the user pick a
 * store. Presentation is driven by the Moxy MVP presenter, MapStoresListPresenter. Each text
 * change is sent to presenter.filterList. The presenter answers through the MapStoresView methods
 * below, such as updateStoreList, showStoresListState and the loading and empty toggles. Choosing
 * a store notifies the parent fragment and dispatches selection actions to presenter.store. The
 * parent fragment must implement both listener interfaces, which is checked in onCreate. The view
 * binding exists only between onCreateView and onDestroyView, so the `binding!!` methods must not
 * be called outside that window.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.CheckoutMapListFragmentBinding
import com.cymero.di.Injector
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.checkout.presentation.ui.adapters.checkout.map.MapStoresRecyclerAdapter
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.presentation.presenters.MapStoresListPresenter
import com.cymero.modules.map.presentation.views.MapStoresView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ui_helpers.DimensionHelper

/**
 * Adapter position that the list scrolls back to after each list update and on
 * scrollStoresToTopPosition.
 */
private const val RECYCLER_FIRST_ITEM = 0

/**
 * Also reported as the fragment tag by Factory.getTag.
 */
private const val LOG_TAG = "MapStoresFragment"

class MapStoresListFragment : BaseFragment(), MapStoresView {
    /**
     * Creates the fragment with no arguments, so everything it shows comes from the presenter.
     */
    class Factory : FragmentFactory {
        override fun newInstance() = MapStoresListFragment()

        override fun getTag() = LOG_TAG
    }

    /**
     * Assigned by the generated PresentersBinder, which obtains the instance from
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: MapStoresListPresenter

    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment holds no views
     * after they are destroyed.
     */
    private var _binding: CheckoutMapListFragmentBinding? = null

    private val binding get() = _binding

    /**
     * Set from parentFragment in onCreate. It is null before that, hence the safe calls in the
     * adapter callbacks.
     */
    private var mOnStoreInputClickListener: OnStoreInputClickListener? = null

    /**
     * Receives heights measured here: the search input's height from the adapter callback, or the
     * empty-state layout's height from notifyNoStores.
     */
    private var mOnMapStoresListHeightListener: OnMapStoresListHeightListener? = null

    /**
     * Built once per fragment instance, so it outlives any single view. The first callback
     * notifies the parent, selects the store, then dispatches a null filter feature, which clears
     * any active feature filter.
     */
    private val recyclerAdapter = MapStoresRecyclerAdapter(
        { store ->
            mOnStoreInputClickListener?.onStoreInputClicked()
            presenter.store.dispatch(MapAction.SelectStoreAction(store))
            presenter.store.dispatch(MapAction.SelectFilterFeatureAction(null))
        },
        {
            // Second adapter callback: measures the full height of the search input and passes it
            // to the parent. It does nothing if the view is already gone.
            val storeSearchView = binding?.storeSearchInput?.root

            storeSearchView?.let {
                val height = DimensionHelper.getViewFullHeight(storeSearchView)
                mOnMapStoresListHeightListener?.onStoresListHeightChanged(height)
            }
        }
    )

    /**
     * Called from the generated binder. The map screen component is stored on the presenter's
     * pendingValue before the presenter is handed back.
     */
    @ProvidePresenter
    fun providePresenter(): MapStoresListPresenter {
        val component = Injector.getMapScreenComponent()
        val presenter = component.mapStoresListPresenter()
        presenter.pendingValue = component
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so a parent missing the listener interfaces fails at
        // creation rather than on the first click.
        onAttachToParentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckoutMapListFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so it is detached from the RecyclerView
        // before the binding is dropped.
        _binding?.storesRecycler?.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three setups touch binding views, so they run here, after inflation, rather than in
        // onCreate.
        initStoresRecycler()
        initStoreEnterEditText()
        setOnClickListeners()
    }

    private fun onAttachToParentFragment() {
        try {
            // Both casts must succeed. If either interface is missing, a ClassCastException naming
            // the parent fragment is rethrown.
            mOnStoreInputClickListener = parentFragment as OnStoreInputClickListener
            mOnMapStoresListHeightListener = parentFragment as OnMapStoresListHeightListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$parentFragment must implement OnStorePreselectListener, " +
                        "OnStoreInputClickListener, " +
                        "OnRecyclerFirstElementHeightListener"
            )
        }
    }

    private fun initStoresRecycler() {
        binding!!.storesRecycler.adapter = recyclerAdapter
        binding!!.storesRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Touching the list hides the keyboard and moves focus away from the search input
        binding!!.storesRecycler.setOnTouchListener { _, _ ->
            hideKeyboard(binding!!.containerLinearLayout)
            binding!!.recyclerFrame.requestFocus()
            // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls.
            false
        }
    }

    private fun initStoreEnterEditText() {
        binding!!.storeSearchInput.storeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filters on every edit. A null Editable is treated as an empty query.
                presenter.filterList(s?.toString() ?: "")
                // If the view was destroyed after filtering started, the icon update is skipped.
                val editText = binding?.storeSearchInput?.storeInput ?: return
                val isTextEmpty = editText.text.toString().isEmpty()

                if (isTextEmpty) {
                    // A 0 resource id means no drawable, so only the start-side search icon is
                    // shown while the field is empty.
                    editText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search_grey,
                        0,
                        0,
                        0
                    )
                } else {
                    // Once any text is typed, all four compound drawables are removed.
                    editText.setCompoundDrawables(null, null, null, null)
                }
            }

            // Only afterTextChanged is used; the other TextWatcher callbacks do nothing.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit
        })
    }

    private fun setOnClickListeners() {
        // Closing the list is handled as a back press by the presenter.
        binding!!.storeSearchInput.btnCloseMapStoresList.setOnClickListener {
            presenter.onBackPressed()
        }
    }

    /**
     * When the sheet expands, the input is enabled and focused with the keyboard open, and the
     * close button is shown. collapsed reverses all three.
     */
    override fun expanded() {
        binding!!.storeSearchInput.storeInput.isEnabled = true
        openKeyboard(binding!!.storeSearchInput.storeInput)
        binding!!.storeSearchInput.btnCloseMapStoresList.visibility = View.VISIBLE
    }

    override fun collapsed() {
        binding!!.storeSearchInput.storeInput.isEnabled = false
        hideKeyboard(binding!!.storeSearchInput.storeInput)
        binding!!.storeSearchInput.btnCloseMapStoresList.visibility = View.GONE
    }

    /**
     * The current query is passed to the adapter together with the new stores.
     */
    override fun updateStoreList(stores: List<StoreModel>) {
        val searchQuery = binding?.storeSearchInput?.storeInput?.text.toString()
        recyclerAdapter.updateStoresList(stores, searchQuery)
        // Every list update jumps back to the first item, so a new filter result is not shown
        // mid-scroll.
        binding?.storesRecycler?.scrollToPosition(RECYCLER_FIRST_ITEM)
    }

    override fun showLoading() {
        binding!!.storesListLoader.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.storesListLoader.visibility = View.GONE
    }

    override fun hideSearchView() {
        binding!!.storeSearchInput.root.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the frame's space in the layout, unlike the GONE used elsewhere.
     */
    override fun changeStoreListVisibility(isVisible: Boolean) {
        binding!!.recyclerFrame.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun showSearchView() {
        binding!!.storeSearchInput.root.visibility = View.VISIBLE
    }

    override fun showEmptyTextView() {
        binding!!.emptyStoresStateLayout.visibility = View.VISIBLE
    }

    override fun hideEmptyTextView() {
        binding!!.emptyStoresStateLayout.visibility = View.GONE
    }

    /**
     * When there are no stores, the parent is given the height of the empty-state layout instead
     * of the search input.
     */
    override fun notifyNoStores() {
        val containerHeight = DimensionHelper.getViewFullHeight(binding!!.emptyStoresStateLayout)

        mOnMapStoresListHeightListener?.onStoresListHeightChanged(containerHeight)
    }

    /**
     * Switches between the list and the "no filter results" layout. This layout is separate from
     * emptyStoresStateLayout, which showEmptyTextView controls.
     */
    override fun showStoresListState(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.storesRecycler.visibility = View.GONE
            binding!!.emptyFilteredStateLayout.visibility = View.VISIBLE
        } else {
            binding!!.storesRecycler.visibility = View.VISIBLE
            binding!!.emptyFilteredStateLayout.visibility = View.GONE
        }
    }

    override fun scrollStoresToTopPosition() {
        binding!!.storesRecycler.scrollToPosition(RECYCLER_FIRST_ITEM)
    }
}
