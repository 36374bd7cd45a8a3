/*
 * Creates the thanks-for-rating dialog. Each create() call builds a new ThanksOfRateDialogFragment
 * that carries the int description given at construction.
 */
package com.cymero.navigation;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.cymero.modules.rateorder.ui.ThanksOfRateDialogFragment;
import com.cymero.navigation.screen.dialog.Creator;

import kotlin.Pair;

public final class ThanksDialogCreator implements Creator<DialogFragment> {

    public final int description;

    @Override
    public final DialogFragment create() {
        Screens screens = Screens.INSTANCE;
        ThanksOfRateDialogFragment.Companion.getClass();
        DialogFragment fragment = new ThanksOfRateDialogFragment();
        // The value is boxed to an Integer under the key "key_arg_description", so whatever reads
        // these arguments has to use that key and an int type.
        fragment.setArguments(BundleKt.bundleOf(new Pair("key_arg_description", this.description)));
        return fragment;
    }

    public ThanksDialogCreator(int description) {
        super();
        this.description = description;
    }
}
