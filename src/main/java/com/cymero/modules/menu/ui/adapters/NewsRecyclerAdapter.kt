/*
 * RecyclerView adapter that shows news previews from the public newsList, which callers fill and
 * then notify the adapter about themselves. onCreateViewHolder inflates a layout and wraps it in
 * the nested ViewHolder, whose init attaches the touch handler to the card. onBindViewHolder
 * stores the News on the holder and sets the viewed overlay and preview image.
 */
package com.cymero.modules.menu.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.databinding.NewsItemLayoutBinding
import com.cymero.model.news.News
import com.cymero.modules.cart.presentation.ui.fragments.TouchHandler
import com.squareup.picasso.Picasso
import ru.cymero.kfc_delivery.R

class NewsRecyclerAdapter(
    val onNewsItemClickListener: (news: News) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val newsList = ArrayList<News>()

    override fun getItemCount(): Int {
        return newsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            newsItem = newsList[position]
            // The overlay is visible only for news already marked as viewed.
            binding.flNewsVisibility.visibility =
                if (newsItem.isViewed) View.VISIBLE else View.GONE
            if (newsItem.data.previewImage.isNotBlank()) {
                Picasso.get()
                    .load(newsItem.data.previewImage)
                    .into(binding.ivNewsPreview)
            } else {
                // Loading a transparent resource replaces any image left over from the recycled
                // view's previous item.
                Picasso.get()
                    .load(R.color.transparent)
                    .into(binding.ivNewsPreview)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.news_item_layout, parent, false)
        return ViewHolder(NewsItemLayoutBinding.bind(view), onNewsItemClickListener)
    }

    class ViewHolder(
        val binding: NewsItemLayoutBinding,
        val onNewsItemClickListener: (news: News) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Matches the default view type of 0, because the adapter does not override
             * getItemViewType.
             */
            const val viewType = 0
        }

        init {
            // Touch events on the card go to a TouchHandler built with this holder, so it can
            // reach the holder's current newsItem.
            binding.cardView.setOnTouchListener(
                TouchHandler(2, this)
            )
        }

        /**
         * Set on every bind; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var newsItem: News
    }
}
