/*
 * Builds the RecyclerView adapter delegate that renders one bonus-history row for each ListItem
 * using view binding. A click on a row passes its currently bound item to the given listener. Each
 * bind sets the title, the time line and the colored amount.
 */
package com.cymero.modules.bonus_history.presentation.adapters

import androidx.core.content.ContextCompat

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.ItemBonusHistoryActionLayoutBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.bonus_history.BonusActionUi

import ru.cymero.kfc_delivery.R

fun createBonusHistoryAdapterDelegate(
    onItemClickListener: (BonusActionUi.Success.ListItem) -> Unit
): AdapterDelegate<List<BaseDelegateModel>> =
    adapterDelegateViewBinding<BonusActionUi.Success.ListItem, BaseDelegateModel, ItemBonusHistoryActionLayoutBinding>(
        viewBinding = { layoutInflater, parent ->
            ItemBonusHistoryActionLayoutBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            binding.root.setOnClickListener { onItemClickListener(item) }
            bind {
                binding.tvBonusActionTitle.text = item.title
                val isQueueNumberNotBlank = item.queueNumber.isNotBlank()
                // When the row has a queue number, the short time and the queue number are filled
                // into one placeholder string. Otherwise only the short time is shown.
                val actionTime = if (isQueueNumberNotBlank) {
                    context.getString(
                        R.string.bonus_history_action_info_placeholder,
                        item.actionTimeShort,
                        item.queueNumber
                    )
                } else item.actionTimeShort
                binding.tvBonusActionInfo.text = actionTime
                // formattedAmount already carries its sign and is inserted into the amount
                // placeholder.
                val amountText = context.getString(R.string.bonus_history_action_amount_placeholder, item.formattedAmount)
                // Negative amounts use primary_red, while zero and positive amounts use c_21C853.
                val amountTextColor = ContextCompat.getColor(
                    context,
                    if (item.amount < 0) R.color.primary_red
                    else R.color.c_21C853
                )
                with(binding.tvBonusActionAmount) {
                    setTextColor(amountTextColor)
                    text = amountText
                }
            }
        }
    )
