/*
 * Inflates or binds auth_sms_layout, holding a private FrameLayout root and seven required views:
 * the app Toolbar, a Button, an EditText, two ProgressBars and two TextViews. bind walks the ids
 * in field order with View.findViewById and explicit casts. When a lookup returns null, it reports
 * that id through a NullPointerException carrying its resource name.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;
import com.cymero.ui.view.Toolbar;

/**
 * Binding for the sms code layout: toolbar, code field, new-code button, loaders, timer and the phone line.
 */
public final class AuthSmsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ProgressBar pbGetCodeLoader;

  @NonNull
  public final ProgressBar pbAuthSmsLoader;

  @NonNull
  public final TextView tvSmsTimer;

  @NonNull
  public final TextView tvSendToPhone;

  /**
   * Only bind calls this private constructor, after every view has been found.
   */
  private AuthSmsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull Button btnGetCode,
      @NonNull EditText etSms,
      @NonNull ProgressBar pbGetCodeLoader,
      @NonNull ProgressBar pbAuthSmsLoader,
      @NonNull TextView tvSmsTimer,
      @NonNull TextView tvSendToPhone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnGetCode = btnGetCode;
    this.etSms = etSms;
    this.pbGetCodeLoader = pbGetCodeLoader;
    this.pbAuthSmsLoader = pbAuthSmsLoader;
    this.tvSmsTimer = tvSmsTimer;
    this.tvSendToPhone = tvSendToPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent afterwards when requested; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.auth_sms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSmsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // findViewById checks rootView and all its descendants. A match of the wrong type throws
      // ClassCastException from the cast instead of reaching the null check.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = (Button) rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = (EditText) rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.pb_get_code_loader;
      // The two ProgressBars are told apart only by id: pb_get_code_loader goes to pbGetCodeLoader
      // and pb_auth_sms_loader to pbAuthSmsLoader.
      ProgressBar pbGetCodeLoader = (ProgressBar) rootView.findViewById(id);
      if (pbGetCodeLoader == null) {
        break missingId;
      }

      id = R.id.pb_auth_sms_loader;
      ProgressBar pbAuthSmsLoader = (ProgressBar) rootView.findViewById(id);
      if (pbAuthSmsLoader == null) {
        break missingId;
      }

      id = R.id.tv_sms_timer;
      TextView tvSmsTimer = (TextView) rootView.findViewById(id);
      if (tvSmsTimer == null) {
        break missingId;
      }

      id = R.id.tv_send_to_phone;
      TextView tvSendToPhone = (TextView) rootView.findViewById(id);
      if (tvSendToPhone == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. Several share a type, such as the two
      // ProgressBars and the two TextViews, so a swap would compile but store the wrong views.
      return new AuthSmsLayoutBinding((FrameLayout) rootView, toolbar, btnGetCode, etSms, pbGetCodeLoader, pbAuthSmsLoader, tvSmsTimer, tvSendToPhone);
    }
    // Reached only by a break, with id still set to the lookup that returned null; for example,
    // tv_send_to_phone when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
