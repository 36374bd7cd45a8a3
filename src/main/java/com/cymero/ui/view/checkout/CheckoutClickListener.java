/*
 * A click listener that passes the clicked view to a Kotlin callback and keeps an int type code
 * alongside it.
 */
package com.cymero.ui.view.checkout;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CheckoutClickListener implements View.OnClickListener {

    public final int type;

    public final Function1 callback;

    @Override
    public final void onClick(View v) {
        Function1 callback = this.callback;

        // Type 0, type 1 and any other value all make the same call. A null callback would throw a
        // NullPointerException on the first click.
        switch (type) {
            case 0: {
                callback.invoke(v);

                break;
            }
            case 1: {

                callback.invoke(v);

                break;
            }
            default: {

                callback.invoke(v);
            }
        }
    }

    public CheckoutClickListener(int i, Function1 function1) {
        super();

        type = i;
        this.callback = function1;
    }
}
