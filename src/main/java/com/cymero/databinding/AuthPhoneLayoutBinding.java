/*
 * Inflates or binds auth_phone_layout and keeps eight required views beside a FrameLayout root.
 * Unlike most bindings here, that root is private and reached through getRoot. bind finds each
 * view with View.findViewById and an explicit cast, in the order et_phone, tv_timer,
 * til_phone_layout, toolbar, iv_auth_phone_btn, btn_more, fl_button_container,
 * pb_auth_phone_loader. It throws a NullPointerException naming the first id it cannot find.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;
import com.cymero.ui.view.Toolbar;

/**
 * Binding for the phone entry layout: toolbar, phone field and its layout, the send button with its loader, timer and more button.
 */
public final class AuthPhoneLayoutBinding implements ViewBinding {
  /**
   * Private, so outside code reads the root only through getRoot, which returns it as a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextInputLayout tilPhoneLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivAuthPhoneBtn;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final FrameLayout flButtonContainer;

  @NonNull
  public final ProgressBar pbAuthPhoneLoader;

  /**
   * Private constructor; bind calls it with the views in field order.
   */
  private AuthPhoneLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etPhone,
      @NonNull TextView tvTimer,
      @NonNull TextInputLayout tilPhoneLayout,
      @NonNull Toolbar toolbar,
      @NonNull ImageView ivAuthPhoneBtn,
      @NonNull Button btnMore,
      @NonNull FrameLayout flButtonContainer,
      @NonNull ProgressBar pbAuthPhoneLoader) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.tvTimer = tvTimer;
    this.tilPhoneLayout = tilPhoneLayout;
    this.toolbar = toolbar;
    this.ivAuthPhoneBtn = ivAuthPhoneBtn;
    this.btnMore = btnMore;
    this.flButtonContainer = flButtonContainer;
    this.pbAuthPhoneLoader = pbAuthPhoneLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching happens afterwards, and bind runs on
    // the inflated root whether or not it was attached.
    View root = inflater.inflate(R.layout.auth_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPhoneLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.et_phone;
      // View.findViewById also tests rootView itself, so the root's own id can match here. The
      // explicit cast throws ClassCastException when the found view is not an EditText.
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = (TextView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.til_phone_layout;
      TextInputLayout tilPhoneLayout = (TextInputLayout) rootView.findViewById(id);
      if (tilPhoneLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the app's own class imported from com.cymero.ui.view, so the view with id
      // toolbar must be of that type or the cast throws.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_auth_phone_btn;
      ImageView ivAuthPhoneBtn = (ImageView) rootView.findViewById(id);
      if (ivAuthPhoneBtn == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = (Button) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.fl_button_container;
      // fl_button_container is checked before pb_auth_phone_loader, so if both are absent the
      // message names fl_button_container.
      FrameLayout flButtonContainer = (FrameLayout) rootView.findViewById(id);
      if (flButtonContainer == null) {
        break missingId;
      }

      id = R.id.pb_auth_phone_loader;
      ProgressBar pbAuthPhoneLoader = (ProgressBar) rootView.findViewById(id);
      if (pbAuthPhoneLoader == null) {
        break missingId;
      }

      // All eight lookups returned non-null by this point; the root must be a FrameLayout for the
      // cast.
      return new AuthPhoneLayoutBinding((FrameLayout) rootView, etPhone, tvTimer, tilPhoneLayout, toolbar, ivAuthPhoneBtn, btnMore, flButtonContainer, pbAuthPhoneLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
