/*
 * Tells DiffUtil how an old news list and a new one differ. Two entries count as the same item
 * when NewsIdHelper builds equal ids from their data, and their contents match only when the whole
 * News objects are equal.
 */
package com.cymero.modules.menu.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cymero.model.news.News
import com.cymero.modules.news.domain.helpers.NewsIdHelper

class NewsDiffUtilCallback(
    val oldList: ArrayList<News>,
    val newList: List<News>,
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Equal ids with unequal objects make DiffUtil report a change rather than a remove plus
     * insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return NewsIdHelper.buildNewsId(
            oldList[oldItemPosition].data
        ) == NewsIdHelper.buildNewsId(newList[newItemPosition].data)

    }


    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }
}
