/*
 * Binds the restaurant schedule screen: a closed-state container plus seven day value views and
 * seven matching day title views, fourteen text views in all. inflate creates the root from
 * restaurant_schedule_fragment and passes it to bind. bind checks clClosed first, then the Monday
 * to Sunday values, then the Monday to Sunday titles, and builds the binding only if all fifteen
 * are present. The binding keeps only final references and has no other state.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for restaurant_schedule_fragment: the root and the 15 views its callers use.
 */
public final class RestaurantScheduleFragmentBinding implements ViewBinding {
  /**
   * The same object getRoot() returns; bind casts it, so the layout's root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * It is looked up first, so a layout lacking it reports cl_closed even if other views are absent
   * too.
   */
  @NonNull
  public final ConstraintLayout clClosed;

  /**
   * Each day has a value field and a separate title field. bind resolves all seven values before
   * any title, which is also the constructor's argument order.
   */
  @NonNull
  public final TextView tvScheduleMonday;

  @NonNull
  public final TextView tvScheduleTuesday;

  @NonNull
  public final TextView tvScheduleWednesday;

  @NonNull
  public final TextView tvScheduleThursday;

  @NonNull
  public final TextView tvScheduleFriday;

  @NonNull
  public final TextView tvScheduleSaturday;

  @NonNull
  public final TextView tvScheduleSunday;

  /**
   * The title views begin here, one per day from Monday to Sunday, matching the value fields
   * above.
   */
  @NonNull
  public final TextView tvScheduleMondayTitle;

  @NonNull
  public final TextView tvScheduleTuesdayTitle;

  @NonNull
  public final TextView tvScheduleWednesdayTitle;

  @NonNull
  public final TextView tvScheduleThursdayTitle;

  @NonNull
  public final TextView tvScheduleFridayTitle;

  @NonNull
  public final TextView tvScheduleSaturdayTitle;

  @NonNull
  public final TextView tvScheduleSundayTitle;

  /**
   * Argument order must match the call at the end of bind. Fourteen TextView parameters sit in a
   * row, so a swapped pair would still compile and would quietly store a title view in a value
   * field, or the reverse.
   */
  private RestaurantScheduleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clClosed, @NonNull TextView tvScheduleMonday,
      @NonNull TextView tvScheduleTuesday, @NonNull TextView tvScheduleWednesday,
      @NonNull TextView tvScheduleThursday, @NonNull TextView tvScheduleFriday,
      @NonNull TextView tvScheduleSaturday, @NonNull TextView tvScheduleSunday,
      @NonNull TextView tvScheduleMondayTitle, @NonNull TextView tvScheduleTuesdayTitle,
      @NonNull TextView tvScheduleWednesdayTitle, @NonNull TextView tvScheduleThursdayTitle,
      @NonNull TextView tvScheduleFridayTitle, @NonNull TextView tvScheduleSaturdayTitle,
      @NonNull TextView tvScheduleSundayTitle) {
    this.rootView = rootView;
    this.clClosed = clClosed;
    this.tvScheduleMonday = tvScheduleMonday;
    this.tvScheduleTuesday = tvScheduleTuesday;
    this.tvScheduleWednesday = tvScheduleWednesday;
    this.tvScheduleThursday = tvScheduleThursday;
    this.tvScheduleFriday = tvScheduleFriday;
    this.tvScheduleSaturday = tvScheduleSaturday;
    this.tvScheduleSunday = tvScheduleSunday;
    this.tvScheduleMondayTitle = tvScheduleMondayTitle;
    this.tvScheduleTuesdayTitle = tvScheduleTuesdayTitle;
    this.tvScheduleWednesdayTitle = tvScheduleWednesdayTitle;
    this.tvScheduleThursdayTitle = tvScheduleThursdayTitle;
    this.tvScheduleFridayTitle = tvScheduleFridayTitle;
    this.tvScheduleSaturdayTitle = tvScheduleSaturdayTitle;
    this.tvScheduleSundayTitle = tvScheduleSundayTitle;
  }

  /**
   * Returns the same instance as rootView, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without parent layout params and unattached; the caller must add getRoot()
   * somewhere.
   */
  @NonNull
  public static RestaurantScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attaching is a separate step that needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static RestaurantScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_schedule_fragment, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so if a view is missing the exception is thrown after parent
      // already holds the new root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantScheduleFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id at the lookup that failed. The block returns only when every one of the
    // fifteen checks passes.
    missingId: {
      id = R.id.cl_closed;
      ConstraintLayout clClosed = ViewBindings.findChildViewById(rootView, id);
      if (clClosed == null) {
        break missingId;
      }

      id = R.id.tv_schedule_monday;
      TextView tvScheduleMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleMonday == null) {
        break missingId;
      }

      id = R.id.tv_schedule_tuesday;
      TextView tvScheduleTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTuesday == null) {
        break missingId;
      }

      id = R.id.tv_schedule_wednesday;
      TextView tvScheduleWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleWednesday == null) {
        break missingId;
      }

      id = R.id.tv_schedule_thursday;
      TextView tvScheduleThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleThursday == null) {
        break missingId;
      }

      id = R.id.tv_schedule_friday;
      TextView tvScheduleFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleFriday == null) {
        break missingId;
      }

      id = R.id.tv_schedule_saturday;
      TextView tvScheduleSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSaturday == null) {
        break missingId;
      }

      id = R.id.tv_schedule_sunday;
      TextView tvScheduleSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSunday == null) {
        break missingId;
      }

      // Reaching this point means all seven day value views were found; the titles are checked
      // from here on in the same Monday to Sunday order.
      id = R.id.tv_schedule_monday_title;
      TextView tvScheduleMondayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleMondayTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_tuesday_title;
      TextView tvScheduleTuesdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTuesdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_wednesday_title;
      TextView tvScheduleWednesdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleWednesdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_thursday_title;
      TextView tvScheduleThursdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleThursdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_friday_title;
      TextView tvScheduleFridayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleFridayTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_saturday_title;
      TextView tvScheduleSaturdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSaturdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_sunday_title;
      TextView tvScheduleSundayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSundayTitle == null) {
        break missingId;
      }

      // This is the only path that returns. The cast requires the root to be a FrameLayout, else
      // ClassCastException.
      return new RestaurantScheduleFragmentBinding((FrameLayout) rootView, clClosed,
          tvScheduleMonday, tvScheduleTuesday, tvScheduleWednesday, tvScheduleThursday,
          tvScheduleFriday, tvScheduleSaturday, tvScheduleSunday, tvScheduleMondayTitle,
          tvScheduleTuesdayTitle, tvScheduleWednesdayTitle, tvScheduleThursdayTitle,
          tvScheduleFridayTitle, tvScheduleSaturdayTitle, tvScheduleSundayTitle);
    }
    // Example: if only tv_schedule_sunday_title is absent, all fourteen earlier lookups succeed,
    // id ends as R.id.tv_schedule_sunday_title, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
