/*
 * Inflates or binds cart_email_layout: a ConstraintLayout root with nine required views. They are
 * TextViews, a View, an EditText, an ImageView, the app's Button class and a SwitchMaterial. bind
 * searches them in field order and throws a NullPointerException built from the first missing id.
 * CartBottomSheetFragmentBinding builds its includeCartEmail field from this same bind.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the e-receipt email block, with a constraint layout root: titles, the email field with its
 * background, clear and ready buttons, and the send-receipt switch.
 */
public final class CartEmailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEmailSubtitle;

  @NonNull
  public final AppCompatTextView tvEmailSubtitleClickable;

  @NonNull
  public final View viewEditBg;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView ivClearEmail;

  /**
   * This Button is com.cymero.ui.view.Button, not android.widget.Button. bind casts the btn_ready
   * view to that class, so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final Button btnReady;

  @NonNull
  public final TextView tvSendBillToEmail;

  @NonNull
  public final SwitchMaterial swBillToEmail;

  /**
   * Private; only bind calls it, after all nine views were found.
   */
  private CartEmailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmailTitle,
      @NonNull TextView tvEmailSubtitle,
      @NonNull AppCompatTextView tvEmailSubtitleClickable,
      @NonNull View viewEditBg,
      @NonNull EditText edtEmail,
      @NonNull ImageView ivClearEmail,
      @NonNull Button btnReady,
      @NonNull TextView tvSendBillToEmail,
      @NonNull SwitchMaterial swBillToEmail) {
    this.rootView = rootView;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailSubtitle = tvEmailSubtitle;
    this.tvEmailSubtitleClickable = tvEmailSubtitleClickable;
    this.viewEditBg = viewEditBg;
    this.edtEmail = edtEmail;
    this.ivClearEmail = ivClearEmail;
    this.btnReady = btnReady;
    this.tvSendBillToEmail = tvSendBillToEmail;
    this.swBillToEmail = swBillToEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the ConstraintLayout itself; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.cart_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEmailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      // tv_email_subtitle may be any TextView but tv_email_subtitle_clickable must be an
      // AppCompatTextView. Each cast is checked on its own, and a wrong type throws
      // ClassCastException.
      id = R.id.tv_email_subtitle;
      TextView tvEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_email_subtitle_clickable;
      AppCompatTextView tvEmailSubtitleClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSubtitleClickable == null) {
        break missingId;
      }

      // view_edit_bg is accepted as any View, so only its presence is checked.
      id = R.id.view_edit_bg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.iv_clear_email;
      ImageView ivClearEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEmail == null) {
        break missingId;
      }

      id = R.id.btn_ready;
      Button btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.tv_send_bill_to_email;
      TextView tvSendBillToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendBillToEmail == null) {
        break missingId;
      }

      id = R.id.sw_bill_to_email;
      // Last lookup; a missing sw_bill_to_email is reported only after the other eight were found.
      SwitchMaterial swBillToEmail = ViewBindings.findChildViewById(rootView, id);
      if (swBillToEmail == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Argument order must follow the constructor,
      // since the TextView slots would accept each other's views.
      return new CartEmailLayoutBinding((ConstraintLayout) rootView, tvEmailTitle, tvEmailSubtitle, tvEmailSubtitleClickable, viewEditBg, edtEmail, ivClearEmail, btnReady, tvSendBillToEmail, swBillToEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
