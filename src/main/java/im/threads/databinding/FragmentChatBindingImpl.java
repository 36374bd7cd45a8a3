/*
 * Binds the chat screen's layout to its views and keeps the message input's text two-way synced
 * with an ObservableField<String>. The constructor maps 43 view slots, hands them to the
 * superclass as typed fields and marks everything dirty so a first bind is queued. Setting the
 * observable, or a change inside it, raises bits in mDirtyFlags, the shared state guarded by
 * synchronized(this). executeBindings takes and clears those bits, pushes the observable's value
 * into the input view and, on a full rebind, attaches a watcher whose listener writes typed text
 * back into the observable.
 */
package im.threads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import im.threads.BR;
import im.threads.R;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 0 and 1 are not
        // listed; the constructor uses bindings[0] as the root RelativeLayout and bindings[1] as
        // the input edit text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_more, 2);
        sViewsWithIds.put(R.id.chat_content, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.welcome, 6);
        sViewsWithIds.put(R.id.scroll_down_button_container, 7);
        sViewsWithIds.put(R.id.scroll_down_button, 8);
        sViewsWithIds.put(R.id.unread_msg_sticker, 9);
        sViewsWithIds.put(R.id.unread_msg_count, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.quote_layout, 12);
        sViewsWithIds.put(R.id.quote_past, 13);
        sViewsWithIds.put(R.id.quote_image, 14);
        sViewsWithIds.put(R.id.quote_button_play_pause, 15);
        sViewsWithIds.put(R.id.quote_slider, 16);
        sViewsWithIds.put(R.id.quote_header, 17);
        sViewsWithIds.put(R.id.quote_text, 18);
        sViewsWithIds.put(R.id.quote_duration, 19);
        sViewsWithIds.put(R.id.quote_clear, 20);
        sViewsWithIds.put(R.id.delimeter, 21);
        sViewsWithIds.put(R.id.input_layout, 22);
        sViewsWithIds.put(R.id.add_attachment, 23);
        sViewsWithIds.put(R.id.send_message, 24);
        sViewsWithIds.put(R.id.record_view, 25);
        sViewsWithIds.put(R.id.record_button, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.chat_back_button, 28);
        sViewsWithIds.put(R.id.copy_controls, 29);
        sViewsWithIds.put(R.id.reply, 30);
        sViewsWithIds.put(R.id.content_copy, 31);
        sViewsWithIds.put(R.id.consult_title, 32);
        sViewsWithIds.put(R.id.consult_name, 33);
        sViewsWithIds.put(R.id.subtitle, 34);
        sViewsWithIds.put(R.id.search_lo, 35);
        sViewsWithIds.put(R.id.search, 36);
        sViewsWithIds.put(R.id.search_down_ib, 37);
        sViewsWithIds.put(R.id.search_up_ib, 38);
        sViewsWithIds.put(R.id.popup_menu_button, 39);
        sViewsWithIds.put(R.id.fl_empty, 40);
        sViewsWithIds.put(R.id.progress_bar, 41);
        sViewsWithIds.put(R.id.tv_empty_state_hint, 42);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the input's current text and stores it in the observable. If no observable has
        // been set, typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mInputTextObservable.get()
            //         is mInputTextObservable.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditView);
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.String> mInputTextObservable = FragmentChatBindingImpl.this.mInputTextObservable;
            // mInputTextObservable != null
            boolean mInputTextObservableJavaLangObjectNull = false;

            mInputTextObservableJavaLangObjectNull = (mInputTextObservable) != (null);
            if (mInputTextObservableJavaLangObjectNull) {

                mInputTextObservable.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the observable changed and bit 0x2 means a full rebind. The value -1L marks
     * every bit dirty until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one slot for each index from 0 to 42, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setInputTextObservable fills as slot 0.
        // Each cast must match the view type that sits at that slot in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (im.threads.internal.widget.text_view.ToolbarTitleTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (im.threads.internal.widget.CustomFontEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (im.threads.internal.widget.text_view.InputQuotedMessageAuthorTextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (com.google.android.material.slider.Slider) bindings[16]
            , (im.threads.internal.widget.text_view.InputQuotedMessageTextView) bindings[18]
            , (com.devlomi.record_view.RecordButton) bindings[26]
            , (com.devlomi.record_view.RecordView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (im.threads.internal.widget.CustomFontEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (im.threads.internal.widget.CustomFontButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[24]
            , (im.threads.internal.widget.text_view.ToolbarSubtitleTextView) bindings[34]
            , (im.threads.internal.views.MySwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (im.threads.internal.widget.CustomFontTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (im.threads.internal.views.WelcomeScreen) bindings[6]
            );
        this.chatRoot.setTag(null);
        this.inputEditView.setTag(null);
        setRootTag(root);
        // Queues the first bind so the text watcher is attached even if no observable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping a pending 0x1 loses nothing, because
                // executeBindings tests the mask 0x3, which also covers 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a partial 0x1 change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable the layout accepts. Any other id returns false so the caller
        // can tell it was not applied. A value of the wrong type fails the unchecked cast with
        // ClassCastException.
        if (BR.inputTextObservable == variableId) {
            setInputTextObservable((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputTextObservable(@Nullable androidx.databinding.ObservableField<java.lang.String> InputTextObservable) {
        // Moves the change listener in slot 0 to the new observable, so its later changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, InputTextObservable);
        this.mInputTextObservable = InputTextObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputTextObservable);
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputTextObservable(androidx.databinding.ObservableField<java.lang.String> InputTextObservable, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark the
        // text dirty. Returning true lets the superclass queue a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives mid-bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field im.threads.databinding.FragmentChatBinding.InputTextObservable
        androidx.databinding.ObservableField<java.lang.String> inputTextObservable = mInputTextObservable;
        // field im.threads.databinding.FragmentChatBinding.InputTextObservable.get()
        java.lang.String inputTextObservableGet = null;
        // inputTextObservable != null
        boolean inputTextObservableJavaLangObjectNull = false;

        // Example: after setInputTextObservable the bits are 0x1, so only the text is refreshed.
        // After the constructor they are 0x2, so the text is refreshed and the watcher is
        // attached.
        if ((dirtyFlags & 0x3L) != 0) {
            // read im.threads.databinding.FragmentChatBinding.InputTextObservable
            inputTextObservable = mInputTextObservable;


            inputTextObservableJavaLangObjectNull = (inputTextObservable) != (null);
            if (inputTextObservableJavaLangObjectNull) {

                // With a null observable this stays null, and the input is given null text.
                inputTextObservableGet = inputTextObservable.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text has not changed. This
            // keeps the listener's write-back from looping into another setText and resetting the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditView, inputTextObservableGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind, so the watcher is not re-added on every text change. The
            // three null callbacks leave the inverse listener as its only action.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditViewandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inputTextObservable
        flag 1 (0x2L): null
    flag mapping end*/
}
