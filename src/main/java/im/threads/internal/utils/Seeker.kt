/*
 * Steps a highlight through the chat phrases whose text contains a query, ignoring case under the
 * default locale. Each call sets the found flag on every ChatPhrase. It then scans from the
 * previous highlight's index when the query is unchanged, or from the last index when the query is
 * new. lastQuery and lastHighlightedItem carry that position between calls, and the returned pair
 * holds the same list plus the item to highlight, or null.
 */
package im.threads.internal.utils

import im.threads.internal.helpers.ChatItemListHelper
import im.threads.internal.model.ChatItem
import im.threads.internal.model.ChatPhrase
import java.util.Locale

class Seeker {

    /**
     * Compared with the incoming query to decide whether to continue from the last highlight or
     * start over.
     */
    private var lastQuery = ""
    /**
     * Item returned by the previous call; its index in the new list is where the next step starts.
     */
    private var lastHighlightedItem: ChatItem? = null

    /**
     * @param target messages
     * @param forward search direction (forward -> backward)
     * @param query seek query
     */

    fun seek(
        target: List<ChatItem>,
        forward: Boolean,
        query: String,
    ): Pair<List<ChatItem>, ChatItem?> {
        // An empty list returns at once and leaves the saved query and highlight untouched.
        if (target.isEmpty()) {
            return Pair(target, null)
        }
        // An empty query clears the session, so the next non-empty query starts from the list's
        // end.
        if (query.isEmpty()) {
            lastQuery = ""
            lastHighlightedItem = null
            return Pair(target, null)
        }
        var currentOffset = -1
        // The offset stays -1, meaning start from the end, when the query changed or nothing was
        // highlighted.
        if (lastQuery == query) {
            lastHighlightedItem?.let {
                currentOffset =
                    ChatItemListHelper.lastIndexOf(
                        target,
                        it,
                    )
            }
        }
        lastQuery = query

        // Marks every phrase, not only the one returned; a null phraseText counts as no match.
        for (p in target) {
            if (p is ChatPhrase) {
                p.found = p.phraseText?.lowercase(Locale.getDefault())
                    ?.contains(
                        (query.lowercase(Locale.getDefault())),
                    ) ?: false
            }
        }

        // forward search
        if (forward) {
            // At index 0 there is nothing lower to scan, so the current highlight is kept.
            if (currentOffset == 0) {
                return Pair(target, lastHighlightedItem)
            }

            // waiting for previous item
            val startIndex = if (currentOffset != -1) {
                currentOffset - 1
            } else {
                // from newest to last checked item
                target.size - 1
            }
            // Forward walks toward lower indices: with matches at 1 and 3 and item 3 highlighted,
            // it scans 2 then 1 and returns item 1.
            if (startIndex >= 0) {
                for (i in startIndex downTo 0) {
                    val p = if (target[i] is ChatPhrase) {
                        target[i] as ChatPhrase
                    } else {
                        continue
                    }
                    if (p.phraseText?.lowercase(Locale.getDefault())
                            ?.contains(query.lowercase(Locale.getDefault())) == true
                    ) {
                        lastHighlightedItem = target[i]
                        return Pair(target, lastHighlightedItem)
                    }
                }
            }
            // With no match, a fresh search clears the highlight, while a continued one keeps the
            // current item.
            return if (currentOffset == -1) {
                lastHighlightedItem = null
                Pair(target, null)
            } else {
                Pair(target, lastHighlightedItem)
            }
        }

        // backward search
        if (currentOffset == -1) {
            // A fresh backward search starts from the last index, exactly as a forward one does.
            for (i in target.size - 1 downTo 0) {
                val p = if (target[i] is ChatPhrase) target[i] as ChatPhrase else continue
                if (p.phraseText?.lowercase(Locale.getDefault())
                        ?.contains(query.lowercase(Locale.getDefault())) == true
                ) {
                    lastHighlightedItem = target[i]
                    return Pair(target, lastHighlightedItem)
                }
            }
            lastHighlightedItem = null
            return Pair(target, null)
        }
        // Backward walks toward higher indices: in the example above it scans only index 4, finds
        // nothing and keeps item 3.
        for (i in currentOffset + 1 until target.size) {
            val p = if (target[i] is ChatPhrase) target[i] as ChatPhrase else continue
            if (p.phraseText?.lowercase(Locale.getDefault())
                    ?.contains(query.lowercase(Locale.getDefault())) == true
            ) {
                lastHighlightedItem = target[i]
                return Pair(target, lastHighlightedItem)
            }
        }
        return Pair(target, lastHighlightedItem)
    }
}
