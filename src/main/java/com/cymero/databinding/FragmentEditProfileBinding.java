package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.Toolbar;

import ru.cymero.kfc_delivery.R;

/**
 * Binds the profile editing form, with name and phone inputs, avatar controls, dividers, error
 * text, loaders and a save button.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView subtitleText;

  /**
   * Nested binding for an included fullscreen loader. Reach its views through this object, not
   * through this class.
   */
  @NonNull
  public final LoaderFullscreenBlockingBinding loaderOverlay;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView editAvatarIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * There are twenty positional parameters in an order unrelated to the fields. The three
   * EditTexts are firstName, lastName and phone, in that order. The three ImageViews are
   * avatarImage, clearIcon and editAvatarIcon. The three TextViews are errorText, subtitleText and
   * titleText. The four Views are dividerBottom, dividerName, dividerPhone and dividerTop. A swap
   * within any of these groups compiles silently.
   */
  public FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button saveButton, @NonNull EditText firstNameInput,
      @NonNull EditText lastNameInput, @NonNull EditText phoneInput,
      @NonNull LoaderFullscreenBlockingBinding loaderOverlay, @NonNull ImageView avatarImage,
      @NonNull ImageView clearIcon, @NonNull ImageView editAvatarIcon,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout contentContainer,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView errorText,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull View dividerBottom,
      @NonNull View dividerName, @NonNull View dividerPhone, @NonNull View dividerTop) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.clearIcon = clearIcon;
    this.contentContainer = contentContainer;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.subtitleText = subtitleText;
    this.loaderOverlay = loaderOverlay;
    this.dividerBottom = dividerBottom;
    this.dividerName = dividerName;
    this.dividerPhone = dividerPhone;
    this.dividerTop = dividerTop;
    this.editAvatarIcon = editAvatarIcon;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.phoneInput = phoneInput;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      View loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }
      LoaderFullscreenBlockingBinding binding_loaderOverlay = LoaderFullscreenBlockingBinding.bind(loaderOverlay);

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.edit_avatar_icon;
      ImageView editAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_name;
      View dividerName = ViewBindings.findChildViewById(rootView, id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      return new FragmentEditProfileBinding((ConstraintLayout) rootView, saveButton, firstNameInput,
          lastNameInput, phoneInput, binding_loaderOverlay, avatarImage, clearIcon, editAvatarIcon,
          progressBar, contentContainer, scrollView, toolbar, errorText, subtitleText, titleText,
          dividerBottom, dividerName, dividerPhone, dividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
