/*
 * Generic picker that shows a titled list of items and returns the one the user selects. Items,
 * title, initial position and any extra values travel in the arguments. A SingleChoiceAdapter
 * renders the rows and reports taps through onItemSelected, which updates mSelectedItem and the
 * state of the OK button. On OK the result intent carries all arguments plus the chosen item under
 * "item". Cancel returns nothing.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.adapter.ItemAdapter;
import ru.cymero.kfc_delivery.ui.adapter.SingleChoiceAdapter;
import ru.cymero.kfc_delivery.utils.ResourcesUtils;

public class SingleChoiceDialog<T> extends BaseDialogFragment implements SingleChoiceAdapter.OnItemSelectedListener<T> {

    private SingleChoiceAdapter<T> mAdapter;
    private T mSelectedItem;
    private Button mPositiveButton;
    /**
     * Must be set through setFormatter before the dialog is created, because onCreateDialog passes
     * it to the adapter only once.
     */
    private ItemAdapter.Formatter<T> mFormatter;

    public static SingleChoiceDialog newInstance(Fragment targetFragment, int requestCode, String
            title, List<?> items, int selectedPos, Bundle extras) {
        SingleChoiceDialog dlg = new SingleChoiceDialog();

        // Copied into an ArrayList so it can be stored as a Serializable whatever List type the
        // caller passed; every element must be Serializable too.
        ArrayList<?> arrayList = new ArrayList<>(items);

        dlg.getArguments().putString("title", title);
        dlg.getArguments().putSerializable("items", arrayList);
        dlg.getArguments().putInt("position", selectedPos);
        if (extras != null) {
            // Extras share the argument bundle, so an extra using the key "title", "items" or
            // "position" overwrites that value.
            dlg.getArguments().putAll(extras);
        }
        dlg.setTargetFragment(targetFragment, requestCode);

        return dlg;
    }

    public void setFormatter(ItemAdapter.Formatter<T> formatter) {
        mFormatter = formatter;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mAdapter = new SingleChoiceAdapter<>();
        mAdapter.overrideHorisontalItemPadding((int) ResourcesUtils.dpToPx(getContext(), 24));
        // A missing position defaults to -1, which is taken as "no preselection".
        mAdapter.setSelectedPos(getArguments().getInt("position", -1));
        mAdapter.setItems((java.util.ArrayList<T>) getArguments().getSerializable("items"));
        mAdapter.setOnItemSelectedListener(this);
        mAdapter.setFormatter(mFormatter);
        // Seeds the selection from the adapter so a preselected position enables OK before any
        // tap.
        mSelectedItem = mAdapter.getSelectedItem();

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setPadding(0, (int) ResourcesUtils.dpToPx(getContext(), 20), 0, (int) ResourcesUtils.dpToPx(getContext(), 8));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.Dialog)
                .setTitle(getArguments().getString("title", ""))
                .setView(recyclerView)
                .setPositiveButton(R.string.btn_ok, (dialog1, which) -> {
                    dismissAllowingStateLoss();
                    // With nothing selected, OK closes the dialog without setting any result.
                    if (mSelectedItem != null) {
                        setResult(Activity.RESULT_OK, new Intent()
                                .putExtras(getArguments())
                                .putExtra("item", (Serializable) mSelectedItem));
                    }
                })
                .setNegativeButton(R.string.btn_cancel, (dialog1, which) -> dismissAllowingStateLoss())
                .create();
        dialog.setCanceledOnTouchOutside(false);
        // Neither back nor an outside tap closes the dialog, so it ends only through its buttons.
        dialog.setCancelable(false);
        dialog.setOnShowListener(dialog1 -> {
            // The button exists only once the dialog is shown, so it is looked up here. Its
            // initial state comes from whatever selection was made before showing.
            mPositiveButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
            if (mPositiveButton != null) {
                mPositiveButton.setClickable(mSelectedItem != null);
                // Without a selection the button is not clickable and drawn at 40% opacity.
                mPositiveButton.setAlpha(mSelectedItem != null ? 1F : 0.4F);
            }
        });

        return dialog;
    }

    @Override
    public void onItemSelected(T item, int pos) {
        mSelectedItem = item;
        // A tap that comes before the dialog is shown only records the item; onShow then applies
        // the button state.
        if (mPositiveButton != null) {
            mPositiveButton.setClickable(mSelectedItem != null);
            mPositiveButton.setAlpha(mSelectedItem != null ? 1F : 0.4F);
        }
    }

}
