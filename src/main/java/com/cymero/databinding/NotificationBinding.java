package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NotificationBinding implements ViewBinding {
    // No root view is held by this binding.
    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
