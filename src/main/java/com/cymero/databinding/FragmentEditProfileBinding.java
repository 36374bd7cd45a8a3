/*
 * Holds the edit-profile screen's views: name, surname and email fields with clear icons, birthday
 * and gender rows, dividers, a save button with its own progress bar, a ready button for email,
 * logout and delete-account texts, a scroll view, a toolbar and an included full-screen loader.
 * inflate builds the tree from fragment_edit_profile and calls bind. bind checks twenty-one ids in
 * the constructor's parameter order, turns the include_loader view into a nested
 * LoaderFullscreenBlockingBinding, and builds the binding only if every lookup succeeds.
 */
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
 * The fields are final and set once; the views inside the included loader are reached through
 * includeLoader, not held directly here.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Clear icons for the name, surname and email fields are separate ImageViews, each with its own
   * id.
   */
  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivClearSurname;

  /**
   * A ConstraintLayout nested inside the root, bound separately from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final TextView tvBirthdayDate;

  /**
   * A nested binding rather than a view: bind finds the include's root by include_loader and
   * passes it to LoaderFullscreenBlockingBinding.bind.
   */
  @NonNull
  public final LoaderFullscreenBlockingBinding includeLoader;

  /**
   * Typed as plain View, so any widget class under view_gender is accepted; the same holds for the
   * two dividers and viewBirthdate.
   */
  @NonNull
  public final View viewGender;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View viewBirthdate;

  @NonNull
  public final ImageView ivClearEmail;

  /**
   * The save text and its progress bar are separate views with separate ids.
   */
  @NonNull
  public final TextView tvSaveProfile;

  @NonNull
  public final ProgressBar pbSaveProfile;

  @NonNull
  public final EditText edtEmail;

  /**
   * The imported custom Button, not android.widget.Button, found by btn_ready_email.
   */
  @NonNull
  public final Button btnReadyEmail;

  /**
   * A platform ScrollView; bind casts the view under scroll_view to it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvDeleteAccount;

  /**
   * There are twenty-two positional parameters in an order unrelated to the fields. The three
   * EditTexts are firstName, lastName and phone, in that order. The three ImageViews are
   * ivClearName, ivClearSurname and ivClearEmail. The five TextViews are tvSaveProfile,
   * tvBirthdayDate, tvGender, tvLogout and tvDeleteAccount. The four Views are viewGender,
   * dividerName, dividerPhone and viewBirthdate. A swap within any of these groups compiles silently.
   */
  public FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReadyEmail, @NonNull EditText edtName,
      @NonNull EditText edtSurname, @NonNull EditText edtEmail,
      @NonNull LoaderFullscreenBlockingBinding includeLoader, @NonNull ImageView ivClearName,
      @NonNull ImageView ivClearSurname, @NonNull ImageView ivClearEmail,
      @NonNull ProgressBar pbSaveProfile, @NonNull ConstraintLayout contentContainer,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvSaveProfile,
      @NonNull TextView tvBirthdayDate, @NonNull TextView tvGender, @NonNull View viewGender,
      @NonNull View dividerName, @NonNull View dividerPhone, @NonNull View viewBirthdate,
      @NonNull TextView tvLogout, @NonNull TextView tvDeleteAccount) {
    this.rootView = rootView;
    this.ivClearName = ivClearName;
    this.ivClearSurname = ivClearSurname;
    this.contentContainer = contentContainer;
    this.edtName = edtName;
    this.edtSurname = edtSurname;
    this.tvBirthdayDate = tvBirthdayDate;
    this.includeLoader = includeLoader;
    this.viewGender = viewGender;
    this.dividerName = dividerName;
    this.dividerPhone = dividerPhone;
    this.viewBirthdate = viewBirthdate;
    this.ivClearEmail = ivClearEmail;
    this.tvSaveProfile = tvSaveProfile;
    this.pbSaveProfile = pbSaveProfile;
    this.edtEmail = edtEmail;
    this.btnReadyEmail = btnReadyEmail;
    this.scrollView = scrollView;
    this.tvGender = tvGender;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  /**
   * Returns View; rootView gives the same object as a ConstraintLayout.
   */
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
    // The inflater is always called with attach false; attachToParent only controls the addView
    // below.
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
      // Lookups follow the constructor's parameter order, starting with btn_ready_email, so that
      // is the id reported if several are missing.
      id = R.id.btn_ready_email;
      Button btnReadyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnReadyEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_surname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.include_loader;
      // Only the include's root is needed here, so it is held as View before being passed to the
      // nested bind.
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // Runs before the remaining lookups; any exception from the nested bind propagates from
      // here, and the ids below are not checked.
      LoaderFullscreenBlockingBinding binding_includeLoader = LoaderFullscreenBlockingBinding.bind(includeLoader);

      id = R.id.iv_clear_name;
      ImageView ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.iv_clear_surname;
      ImageView ivClearSurname = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSurname == null) {
        break missingId;
      }

      id = R.id.iv_clear_email;
      ImageView ivClearEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEmail == null) {
        break missingId;
      }

      id = R.id.pb_save_profile;
      ProgressBar pbSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbSaveProfile == null) {
        break missingId;
      }

      // Found under the root like the others; it is a descendant of rootView, not the root itself.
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

      id = R.id.tv_save_profile;
      TextView tvSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveProfile == null) {
        break missingId;
      }

      id = R.id.tv_birthday_date;
      TextView tvBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayDate == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.view_gender;
      // Plain View lookups need no specific class, so no ClassCastException can come from this one
      // or the three that follow.
      View viewGender = ViewBindings.findChildViewById(rootView, id);
      if (viewGender == null) {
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

      id = R.id.view_birthdate;
      View viewBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (viewBirthdate == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      // Twenty-two arguments in constructor order; binding_includeLoader, not the raw include
      // view, fills the includeLoader slot.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnReadyEmail, edtName,
          edtSurname, edtEmail, binding_includeLoader, ivClearName, ivClearSurname, ivClearEmail,
          pbSaveProfile, contentContainer, scrollView, toolbar, tvSaveProfile, tvBirthdayDate, tvGender,
          viewGender, dividerName, dividerPhone, viewBirthdate, tvLogout, tvDeleteAccount);
    }
    // Example: if tv_logout is absent, every earlier lookup succeeds, id is left as
    // R.id.tv_logout, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
