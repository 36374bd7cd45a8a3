/*
 * Shows a list of stores with the search query highlighted in each name and address. Each row has
 * an opening-status line coloured grey or red, and taps are reported via onStoreClickListener.
 * Once the first row is laid out, its height is passed to onFirstElementHeightListener. Callers
 * set stores and searchQuery directly, without notifying the adapter.
 */
package com.cymero.modules.cart.presentation.ui.adapters.checkout.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.databinding.CheckoutMapListStoreItemBinding
import com.cymero.model.cart.stores.StoreModel
import com.cymero.utils.ext.highlightQuery
import com.cymero.utils.map.MapStoresStateHelper
import ru.cymero.kfc_delivery.R

class MapStoresRecyclerAdapter(
  private val onStoreClickListener: (storeModel: StoreModel) -> Unit,
  private val onFirstElementHeightListener: ((height: Int) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val stores = ArrayList<StoreModel>()

  /**
   * Read once per bind, so a new query shows only after rows are rebound.
   */
  var searchQuery = ""

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    val binding =
      CheckoutMapListStoreItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
      )

    return ViewHolder(
      binding,
      onStoreClickListener,
      onFirstElementHeightListener,
    )
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    with(holder as ViewHolder) {

      if (position == ViewHolder.DEFAULT_INDEX) {
        binding.root.setTag(ViewHolder.DEFAULT_INDEX)
      }

      val store = stores[position]
      val query = searchQuery

      store.run {
        // Stored on the holder so the click listener, set once in init, reports the store this row
        // currently shows.
        this@with.store = this

        binding.restaurantName.highlightQuery(storeTitle, query)
        binding.addressText.highlightQuery(streetAddress, query)

        val openTodayByDefaultTime = MapStoresStateHelper.isOpenForRange(store, null, null)
        val openTodayByWalkUpTime =
          MapStoresStateHelper.isOpenToday(store, store.openingHours.walkupWindowDaily)
        val openTodayByDriveTime =
          MapStoresStateHelper.isOpenToday(store, store.openingHours.driveInDaily)

        // A store counts as open today if any one of the default hours, the walk-up window or the
        // drive-in hours says so. The text is grey only when the store is also not closed, and red
        // otherwise.
        val isOpenToday = openTodayByDefaultTime || openTodayByWalkUpTime || openTodayByDriveTime
        val isNotClosed = MapStoresStateHelper.isNotClosed(store)

        // Цвета текста
        binding.openTimeText.setTextColor(
          binding.root.resources.getColor(
            when (isOpenToday && isNotClosed) {
              true -> R.color.grey
              else -> R.color.red
            },
            null
          )
        )

        binding.openTimeText.text =
          MapStoresStateHelper.getWorkStatusText(store, binding.root.resources)

        // post defers the callback until after layout, when root.height reflects the measured row
        // instead of a freshly inflated view.
        if (bindingAdapterPosition == ViewHolder.DEFAULT_INDEX) {
          binding.root.post { onFirstElementHeightListener(binding.root.height) }
        }
      }
    }
  }

  override fun getItemCount() = stores.size

  class ViewHolder(
    val binding: CheckoutMapListStoreItemBinding,
    val onStoreClickListener: (storeModel: StoreModel) -> Unit,
    val onFirstElementHeightListener: ((height: Int) -> Unit),
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.storeItemColorMask.setOnClickListener {
        store?.let {
          onStoreClickListener(it)
        }
      }
    }

    /**
     * Null until the first bind, so taps before that are ignored.
     */
    var store: StoreModel? = null

    companion object {
      const val DEFAULT_INDEX = 0
    }
  }
}
