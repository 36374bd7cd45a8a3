package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.FmtEditAddressBinding;

/**
 * Delivery address editor; the result goes back to the target fragment under its request code.
 */
public class EditAddressFragment extends BaseFragment<FmtEditAddressBinding> {

    public static EditAddressFragment newInstance(Fragment target, int requestCode, Bundle args) {
        EditAddressFragment fragment = new EditAddressFragment();
        if (args != null) {
            fragment.getArguments().putAll(args);
        }
        fragment.setTargetFragment(target, requestCode);
        return fragment;
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_edit_address;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saving hands the address it was opened with (and its list position) back to the target.
        mBinding.setSaveClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().putExtras(getArguments()));
            popBackStack();
        });
        mBinding.executePendingBindings();
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.older_edit_address);
    }
}
