/*
 * Handles RxJava error callbacks. Each throwable other than a CancellationException gets its stack
 * trace printed, and its message goes to showError. Here showError does nothing unless a subclass
 * overrides it.
 */
package ru.cymero.kfc_delivery;

import io.reactivex.functions.Consumer;

import java.util.concurrent.CancellationException;

public class ThrowableConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable e) throws Exception {
        if (!(e instanceof CancellationException)) {
            e.printStackTrace();

            showError(e.getMessage());
        }
    }

    protected void showError(CharSequence message) {

    }
}
