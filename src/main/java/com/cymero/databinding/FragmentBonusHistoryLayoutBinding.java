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
 * Binds the bonus history screen, with its list, refresh, loading, empty and balance views.
 */
public final class FragmentBonusHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order differs from the field order. balanceText and emptyText are both TextView
   * and come last in that order, so a swap compiles silently.
   */
  public FragmentBonusHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull Button actionButton, @NonNull Group contentGroup,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView historyList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView balanceText,
      @NonNull TextView emptyText) {
    // Each field is assigned exactly once. The final fields cannot be reassigned after
    // construction.
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.actionButton = actionButton;
    this.contentGroup = contentGroup;
    this.emptyText = emptyText;
    this.historyList = historyList;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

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
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentBonusHistoryLayoutBinding((ConstraintLayout) rootView, toolbar,
          actionButton, contentGroup, progressBar, historyList, refreshLayout, balanceText,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
