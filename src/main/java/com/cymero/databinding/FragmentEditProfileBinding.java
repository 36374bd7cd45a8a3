package com.cymero.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.Toolbar;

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
}
