/*
 * Builds a view_item_list event naming the category by title, with its id under the literal
 * item_category key.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.cymero.kfc_delivery.model.Category;

public class ViewCategory extends BaseEvent {

    public ViewCategory(Category category) {
        mName = VIEW_CATEGORY;
        putArg(FirebaseAnalytics.Param.ITEM_NAME, category.getTitle());

        putArg("item_category", category.getId());
    }

}
