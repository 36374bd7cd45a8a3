/*
 * Holds the bonus history screen's views: toolbar, history list inside a swipe-refresh container,
 * loading spinner, and an error state made of a group, a title, a message and a repeat button.
 * inflate builds the tree from fragment_bonus_history_layout and calls bind. bind finds eight ids
 * under the ConstraintLayout root in the constructor's parameter order and builds the binding only
 * if all of them are present.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.Toolbar;

import ru.cymero.kfc_delivery.R;

/**
 * Each field is public final, so callers use the views directly, and the references are fixed once
 * bind returns.
 */
public final class FragmentBonusHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBonusHistoryErrorTitle;

  /**
   * Typed as the imported custom Button, not android.widget.Button, so the view under this id must
   * be of that custom class.
   */
  @NonNull
  public final Button btnBonusHistoryRepeatLoad;

  /**
   * A ConstraintLayout Group: setting its visibility also applies to the views it references, so
   * the error state can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupErrorState;

  @NonNull
  public final TextView tvBonusHistoryErrorMessage;

  @NonNull
  public final RecyclerView rvBonusHistory;

  @NonNull
  public final ProgressBar pbBonusHistoryLoading;

  /**
   * The swipe-to-refresh container; bind finds it and the history list by separate ids, so both
   * must have their own id in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout srlBonusHistoryList;

  @NonNull
  public final Toolbar bonusHistoryToolbar;

  /**
   * The parameter order differs from the field order. tvBonusHistoryErrorTitle and tvBonusHistoryErrorMessage are both TextView
   * and come last in that order, so a swap compiles silently.
   */
  public FragmentBonusHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar bonusHistoryToolbar, @NonNull Button btnBonusHistoryRepeatLoad, @NonNull Group groupErrorState,
      @NonNull ProgressBar pbBonusHistoryLoading, @NonNull RecyclerView rvBonusHistory,
      @NonNull SwipeRefreshLayout srlBonusHistoryList, @NonNull TextView tvBonusHistoryErrorTitle,
      @NonNull TextView tvBonusHistoryErrorMessage) {
    this.rootView = rootView;
    this.tvBonusHistoryErrorTitle = tvBonusHistoryErrorTitle;
    this.btnBonusHistoryRepeatLoad = btnBonusHistoryRepeatLoad;
    this.groupErrorState = groupErrorState;
    this.tvBonusHistoryErrorMessage = tvBonusHistoryErrorMessage;
    this.rvBonusHistory = rvBonusHistory;
    this.pbBonusHistoryLoading = pbBonusHistoryLoading;
    this.srlBonusHistoryList = srlBonusHistoryList;
    this.bonusHistoryToolbar = bonusHistoryToolbar;
  }

  /**
   * Returns the root typed as View; the ConstraintLayout is also available through the rootView
   * field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sizes the root here; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_bonus_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusHistoryLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order of lookups decides which id is reported when several are missing: the toolbar is
      // checked first, so it is named ahead of any later gap.
      id = R.id.bonus_history_toolbar;
      Toolbar bonusHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bonusHistoryToolbar == null) {
        break missingId;
      }

      id = R.id.btn_bonus_history_repeat_load;
      Button btnBonusHistoryRepeatLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnBonusHistoryRepeatLoad == null) {
        break missingId;
      }

      id = R.id.group_error_state;
      // Group extends View, so it is found by id like any other child.
      Group groupErrorState = ViewBindings.findChildViewById(rootView, id);
      if (groupErrorState == null) {
        break missingId;
      }

      id = R.id.pb_bonus_history_loading;
      ProgressBar pbBonusHistoryLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbBonusHistoryLoading == null) {
        break missingId;
      }

      id = R.id.rv_bonus_history;
      RecyclerView rvBonusHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusHistory == null) {
        break missingId;
      }

      id = R.id.srl_bonus_history_list;
      SwipeRefreshLayout srlBonusHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (srlBonusHistoryList == null) {
        break missingId;
      }

      // The title and message TextViews are told apart only by their ids and are looked up in that
      // order, which matches their constructor positions.
      id = R.id.tv_bonus_history_error_title;
      TextView tvBonusHistoryErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusHistoryErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus_history_error_message;
      TextView tvBonusHistoryErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusHistoryErrorMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; two TextViews at the end mean swapping
      // them would compile and show title text in the message view.
      return new FragmentBonusHistoryLayoutBinding((ConstraintLayout) rootView, bonusHistoryToolbar,
          btnBonusHistoryRepeatLoad, groupErrorState, pbBonusHistoryLoading, rvBonusHistory, srlBonusHistoryList, tvBonusHistoryErrorTitle,
          tvBonusHistoryErrorMessage);
    }
    // Example: if only tv_bonus_history_error_message is absent, the other seven lookups succeed,
    // id still holds that id, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
