package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Holds the views of the time-selection screen, including the list of slots and the confirm and
 * back buttons.
 */
public final class CheckoutSelectTimeFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView timeSlotsList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Button backButton;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Nine views are stored in the order given; with several views of the same type, the argument
   * order must match the field each view belongs in.
   */
  public CheckoutSelectTimeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton confirmButton, @NonNull RecyclerView timeSlotsList,
      @NonNull AppCompatTextView titleText, @NonNull Button backButton,
      @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.timeSlotsList = timeSlotsList;
    this.titleText = titleText;
    this.backButton = backButton;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSelectTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSelectTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_select_time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSelectTimeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.time_slots_list;
      RecyclerView timeSlotsList = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotsList == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.top_frame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new CheckoutSelectTimeFragmentBinding((NestedScrollView) rootView, confirmButton,
          timeSlotsList, titleText, backButton, topFrame, bottomFrame, progressBar, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
