/*
 * Holds typed references to the views of the fragment_chat layout, plus one bindable
 * ObservableField<String>. The views include a RecyclerView, several edit fields and image
 * buttons, a Material Slider, record widgets, a swipe-refresh layout and a toolbar. Callers obtain
 * an instance through an inflate or bind method; each of these ends in the base class with
 * R.layout.fragment_chat. The concrete subclass implements setInputTextObservable and decides how
 * that field reaches the views. This class only hands the field back through the getter.
 */
package im.threads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.slider.Slider;

import im.threads.R;
import im.threads.internal.views.MySwipeRefreshLayout;
import im.threads.internal.views.WelcomeScreen;
import im.threads.internal.widget.CustomFontButton;
import im.threads.internal.widget.CustomFontEditText;
import im.threads.internal.widget.CustomFontTextView;
import im.threads.internal.widget.text_view.InputQuotedMessageAuthorTextView;
import im.threads.internal.widget.text_view.InputQuotedMessageTextView;
import im.threads.internal.widget.text_view.ToolbarSubtitleTextView;
import im.threads.internal.widget.text_view.ToolbarTitleTextView;

public abstract class FragmentChatBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so it refers to the views of
     * a single inflated layout for the binding's lifetime. Inflating again produces a new binding
     * with new views.
     */
    @NonNull
    public final ImageButton addAttachment;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageButton chatBackButton;

    @NonNull
    public final FrameLayout chatContent;

    @NonNull
    public final RelativeLayout chatRoot;

    @NonNull
    public final ToolbarTitleTextView consultName;

    @NonNull
    public final LinearLayout consultTitle;

    @NonNull
    public final ImageButton contentCopy;

    @NonNull
    public final LinearLayout copyControls;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View delimeter;

    @NonNull
    public final LinearLayout flEmpty;

    @NonNull
    public final CustomFontEditText inputEditView;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final ImageButton popupMenuButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView quoteButtonPlayPause;

    @NonNull
    public final ImageButton quoteClear;

    @NonNull
    public final TextView quoteDuration;

    @NonNull
    public final InputQuotedMessageAuthorTextView quoteHeader;

    @NonNull
    public final ImageView quoteImage;

    @NonNull
    public final LinearLayout quoteLayout;

    @NonNull
    public final ImageButton quotePast;

    /**
     * Slider from Material Components, not a platform seek bar.
     */
    @NonNull
    public final Slider quoteSlider;

    @NonNull
    public final InputQuotedMessageTextView quoteText;

    /**
     * These record widgets come from the com.devlomi.record_view library rather than the platform.
     */
    @NonNull
    public final RecordButton recordButton;

    @NonNull
    public final RecordView recordView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageButton reply;

    @NonNull
    public final ImageView scrollDownButton;

    @NonNull
    public final ConstraintLayout scrollDownButtonContainer;

    @NonNull
    public final CustomFontEditText search;

    @NonNull
    public final AppCompatImageButton searchDownIb;

    @NonNull
    public final RelativeLayout searchLo;

    @NonNull
    public final CustomFontButton searchMore;

    @NonNull
    public final AppCompatImageButton searchUpIb;

    @NonNull
    public final ImageButton sendMessage;

    @NonNull
    public final ToolbarSubtitleTextView subtitle;

    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEmptyStateHint;

    @NonNull
    public final CustomFontTextView unreadMsgCount;

    @NonNull
    public final View unreadMsgSticker;

    @NonNull
    public final WelcomeScreen welcome;

    /**
     * Bindable input-text holder. It stays null until the subclass's setter stores a value, and
     * getInputTextObservable returns the stored reference as is.
     */
    @Bindable
    protected ObservableField<String> mInputTextObservable;

    /**
     * Arguments arrive in the same order as the fields. Many share a type, such as ImageButton,
     * LinearLayout, CustomFontEditText and AppCompatImageButton, so a misordered call compiles but
     * silently swaps views.
     */
    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton addAttachment, LinearLayout bottomLayout, ImageButton chatBackButton,
            FrameLayout chatContent, RelativeLayout chatRoot, ToolbarTitleTextView consultName,
            LinearLayout consultTitle, ImageButton contentCopy, LinearLayout copyControls,
            View delimeter, LinearLayout flEmpty, CustomFontEditText inputEditView,
            LinearLayout inputLayout, ImageButton popupMenuButton, ProgressBar progressBar,
            ImageView quoteButtonPlayPause, ImageButton quoteClear, TextView quoteDuration,
            InputQuotedMessageAuthorTextView quoteHeader, ImageView quoteImage,
            LinearLayout quoteLayout, ImageButton quotePast, Slider quoteSlider,
            InputQuotedMessageTextView quoteText, RecordButton recordButton, RecordView recordView,
            RecyclerView recycler, ImageButton reply, ImageView scrollDownButton,
            ConstraintLayout scrollDownButtonContainer, CustomFontEditText search,
            AppCompatImageButton searchDownIb, RelativeLayout searchLo, CustomFontButton searchMore,
            AppCompatImageButton searchUpIb, ImageButton sendMessage,
            ToolbarSubtitleTextView subtitle, MySwipeRefreshLayout swipeRefresh, Toolbar toolbar,
            TextView tvEmptyStateHint, CustomFontTextView unreadMsgCount, View unreadMsgSticker,
            WelcomeScreen welcome) {
        // _localFieldCount sizes the base class's table of observables that the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAttachment = addAttachment;
        this.bottomLayout = bottomLayout;
        this.chatBackButton = chatBackButton;
        this.chatContent = chatContent;
        this.chatRoot = chatRoot;
        this.consultName = consultName;
        this.consultTitle = consultTitle;
        this.contentCopy = contentCopy;
        this.copyControls = copyControls;
        this.delimeter = delimeter;
        this.flEmpty = flEmpty;
        this.inputEditView = inputEditView;
        this.inputLayout = inputLayout;
        this.popupMenuButton = popupMenuButton;
        this.progressBar = progressBar;
        this.quoteButtonPlayPause = quoteButtonPlayPause;
        this.quoteClear = quoteClear;
        this.quoteDuration = quoteDuration;
        this.quoteHeader = quoteHeader;
        this.quoteImage = quoteImage;
        this.quoteLayout = quoteLayout;
        this.quotePast = quotePast;
        this.quoteSlider = quoteSlider;
        this.quoteText = quoteText;
        this.recordButton = recordButton;
        this.recordView = recordView;
        this.recycler = recycler;
        this.reply = reply;
        this.scrollDownButton = scrollDownButton;
        this.scrollDownButtonContainer = scrollDownButtonContainer;
        this.search = search;
        this.searchDownIb = searchDownIb;
        this.searchLo = searchLo;
        this.searchMore = searchMore;
        this.searchUpIb = searchUpIb;
        this.sendMessage = sendMessage;
        this.subtitle = subtitle;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvEmptyStateHint = tvEmptyStateHint;
        this.unreadMsgCount = unreadMsgCount;
        this.unreadMsgSticker = unreadMsgSticker;
        this.welcome = welcome;
    }

    /**
     * Subclass contract: store the field, which may be null, then schedule a rebind so the views
     * follow the new source.
     */
    public abstract void setInputTextObservable(@Nullable ObservableField<String> inputTextObservable);

    @Nullable
    public ObservableField<String> getInputTextObservable() {
        return mInputTextObservable;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and passes root and attachToRoot through
        // unchanged. When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fragment_chat layout id, so switching the layout
        // resource only touches these calls and the one in bind.
        return inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: it delegates so that the layout is inflated with a null root and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, LayoutInflater has no container against which to resolve the layout's
        // root layout parameters.
        return inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_chat; it supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base class returning the binding type registered for
        // fragment_chat.
        return (FragmentChatBinding) bind(component, view, R.layout.fragment_chat);
    }
}
