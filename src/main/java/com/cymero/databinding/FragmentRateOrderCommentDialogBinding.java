package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.Button;

/**
 * Binds the order comment dialog, with a text input, a close icon and a submit button.
 */
public final class FragmentRateOrderCommentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText commentInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button submitButton;

  /**
   * The submit button comes first, then the comment input, then the close icon. This is the same
   * order as the field assignments.
   */
  public FragmentRateOrderCommentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton, @NonNull AppCompatEditText commentInput,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.commentInput = commentInput;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
