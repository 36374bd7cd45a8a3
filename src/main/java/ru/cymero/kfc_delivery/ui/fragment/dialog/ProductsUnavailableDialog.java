/*
 * Shows a warning listing the basket items that can no longer be ordered and lets the user cancel
 * or continue. The item list travels in the fragment arguments under "products". It is read back
 * in onCreateDialog to build the text. The positive button returns those same arguments to the
 * caller with RESULT_OK, so the caller gets the list back without keeping its own copy.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.BasketItem;

public class ProductsUnavailableDialog extends BaseDialogFragment {

    public static ProductsUnavailableDialog newInstance(Fragment targetFragment, int requestCode, ArrayList<BasketItem> items) {
        ProductsUnavailableDialog dlg = new ProductsUnavailableDialog();
        dlg.setTargetFragment(targetFragment, requestCode);
        // Stored as a Serializable, so the list must hold serializable BasketItem objects; it is
        // read back under the same key in onCreateDialog.
        dlg.getArguments().putSerializable("products", items);
        return dlg;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Inflated with a null parent because AlertDialog.Builder.setView attaches the view
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.dlg_products_unavailable, null);

        bindProducts(view, (ArrayList<BasketItem>) getArguments().getSerializable("products"));

        return new AlertDialog.Builder(activity, R.style.Dialog)
                .setView(view)
                .setTitle(R.string.ttl_attention)
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
                    dismissAllowingStateLoss();
                    setResult(Activity.RESULT_CANCELED);
                })
                .setPositiveButton(R.string.btn_continue, (dialog, which) -> {
                    dismissAllowingStateLoss();
                    // All arguments, including the "products" list, are copied into the result
                    // intent so the caller can act on the same items it passed in.
                    setResult(Activity.RESULT_OK, new Intent().putExtras(getArguments()));
                })
                .create();
    }

    /**
     * Builds one bullet line per item whose product id is empty; items with an id are skipped. For
     * example, items A (id "12"), B (id "") and C (id null) give "\t•\tB" then a newline and
     * "\t•\tC".
     */
    private void bindProducts(View view, ArrayList<BasketItem> items) {
        TextView tvViewChanges = view.findViewById(R.id.viewChanges);
        StringBuilder sb = new StringBuilder();

        for (BasketItem item : items) {
            if (TextUtils.isEmpty(item.getProductId())) {
                // A newline goes only between entries, so the text has no leading or trailing
                // blank line.
                if (sb.length() > 0) {
                    sb.append('\n');
                }

                sb.append("\t").append('•').append("\t").append(item.getName());
            }
        }

        tvViewChanges.setText(sb);
    }

}
