/*
 * Holds typed references to the views of the activity_gallery layout, plus a bindable slot for a
 * GalleryActivity view model. Callers use these fields instead of looking views up by id. Each
 * static inflate and bind method ends in the base class with R.layout.activity_gallery. The
 * overloads without a component fill in DataBindingUtil's default component and then delegate to
 * the deprecated forms. A concrete subclass implements setViewModel and decides how the stored
 * view model drives the views.
 */
package im.threads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import im.threads.R;
import im.threads.internal.activities.GalleryActivity;
import im.threads.internal.widget.CustomFontButton;
import im.threads.internal.widget.CustomFontEditText;
import im.threads.internal.widget.CustomFontTextView;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityRoot;

    @NonNull
    public final FrameLayout bottomButtons;

    @NonNull
    public final CustomFontButton cancel;

    @NonNull
    public final ImageButton clearSearchButton;

    @NonNull
    public final CustomFontTextView nothingFoundLabel;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final CustomFontEditText searchEditText;

    @NonNull
    public final RelativeLayout searchLabelLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final ImageButton searchPhoto;

    @NonNull
    public final CustomFontTextView searchPhotoTitle;

    @NonNull
    public final CustomFontButton send;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Bindable view-model slot. It starts null, and here it is only read back through
     * getViewModel; writes belong to the subclass's setViewModel.
     */
    @Bindable
    protected GalleryActivity mViewModel;

    /**
     * Receives the views already located, in a fixed order, and stores them. Several parameters
     * share a type (RelativeLayout, ImageButton, CustomFontButton), so a reordered argument list
     * would still compile but would wire the wrong views.
     */
    protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activityRoot, FrameLayout bottomButtons, CustomFontButton cancel,
            ImageButton clearSearchButton, CustomFontTextView nothingFoundLabel,
            RecyclerView recycler, CustomFontEditText searchEditText,
            RelativeLayout searchLabelLayout, LinearLayout searchLayout,
            ImageButton searchPhoto, CustomFontTextView searchPhotoTitle,
            CustomFontButton send, Toolbar toolbar) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRoot = activityRoot;
        this.bottomButtons = bottomButtons;
        this.cancel = cancel;
        this.clearSearchButton = clearSearchButton;
        this.nothingFoundLabel = nothingFoundLabel;
        this.recycler = recycler;
        this.searchEditText = searchEditText;
        this.searchLabelLayout = searchLabelLayout;
        this.searchLayout = searchLayout;
        this.searchPhoto = searchPhoto;
        this.searchPhotoTitle = searchPhotoTitle;
        this.send = send;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the view model, which may be null, and schedule a rebind so the views
     * reflect it.
     */
    public abstract void setViewModel(@Nullable GalleryActivity viewModel);

    @Nullable
    public GalleryActivity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths reach
        // inflateInternal. attachToRoot keeps its LayoutInflater meaning: when true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: it ends up inflating with a null root and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from activity_gallery. The cast relies on the
        // base class returning the binding registered for that layout.
        return (ActivityGalleryBinding) bind(component, view, R.layout.activity_gallery);
    }
}
