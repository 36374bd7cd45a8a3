/*
 * Shows a searchable list of pickup stores inside a parent fragment on the checkout map, driven by
 * a Moxy presenter through the MapStoresView callbacks. The parent must implement
 * OnStoreInputClickListener and OnMapStoresListHeightListener; both are cast in onCreate, which
 * fails fast otherwise. Search text goes to the presenter, which answers by updating the list,
 * loader, search input and empty states here. Tapping a store closes the list through the parent,
 * then tells the presenter. The binding lives from onCreateView to onDestroyView, and the
 * callbacks that use binding!! throw if called outside that window.
 */
package com.cymero.ui.fragments.checkout.map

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
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.presentation.presenters.map.MapStoresListPresenter
import com.cymero.presentation.views.checkout.MapStoresView
import com.cymero.ui.adapters.checkout.map.MapStoresRecyclerAdapter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ui_helpers.DimensionHelper

class MapStoresListFragment : BaseFragment(), MapStoresView {

    /**
     * Assigned by the Moxy binder with the instance built in providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: MapStoresListPresenter

    private var mOnStoreInputClickListener: OnStoreInputClickListener? = null

    private var mOnMapStoresListHeightListener: OnMapStoresListHeightListener? = null

    /**
     * Built with the fragment, before any view exists, so the lambdas read binding lazily and
     * survive view recreation.
     */
    private val recyclerAdapter = MapStoresRecyclerAdapter(
        onStoreClickListener = { store ->
            mOnStoreInputClickListener?.onStoresListCloseClicked()
            presenter.onStoreSelected(store)
        },
        onFirstElementHeightListener = { _ ->
            binding?.storeSearchInput?.root?.let { storeSearchInput ->
                val storeSearchInputFullHeight =
                    DimensionHelper.getViewFullHeight(storeSearchInput)
                // Reports the search input's full height; the height passed in by the adapter is
                // ignored.
                mOnMapStoresListHeightListener?.onPickupHeightMeasured(storeSearchInputFullHeight)
            }
        }
    )

    /**
     * Nullable so binding?. calls made after onDestroyView become no-ops instead of touching a
     * dead view.
     */
    private var _binding: CheckoutMapListFragmentBinding? = null

    private val binding get() = _binding

    @ProvidePresenter
    fun providePresenter(): MapStoresListPresenter {
        // Throws if Injector.appComponent has not been set before the presenter is first
        // requested.
        val singletonMapScreenComponent = Injector.appComponent!!.legacyMapStoresListScreenComponent()
        // The same component instance is handed to the presenter it produced.
        return singletonMapScreenComponent.getMapStoresListPresenter()!!
            .also { presenter ->
                presenter.component = singletonMapScreenComponent
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the parent listeners are known before the first adapter
        // or button callback.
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
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped.
        _binding?.storesRecycler?.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each init step dereferences binding!!, so they must run after onCreateView.
        initStoresRecycler()
        initStoreEnterEditText()
        setOnClickListeners()
    }

    private fun onAttachToParentFragment() {
        try {
            mOnStoreInputClickListener = (parentFragment as OnStoreInputClickListener)
            mOnMapStoresListHeightListener = (parentFragment as OnMapStoresListHeightListener)
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement OnStorePreselectListener, OnStoreInputClickListener, OnRecyclerFirstElementHeightListener")
        }
    }

    private fun initStoresRecycler() {
        binding!!.apply {
            storesRecycler.adapter = recyclerAdapter
            storesRecycler.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Touching the list hides the keyboard and takes focus off the search input
            storesRecycler.setOnTouchListener { _, _ ->
                this@MapStoresListFragment.hideKeyboard(containerLinearLayout)
                recyclerFrame.requestFocus()
                // Returning false lets the touch still reach the RecyclerView for scrolling and
                // item clicks.
                false
            }
        }
    }

    private fun initStoreEnterEditText() {
        binding!!.apply {
            storeSearchInput.storeInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is sent to the presenter as an empty query.
                    presenter.onStoreInputTextChanged(s?.toString() ?: "")

                    binding?.storeSearchInput?.storeInput?.apply {
                        // The search icon shows only while the input is empty: typing "a" removes
                        // it and deleting back to "" restores it.
                        if (text.toString().isEmpty()) {
                            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0)
                        } else {
                            // Passing nulls clears all four compound drawables.
                            setCompoundDrawables(null, null, null, null)
                        }
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    private fun setOnClickListeners() {
        binding!!.storeSearchInput.btnCloseMapStoresList.setOnClickListener {
            // Only notifies the parent; the presenter is not told here.
            mOnStoreInputClickListener?.onStoresListCloseClicked()
        }
    }

    /**
     * Enables the input, opens the keyboard and shows the close button; collapsed reverses all
     * three.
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

    override fun updateStoreList(stores: List<StoreModel>) {
        // The adapter receives the current query text with the new list, then the list jumps back
        // to the first row.
        recyclerAdapter.updateStoresList(stores, binding?.storeSearchInput?.storeInput?.text.toString())
        binding?.storesRecycler?.scrollToPosition(0)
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

    override fun changeStoreListVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the frame's space in the layout, unlike GONE.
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

    override fun notifyNoStores() {
        binding!!.emptyStoresStateLayout.apply {
            // The empty-state layout's full height goes through the same callback the search input
            // height uses.
            val noStoresLayoutHeight = DimensionHelper.getViewFullHeight(this)
            mOnMapStoresListHeightListener?.onPickupHeightMeasured(noStoresLayoutHeight)
        }
    }

    /**
     * Swaps the recycler for the filtered-empty layout; emptyStoresStateLayout is switched
     * separately.
     */
    override fun showStoresListState(isEmpty: Boolean) {
        binding!!.apply {
            if (isEmpty) {
                storesRecycler.visibility = View.GONE
                emptyFilteredStateLayout.visibility = View.VISIBLE
            } else {
                storesRecycler.visibility = View.VISIBLE
                emptyFilteredStateLayout.visibility = View.GONE
            }
        }
    }

    override fun scrollStoresToTopPosition() {
        binding!!.storesRecycler.scrollToPosition(0)
    }

    /**
     * Supplies the "MapStoresFragment" tag and a fresh instance through FragmentFactory.
     */
    class Factory : FragmentFactory {
        override fun getTag(): String {
            return "MapStoresFragment"
        }

        override fun newInstance(): MapStoresListFragment {
            return MapStoresListFragment()
        }
    }

}
