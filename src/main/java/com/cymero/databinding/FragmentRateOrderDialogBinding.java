/*
 * Binds the fragment_rate_order_dialog layout to typed fields: text views, a rating widget, a
 * grid, a switch, a close icon, a send button and an included loader. inflate builds the tree and
 * passes its root to bind. bind finds each id in turn, wraps include_loader in its own binding,
 * and throws as soon as one id is absent. Callers get a complete object or none, and then read its
 * final fields.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.order.RateView;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for fragment_rate_order_dialog: the root and the 8 views its callers use.
 */
public final class FragmentRateOrderDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * android.widget.GridLayout, not the androidx gridlayout class. The view with this id must
   * match, or bind fails the cast.
   */
  @NonNull
  public final GridLayout glRateItems;

  @NonNull
  public final TextView tvComment;

  /**
   * The view with rate_order must be the app's RateView or a subclass.
   */
  @NonNull
  public final RateView rateOrder;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvRateSubtitle;

  /**
   * A nested binding, not a view. Its getRoot returns the view found under include_loader.
   */
  @NonNull
  public final LoaderFullscreenBlockingBinding includeLoader;

  @NonNull
  public final TextView tvIndicateReasonMsg;

  /**
   * The app's own Button class, so btn_send must be declared with it or a subclass of it.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivClose;

  /**
   * Must be android.widget.Switch or a subclass. A switch class that does not extend it throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Switch switchContactMe;

  private FragmentRateOrderDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle,
      @NonNull GridLayout glRateItems, @NonNull TextView tvComment, @NonNull RateView rateOrder,
      @NonNull TextView tvRateTitle, @NonNull TextView tvRateSubtitle,
      @NonNull LoaderFullscreenBlockingBinding includeLoader,
      @NonNull TextView tvIndicateReasonMsg, @NonNull Button btnSend, @NonNull ImageView ivClose, @NonNull Switch switchContactMe) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.glRateItems = glRateItems;
    this.tvComment = tvComment;
    this.rateOrder = rateOrder;
    this.tvRateTitle = tvRateTitle;
    this.tvRateSubtitle = tvRateSubtitle;
    this.includeLoader = includeLoader;
    this.tvIndicateReasonMsg = tvIndicateReasonMsg;
    this.btnSend = btnSend;
    this.ivClose = ivClose;
    this.switchContactMe = switchContactMe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rate_order_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateOrderDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.gl_rate_items;
      GridLayout glRateItems = ViewBindings.findChildViewById(rootView, id);
      if (glRateItems == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.rate_order;
      RateView rateOrder = ViewBindings.findChildViewById(rootView, id);
      if (rateOrder == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_rate_subtitle;
      TextView tvRateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSubtitle == null) {
        break missingId;
      }

      id = R.id.include_loader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, before the later lookups
      // run.
      LoaderFullscreenBlockingBinding binding_includeLoader = LoaderFullscreenBlockingBinding.bind(includeLoader);

      id = R.id.tv_indicate_reason_msg;
      TextView tvIndicateReasonMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicateReasonMsg == null) {
        break missingId;
      }
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.switch_contact_me;
      Switch switchContactMe = ViewBindings.findChildViewById(rootView, id);
      if (switchContactMe == null) {
        break missingId;
      }


      // Six arguments are TextViews. Their order must follow the constructor's parameters, because
      // a swap compiles but puts the wrong view in a field.
      return new FragmentRateOrderDialogBinding((FrameLayout) rootView, tvTitle, glRateItems,
          tvComment, rateOrder, tvRateTitle, tvRateSubtitle, binding_includeLoader,
          tvIndicateReasonMsg, btnSend, ivClose, switchContactMe);
    }
    // For example, if every view up to btn_send is found and iv_close is absent, id holds
    // R.id.iv_close, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
