package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * @brief ViewBinding for view_toolbar.xml
 * @note This class is auto-generated
 */
public final class ViewToolbarBinding implements ViewBinding {

  /**
   * @brief The content layout of the view
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * @brief The divider view
   */
  @NonNull
  public final View dividerView;

  /**
   * @brief The left icon view
   */
  @NonNull
  public final ImageView leftIcon;

  /**
   * @brief The root layout of the view
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * @brief The right icon view
   */
  @NonNull
  public final ImageView rightIcon;

  /**
   * @brief The title text view
   */
  @NonNull
  public final TextView titleText;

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
      @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon,
      @NonNull TextView titleText,
      @NonNull View dividerView) {
    // The constructor takes the root as "root" but stores it in rootLayout; arguments are
    // positional, so swapping leftIcon and rightIcon at a call site would compile and silently
    // bind the wrong icons.
    this.rootLayout = root;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.dividerView = dividerView;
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
}
