/*
 * Declares the view handles and bindable variables of the feedback form layout, together with
 * static factories that either inflate R.layout.fmt_feedback or attach to a view already inflated
 * from it. The constructor sets the ten view fields once from what a subclass passes in. The three
 * variables live in protected fields that subclasses write through the abstract setters, and the
 * getters only read them. Each inflate and bind overload that takes no component delegates to the
 * overload taking DataBindingUtil's default component.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.FeedbackSubject;

public abstract class FmtFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextView confidentialTerms;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final FrameLayout layoutContinue;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText name;

  @NonNull
  public final MaskedEditText phone;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView viewSubject;

  /**
   * The implementing class reads this and shows its name in viewSubject; a null subject leaves
   * that text unset.
   */
  @Bindable
  protected FeedbackSubject mSubject;

  /**
   * The implementation never installs this directly on a view; a shared callback looks it up on
   * each tap of viewSubject.
   */
  @Bindable
  protected View.OnClickListener mSubjectClickListener;

  /**
   * Defaults to false, and in the implementation false hides both the phone field and the TextView
   * beside it.
   */
  @Bindable
  protected boolean mPhoneVisible;

  /**
   * _localFieldCount is the number of observable child objects this binding tracks; the
   * implementing class passes 0.
   */
  protected FmtFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, TextView confidentialTerms, EditText email, EditText lastName,
      FrameLayout layoutContinue, EditText message, EditText name, MaskedEditText phone,
      NestedScrollView scroll, TextView viewSubject) {
    // The super call must come first; after it, each view field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.confidentialTerms = confidentialTerms;
    this.email = email;
    this.lastName = lastName;
    this.layoutContinue = layoutContinue;
    this.message = message;
    this.name = name;
    this.phone = phone;
    this.scroll = scroll;
    this.viewSubject = viewSubject;
  }

  public abstract void setSubject(@Nullable FeedbackSubject subject);

  @Nullable
  public FeedbackSubject getSubject() {
    return mSubject;
  }

  public abstract void setSubjectClickListener(@Nullable View.OnClickListener subjectClickListener);

  @Nullable
  public View.OnClickListener getSubjectClickListener() {
    return mSubjectClickListener;
  }

  public abstract void setPhoneVisible(boolean phoneVisible);

  public boolean getPhoneVisible() {
    return mPhoneVisible;
  }

  @NonNull
  public static FmtFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so callers need no knowledge of binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot set to true adds the inflated view to root; otherwise
    // root is used only for layout parameters.
    return ViewDataBinding.<FmtFeedbackBinding>inflateInternal(inflater, R.layout.fmt_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FmtFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FmtFeedbackBinding>inflateInternal(inflater, R.layout.fmt_feedback, null, false, component);
  }

  public static FmtFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fmt_feedback instead of inflating a new one.
    return (FmtFeedbackBinding)bind(component, view, R.layout.fmt_feedback);
  }
}
