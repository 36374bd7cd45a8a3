/*
 * A screen where the user types an excursion code and confirms it through the kitchen tour
 * manager. Each edit copies the text into the binding's code variable, and the confirm click sends
 * that value. On success an information dialog opens with request code 1018 and targets this
 * fragment. When that dialog returns RESULT_OK, the fragment passes RESULT_OK to the target
 * fragment and request code set in newInstance.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.FmtExcursionConfirmationBinding;
import ru.cymero.kfc_delivery.manager.KitchenTourManager;
import ru.cymero.kfc_delivery.ui.SimpleTextWatcher;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.utils.UIUtils;

public class ExcursionConfirmationFragment extends BaseFragment<FmtExcursionConfirmationBinding> {
    @Override
    int getLayoutId() {
        return R.layout.fmt_excursion_confirmation;
    }

    public static ExcursionConfirmationFragment newInstance(Fragment target, int requestCode) {
        ExcursionConfirmationFragment f = new ExcursionConfirmationFragment();
        f.setTargetFragment(target, requestCode);
        return f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.viewCode.addTextChangedListener(new SimpleTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.setCode(s.toString());
                // Applies the new code value now instead of on the next frame, so views bound to
                // it stay in step with the text.
                mBinding.executePendingBindings();
            }
        });
        // Only letters and digits are accepted in the code field
        mBinding.viewCode.setFilters(new InputFilter[] {
                (source, start, end, dest, dstart, dend) -> {
                    // One bad character rejects the whole inserted chunk: pasting "AB-12" inserts
                    // nothing, not "AB12". Letters from any script, Cyrillic included, pass the
                    // check.
                    for (int i = start; i < end; i++) {
                        if (!Character.isLetterOrDigit(source.charAt(i))) {
                            return "";
                        }
                    }
                    // Null accepts the input unchanged.
                    return null;
                }
        });
        mBinding.setConfirmClickListener(v -> {
            UIUtils.hideKeyboard(getActivity());
            // The code is read from the binding, which the text watcher keeps equal to the field's
            // text.
            executeWithProgress(getKitchenTourManager().confirm(mBinding.getCode()),
                    result -> showDialog(InformationDialog.newInstance(this, 1018, getString(R.string.msg_excursion_code_confirmation_sent))),
                    true
            );
        });


    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled dialog or a result for another request code leaves
        // this screen's result unset.
        if (resultCode == Activity.RESULT_OK && requestCode == 1018){
            setResult(Activity.RESULT_OK);
        }
    }

    private KitchenTourManager getKitchenTourManager(){
        return Application.getInstance().getKitchenTourManager();
    }

    @Override
    public int getHomeAsUpIndicator() {
        return R.drawable.ic_arrow_back_grey;
    }

    @Override
    protected CharSequence getTitle() {
        return "";
    }
}
