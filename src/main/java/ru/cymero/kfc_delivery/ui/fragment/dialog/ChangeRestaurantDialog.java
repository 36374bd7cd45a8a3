/*
 * Warns that the listed basket items are affected by a restaurant change and lets the user choose
 * to recalculate or change. newInstance stores the items, basket and address. onCreateDialog
 * renders the item names as a bulleted list, and each button reports back to the target fragment.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.BasketItem;

public class ChangeRestaurantDialog extends BaseDialogFragment {

    public static ChangeRestaurantDialog newInstance(Fragment targetFragment, int requestCode,
                                                     List<BasketItem> list, Address address, Basket basket) {
        ChangeRestaurantDialog fragment = new ChangeRestaurantDialog();
        fragment.setTargetFragment(targetFragment, requestCode);
        // The list is copied into an ArrayList because that type is Serializable and matches the
        // cast in onCreateDialog.
        fragment.getArguments().putSerializable("products", new ArrayList<>(list));
        fragment.getArguments().putSerializable("basket", basket);
        fragment.getArguments().putSerializable("address", address);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_change_restaurant_dialog, null);
        ArrayList<BasketItem> products = (ArrayList<BasketItem>) getArguments().getSerializable("products");
        bindProducts(view, products);
        return new AlertDialog.Builder(activity, R.style.Dialog)
                .setView(view)
                .setTitle(R.string.ttl_attention)
                .setNegativeButton(R.string.btn_recalculate, (dialog, which) -> {
                    // The recalculate button reports RESULT_OK with every argument (products,
                    // basket and address) as extras, so the target does not need its own copies.
                    dismissAllowingStateLoss();
                    setResult(Activity.RESULT_OK, new Intent().putExtras(getArguments()));
                })
                .setPositiveButton(R.string.btn_change, (dialog, which) -> {
                    // The change button reports RESULT_CANCELED through the single-argument
                    // setResult, so the target receives null data.
                    dismissAllowingStateLoss();
                    setResult(Activity.RESULT_CANCELED);
                })
                .create();
    }

    private void bindProducts(View view, ArrayList<BasketItem> items) {
        TextView viewChanges = view.findViewById(R.id.viewChanges);
        StringBuilder builder = new StringBuilder();
        // Each item becomes a tab, a bullet, a tab and its name, with newlines only between items;
        // for items A and B the text is "\t•\tA\n\t•\tB". An empty list leaves the text empty.
        for (BasketItem item : items) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append("\t");
            builder.append('\u2022');
            builder.append("\t");
            builder.append(item.getName());
        }
        viewChanges.setText(builder);
    }
}
