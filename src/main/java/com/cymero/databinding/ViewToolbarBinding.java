package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * @brief ViewBinding for view_toolbar.xml
 * @note This class is auto-generated
 */
public final class ViewToolbarBinding implements ViewBinding {

  /**
   * @brief The content layout of the view
   */
  @NonNull
  public final ConstraintLayout clToolbarRoot;

  /**
   * @brief The divider view
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * @brief The left icon view
   */
  @NonNull
  public final ImageView ivStartAction;

  /**
   * @brief The root layout of the view
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * @brief The right icon view
   */
  @NonNull
  public final ImageView ivEndAction;

  /**
   * @brief The title text view
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * @brief Constructor for the ViewBinding
   * @param root The root layout of the view
   * @param contentLayout The content layout of the view
   * @param leftIcon The left icon view
   * @param rightIcon The right icon view
   * @param titleText The title text view
   * @param dividerView The divider view
   */
  public ViewToolbarBinding(
      @NonNull LinearLayout root,
      @NonNull ConstraintLayout clToolbarRoot,
      @NonNull ImageView ivStartAction,
      @NonNull ImageView ivEndAction,
      @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    // The constructor takes the root as "root" but stores it in rootLayout; arguments are
    // positional, so swapping leftIcon and rightIcon at a call site would compile and silently
    // bind the wrong icons.
    this.rootLayout = root;
    this.clToolbarRoot = clToolbarRoot;
    this.ivStartAction = ivStartAction;
    this.ivEndAction = ivEndAction;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * @brief Returns the root layout of the view
   * @return The root layout of the view
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer LinearLayout, not contentLayout, so the divider is included when the
    // toolbar is attached.
    return rootLayout;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.clToolbarRoot;
      ConstraintLayout clToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarRoot == null) {
        break missingId;
      }

      id = R.id.ivStartAction;
      ImageView ivStartAction = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAction == null) {
        break missingId;
      }

      id = R.id.ivEndAction;
      ImageView ivEndAction = ViewBindings.findChildViewById(rootView, id);
      if (ivEndAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ViewToolbarBinding((LinearLayout) rootView, clToolbarRoot, ivStartAction, ivEndAction,
          tvTitle, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
