package com.cymero.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.Button;
import com.cymero.ui.view.Toolbar;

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
}
