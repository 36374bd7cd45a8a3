/*
 * An Rx Action that, when run, logs a fixed success message under the NativeModuleViewModel tag.
 * The type code given at construction chooses which message is logged.
 */
package com.cymero.presentation.view_model;

import com.cymero.logging.LoggerKt;

import io.reactivex.functions.Action;

public final class NativeModuleSuccessAction implements Action {

    public final int type;

    @Override
    public final void run() {
        // Type 0 logs the stores-and-cities message and type 1 logs the cart message. Any other
        // value, including a negative one, logs the geo message. All three messages are logged at
        // warning level.
        switch (type) {
            case 0: {
                LoggerKt.logWarning(
                        "NativeModuleViewModel",
                        "success updateStoresAndCities"
                );
                break;
            }
            case 1: {

                LoggerKt.logWarning(
                        "NativeModuleViewModel",
                        "Success updateCartData"
                );
                break;
            }
            default: {

                LoggerKt.logWarning(
                        "NativeModuleViewModel",
                        "success to update geo"
                );

                break;
            }
        }
    }

    public NativeModuleSuccessAction(int i) {
        super();

        type = i;
    }
}
