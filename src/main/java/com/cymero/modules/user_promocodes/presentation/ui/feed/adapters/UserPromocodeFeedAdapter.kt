/*
 * Renders the promocode feed list and reports taps on an item or on its activate button as that
 * item's discount id. The adapter keeps its own copy of the items. updateFeedItems diffs the new
 * list against that copy, replaces it and lets RecyclerView update only the changed rows. Each
 * ViewHolder binds one item at a time, showing the title, a new badge, an expiration line and a
 * list of condition rows, and its click handlers use the item most recently bound.
 */
package com.cymero.modules.user_promocodes.presentation.ui.feed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cymero.R
import com.cymero.databinding.UserPromocodeFeedItemBinding
import com.cymero.modules.user_promocodes.helpers.DaysDiffHelper
import com.cymero.modules.user_promocodes.presentation.models.feed.UserPromoFeedItemViewModel
import com.cymero.modules.user_promocodes.presentation.ui.feed.adapters.diff_util.UserPromoDiffUtilCallback

class UserPromocodeFeedAdapter(
    private val onPromoClickListener: (discountId: String) -> Unit,
    private val onPromoActivateClickListener: (discountId: String) -> Unit,
) : RecyclerView.Adapter<UserPromocodeFeedAdapter.ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder, and changed only by updateFeedItems.
     */
    private val feedUserPromocodes = ArrayList<UserPromoFeedItemViewModel>()

    fun updateFeedItems(newPromoFeedItems: List<UserPromoFeedItemViewModel>) {
        // The callback is given this same list object, so the diff is computed before the list is
        // cleared. Clearing first would diff an empty list against the new one.
        val diffUtilCallback = UserPromoDiffUtilCallback(feedUserPromocodes, newPromoFeedItems)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)

        feedUserPromocodes.clear()
        // The contents are replaced before dispatching because the notifications can lead to
        // onBindViewHolder calls, which must then read the new items at their new positions.
        feedUserPromocodes.addAll(newPromoFeedItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UserPromocodeFeedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(
            binding = binding,
            onPromoClickListener = onPromoClickListener,
            onPromoActivateClickListener = onPromoActivateClickListener,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(feedUserPromocodes[position])
    }

    override fun getItemCount(): Int = feedUserPromocodes.size

    class ViewHolder(
        val binding: UserPromocodeFeedItemBinding,
        private val onPromoClickListener: (discountId: String) -> Unit,
        private val onPromoActivateClickListener: (discountId: String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned by setItem. Until the first bind, clicks are ignored through the isInitialized
         * checks.
         */
        private lateinit var userPromocodeVM: UserPromoFeedItemViewModel

        private val context: Context = binding.root.context

        init {
            // These listeners are attached once per holder and read userPromocodeVM at click time.
            // After recycling, they report the id of whichever item was bound last.
            binding.llPromoDetailsContainer.setOnClickListener {
                if (::userPromocodeVM.isInitialized) {
                    onPromoClickListener(userPromocodeVM.discountId)
                }
            }
            binding.btnActivatePromo.setOnClickListener {
                if (::userPromocodeVM.isInitialized) {
                    onPromoActivateClickListener(userPromocodeVM.discountId)
                }
            }
        }

        fun setItem(userPromocodeVM: UserPromoFeedItemViewModel) {
            this.userPromocodeVM = userPromocodeVM

            updateExpireText(userPromocodeVM.expirationDate)
            binding.tvPromoTitle.text = this.userPromocodeVM.description
            binding.tvNewBadge.isVisible = this.userPromocodeVM.isNew
            updateConditions(this.userPromocodeVM.conditions)
        }

        private fun updateExpireText(expirationDate: String) {
            with(binding.tvExpiration) {
                // An empty date shows the fixed any-time text instead of a day count.
                if (expirationDate.isEmpty()) {
                    isVisible = true
                    text = context.getString(R.string.user_promo_details_any_time)
                } else {
                    val expirationDays = DaysDiffHelper.getExpirationDays(expirationDate)
                    // Visibility is set on both branches, so a view recycled from another row
                    // does not keep the visibility that row left.
                    isVisible = (expirationDays != -1)
                    // For example, 0 days gives the today text, while 3 days picks the plural form
                    // for 3 and formats 3 into it. When the helper returns -1, the line is hidden.
                    text = if (expirationDays == 0) {
                        context.getString(R.string.user_promo_details_expiration_today)
                    } else {
                        context.resources.getQuantityString(R.plurals.user_promo_details_expiration, expirationDays, expirationDays)
                    }
                }
            }
        }

        private fun updateConditions(conditions: List<String>) {
            // Holders are reused across rows, so old condition views are removed first. Without
            // this, each bind would append to the conditions left by the previous row.
            binding.llConditionsList.removeAllViews()

            if (conditions.isEmpty()) {
                binding.flConditionsContainer.isVisible = false
            } else {
                binding.flConditionsContainer.isVisible = true
                // Each condition becomes one row, in list order; for example, three conditions
                // give three rows. Inflating with the list as parent but attachToRoot false gives
                // the row that parent's layout params, and addView then attaches it exactly once.
                conditions.forEach { condition ->
                    LayoutInflater.from(context).inflate(
                        R.layout.user_promocode_condition_layout,
                        binding.llConditionsList,
                        false,
                    ).apply {
                        findViewById<TextView>(R.id.tv_condition_title)!!.text = condition
                        binding.llConditionsList.addView(this)
                    }
                }
            }
        }
    }
}
