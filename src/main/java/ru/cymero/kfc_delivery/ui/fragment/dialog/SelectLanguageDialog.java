/*
 * Lets the user choose between English and Russian, starting from the language passed in. The
 * current choice lives in mLanguage. It is seeded from the "language" argument in onCreate,
 * changed by the radio buttons and returned by the positive button. Cancel, back and an outside
 * tap close the dialog without setting any result.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Language;

public class SelectLanguageDialog extends BaseDialogFragment {

    /**
     * Holds the pending choice; it changes on each radio click but is only reported when the
     * select button is pressed.
     */
    private Language mLanguage;

    public static SelectLanguageDialog newInstance(Fragment targetFragment, int requestCode, Language current) {
        SelectLanguageDialog dlg = new SelectLanguageDialog();
        dlg.setTargetFragment(targetFragment, requestCode);
        // Stored as a Serializable, so the language object must be serializable; onCreate reads it
        // back.
        dlg.getArguments().putSerializable("language", current);
        return dlg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Отображаем текущий язык
        mLanguage = (Language) getArguments().getSerializable("language");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        builder.setTitle(getString(R.string.ttl_select_language));
        builder.setView(bindView());
        builder.setPositiveButton(R.string.btn_select, (dialog, which) -> {
            dismissAllowingStateLoss();
            // If the user never taps a radio button, this returns the language the dialog was
            // opened with.
            setResult(Activity.RESULT_OK, new Intent().putExtra("language", mLanguage));
        });
        // No result is set on cancel; the caller has to treat a missing result as "unchanged".
        builder.setNegativeButton(R.string.btn_cancel, (dialog, which) -> dismissAllowingStateLoss());

        setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    private View bindView() {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dlg_select_language, null);

        RadioButton rbEn = view.findViewById(R.id.english);
        // Each button's checked state is derived from mLanguage, so a value other than en or ru
        // leaves both unchecked.
        rbEn.setChecked(Language.en == mLanguage);
        rbEn.setOnClickListener(v -> mLanguage = Language.en);

        RadioButton rbRu = view.findViewById(R.id.russian);
        rbRu.setChecked(Language.ru == mLanguage);
        rbRu.setOnClickListener(v -> mLanguage = Language.ru);

        return view;
    }
}
