/*
 * Connects the nineteen views of a form layout to twenty-one bindable values: seven click
 * listeners, three clickable spans, two availability flags and nine data values such as city,
 * contact method, count and time. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks contain a set bit. Seven click-forwarding callbacks are fixed
 * at construction and route taps through _internalCallbackOnClick to whichever listener field is
 * current at tap time. invalidateAll sets the full-rebind bit, which every mask includes.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.utils.StringUtils;

/**
 * Implementing the generated Listener interface lets each OnClickListener callback call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FmtExcursionBindingImpl extends FmtExcursionBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by their id and placed in bindings slots 14
        // to 18, after the tagged views that fill slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 14);
        sViewsWithIds.put(R.id.viewStepNumber2, 15);
        sViewsWithIds.put(R.id.viewHeaderStep2, 16);
        sViewsWithIds.put(R.id.acceptRulesLayout, 17);
        sViewsWithIds.put(R.id.checkAcceptRules, 18);
    }
    /**
     * The root scroll view comes from slot 0 and is kept here because the base class has no field
     * for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mCallback field forwards a click with a fixed source id. They are created once in the
     * constructor and attached to their views only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root hierarchy and fills an array of 19 slots, indices 0 to 18. The
     * private constructor then casts those slots into the base class's view fields.
     */
    public FmtExcursionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FmtExcursionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has a field to
        // handle. Each slot index must line up with the base constructor's parameter order, or a
        // view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to locate the bound view, so the
        // tag is free again for other use.
        this.btnJoin.setTag(null);
        this.editCount.setTag(null);
        this.editEmail.setTag(null);
        this.editName.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textAcceptRules.setTag(null);
        this.viewCity.setTag(null);
        this.viewDate.setTag(null);
        this.viewDeliveryType.setTag(null);
        this.viewNoCity.setTag(null);
        this.viewQuestion.setTag(null);
        this.viewRestaurant.setTag(null);
        this.viewTime.setTag(null);
        // Links this binding to the root view, so a later bind call on the same root can find the
        // existing binding.
        setRootTag(root);
        // listeners
        mCallback11 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 5);
        mCallback12 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 6);
        mCallback9 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 3);
        mCallback13 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 7);
        mCallback8 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 2);
        mCallback10 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 4);
        mCallback7 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        // Called last so the first executeBindings pass pushes every value and also wires the
        // listeners, which happens only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough, because bit 0x200000 is part of every mask in
        // executeBindings. It also replaces the initial -1.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the one the matching setter passes to notifyPropertyChanged. An id this
        // layout does not declare returns false and changes nothing.
        boolean variableSet = true;
        if (12 == variableId) {
            setCountClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setCity((ru.cymero.kfc_delivery.model.City) variable);
        }
        else if (57 == variableId) {
            setContactMethod((ru.cymero.kfc_delivery.model.KitchenTourContactMethod) variable);
        }
        else if (42 == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (27 == variableId) {
            setTimeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setRestaurant((ru.cymero.kfc_delivery.model.Restaurant) variable);
        }
        else if (8 == variableId) {
            setDeliveryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setNoCitySpan((android.text.style.ClickableSpan) variable);
        }
        else if (26 == variableId) {
            setJoinClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setHasRestaurants((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setAcceptRulesSpan((android.text.style.ClickableSpan) variable);
        }
        else if (70 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setQuestionSpan((android.text.style.ClickableSpan) variable);
        }
        else if (28 == variableId) {
            setCityClickListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setRestaurantClickListener((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setDateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (91 == variableId) {
            setHasKitchenTours((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setTime((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountClickListener(@Nullable android.view.View.OnClickListener CountClickListener) {
        this.mCountClickListener = CountClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCity(@Nullable ru.cymero.kfc_delivery.model.City City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setContactMethod(@Nullable ru.cymero.kfc_delivery.model.KitchenTourContactMethod ContactMethod) {
        this.mContactMethod = ContactMethod;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTimeClickListener(@Nullable android.view.View.OnClickListener TimeClickListener) {
        this.mTimeClickListener = TimeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setRestaurant(@Nullable ru.cymero.kfc_delivery.model.Restaurant Restaurant) {
        this.mRestaurant = Restaurant;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setDeliveryClickListener(@Nullable android.view.View.OnClickListener DeliveryClickListener) {
        this.mDeliveryClickListener = DeliveryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setNoCitySpan(@Nullable android.text.style.ClickableSpan NoCitySpan) {
        this.mNoCitySpan = NoCitySpan;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setJoinClickListener(@Nullable android.view.View.OnClickListener JoinClickListener) {
        this.mJoinClickListener = JoinClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHasRestaurants(boolean HasRestaurants) {
        this.mHasRestaurants = HasRestaurants;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAcceptRulesSpan(@Nullable android.text.style.ClickableSpan AcceptRulesSpan) {
        this.mAcceptRulesSpan = AcceptRulesSpan;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setQuestionSpan(@Nullable android.text.style.ClickableSpan QuestionSpan) {
        this.mQuestionSpan = QuestionSpan;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setCityClickListener(@Nullable android.view.View.OnClickListener CityClickListener) {
        this.mCityClickListener = CityClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setRestaurantClickListener(@Nullable android.view.View.OnClickListener RestaurantClickListener) {
        this.mRestaurantClickListener = RestaurantClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setDateClickListener(@Nullable android.view.View.OnClickListener DateClickListener) {
        this.mDateClickListener = DateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setHasKitchenTours(boolean HasKitchenTours) {
        this.mHasKitchenTours = HasKitchenTours;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.util.Date Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered: the local field count passed to
     * the base constructor is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the pending bits and then recomputes and applies only the views those bits
        // cover.
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call made during this pass sets bits
        // for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every derived value in this pass comes from one
        // consistent snapshot.
        android.view.View.OnClickListener countClickListener = mCountClickListener;
        ru.cymero.kfc_delivery.model.City city = mCity;
        ru.cymero.kfc_delivery.model.KitchenTourContactMethod contactMethod = mContactMethod;
        java.util.Date date = mDate;
        android.view.View.OnClickListener timeClickListener = mTimeClickListener;
        ru.cymero.kfc_delivery.model.Restaurant restaurant = mRestaurant;
        android.view.View.OnClickListener deliveryClickListener = mDeliveryClickListener;
        java.lang.String phone = mPhone;
        java.lang.String email = mEmail;
        android.text.style.ClickableSpan noCitySpan = mNoCitySpan;
        android.view.View.OnClickListener joinClickListener = mJoinClickListener;
        boolean hasRestaurants = mHasRestaurants;
        android.text.style.ClickableSpan acceptRulesSpan = mAcceptRulesSpan;
        java.lang.String name = mName;
        android.text.style.ClickableSpan questionSpan = mQuestionSpan;
        android.view.View.OnClickListener cityClickListener = mCityClickListener;
        android.view.View.OnClickListener restaurantClickListener = mRestaurantClickListener;
        int count = mCount;
        android.view.View.OnClickListener dateClickListener = mDateClickListener;
        boolean hasKitchenTours = mHasKitchenTours;
        java.util.Date time = mTime;

        // These defaults stand when a block is skipped. Each value is applied to a view only under
        // the same mask that computed it.
        java.lang.String cityTitle = null;
        boolean contactMethodPhone = false;
        boolean contactMethodJavaLangObjectNull = false;
        boolean contactMethodJavaLangObjectNotNull = false;
        boolean contactMethodEmail = false;
        int contactMethodPhoneViewVISIBLEViewGONE = 0;
        java.lang.String viewDeliveryTypeAndroidStringHintSelectDeliveryType = null;
        int contactMethodEmailViewVISIBLEViewGONE = 0;
        java.lang.String dateFormatDateGmt3PrettyDate = null;
        java.lang.String restaurantTitle = null;
        java.lang.CharSequence viewNoCityAndroidStringHtmlExcursionNoCityNoCitySpan = null;
        java.lang.CharSequence textAcceptRulesAndroidStringHtmlAcceptRulesAcceptRulesSpan = null;
        java.lang.CharSequence viewQuestionAndroidStringHtmlExcursionQuestionQuestionSpan = null;
        boolean countGreaterThan0 = false;
        java.lang.String timeFormatTimeGmt3Time = null;
        java.lang.String countToString = null;
        java.lang.String contactMethodGetName = null;
        java.lang.String countGreaterThan0CountToString = null;
        java.lang.String contactMethodJavaLangObjectNullContactMethodGetName = null;

        // Each mask is the variable's own bit plus 0x200000, so a value is recomputed when it
        // changed or on a full rebind.
        if ((dirtyFlags & 0x200002L) != 0) {
            if (city != null) {
                // read city.title
                cityTitle = city.getTitle();
            }
        }
        // Evaluates four tests on contactMethod at once, because one value feeds the visibility of
        // two fields plus the delivery text and its hint.
        if ((dirtyFlags & 0x200004L) != 0) {
            // read contactMethod == KitchenTourContactMethod.phone
            contactMethodPhone = (contactMethod == ru.cymero.kfc_delivery.model.KitchenTourContactMethod.phone);
            // read contactMethod == null
            contactMethodJavaLangObjectNull = (contactMethod == null);
            // read contactMethod != null
            contactMethodJavaLangObjectNotNull = (contactMethod != null);
            // read contactMethod == KitchenTourContactMethod.email
            contactMethodEmail = (contactMethod == ru.cymero.kfc_delivery.model.KitchenTourContactMethod.email);
        // Bits 22 to 31 are set only on the local copy to record which branch each conditional
        // took. Of these, only 0x10000000 (contactMethod not null) is read later, to decide
        // whether getName is called.
        if((dirtyFlags & 0x200004L) != 0) {
            if(contactMethodPhone)  {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        if((dirtyFlags & 0x200004L) != 0) {
            if(contactMethodJavaLangObjectNull)  {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        if((dirtyFlags & 0x200004L) != 0) {
            if(contactMethodJavaLangObjectNotNull)  {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        if((dirtyFlags & 0x200004L) != 0) {
            if(contactMethodEmail)  {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
            // read contactMethod == KitchenTourContactMethod.phone ? View.VISIBLE : View.GONE
            contactMethodPhoneViewVISIBLEViewGONE = contactMethodPhone ? View.VISIBLE : View.GONE;
            // read contactMethod != null ? "" : viewDeliveryType.getResources().getString(R.string.hint_select_delivery_type)
            viewDeliveryTypeAndroidStringHintSelectDeliveryType = contactMethodJavaLangObjectNotNull ? "" : viewDeliveryType.getResources().getString(R.string.hint_select_delivery_type);
            // read contactMethod == KitchenTourContactMethod.email ? View.VISIBLE : View.GONE
            contactMethodEmailViewVISIBLEViewGONE = contactMethodEmail ? View.VISIBLE : View.GONE;
        }
        // Runs only when date or the full-rebind bit changed. The formatter receives date even
        // when it is null.
        if ((dirtyFlags & 0x200008L) != 0) {
                // read DateUtils.formatDateGMT3Pretty(date)
                dateFormatDateGmt3PrettyDate = ru.cymero.kfc_delivery.utils.DateUtils.formatDateGMT3Pretty(date);
        }
        if ((dirtyFlags & 0x200020L) != 0) {
            if(restaurant != null) {
                // read restaurant.title
                restaurantTitle = restaurant.getTitle();
            }
        }
        // Combines the resource string with noCitySpan through StringUtils.makeClickableFromHtml.
        // The same pattern follows for the question and accept-rules texts.
        if ((dirtyFlags & 0x200100L) != 0) {
                // read StringUtils.makeClickableFromHtml(viewNoCity.getResources().getString(R.string.excursion_no_city), noCitySpan)
                viewNoCityAndroidStringHtmlExcursionNoCityNoCitySpan = StringUtils.makeClickableFromHtml(viewNoCity.getResources().getString(R.string.excursion_no_city), noCitySpan);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
                // read StringUtils.makeClickableFromHtml(viewQuestion.getResources().getString(R.string.excursion_question), questionSpan)
                viewQuestionAndroidStringHtmlExcursionQuestionQuestionSpan = StringUtils.makeClickableFromHtml(viewQuestion.getResources().getString(R.string.excursion_question), questionSpan);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
                // read StringUtils.makeClickableFromHtml(textAcceptRules.getResources().getString(R.string.accept_rules), acceptRulesSpan)
                textAcceptRulesAndroidStringHtmlAcceptRulesAcceptRulesSpan = StringUtils.makeClickableFromHtml(textAcceptRules.getResources().getString(R.string.accept_rules), acceptRulesSpan);
        }
        // For example, count 3 makes countGreaterThan0 true and sets 0x2000000, so "3" is computed
        // below. Count 0 or a negative count sets 0x1000000 instead.
        if ((dirtyFlags & 0x220000L) != 0) {
                // read count > 0
            countGreaterThan0 = count > 0;
            if((dirtyFlags & 0x220000L) != 0) {
                if(countGreaterThan0)  {
                        dirtyFlags |= 0x2000000L;
                }
                else  {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x300000L) != 0) {
                // read DateUtils.formatTimeGMT3(time)
                timeFormatTimeGmt3Time = ru.cymero.kfc_delivery.utils.DateUtils.formatTimeGMT3(time);
        }
        // Computed only on the count > 0 branch. Otherwise countToString stays null, but the later
        // choice picks "" in that case.
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read Integer.toString(count)
                countToString = java.lang.Integer.toString(count);
        }
        // getName needs a Context and a non-null value, so it is called only when the not-null
        // branch bit was set.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if(contactMethod != null) {
                // read contactMethod.getName(getRoot().getContext())
                contactMethodGetName = contactMethod.getName(getRoot().getContext());
            }
        }
        // The final editCount text: with count 3 it is "3", with count 0 it is "" rather than "0".
        if ((dirtyFlags & 0x220000L) != 0) {
                // read count > 0 ? Integer.toString(count) : ""
                countGreaterThan0CountToString = countGreaterThan0 ? countToString : "";
        }
        // A null contact method shows "" instead of calling getName.
        if ((dirtyFlags & 0x200004L) != 0) {
                // read contactMethod == null ? "" : contactMethod.getName(getRoot().getContext())
                contactMethodJavaLangObjectNullContactMethodGetName = contactMethodJavaLangObjectNull ? "" : contactMethodGetName;
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {
            // Listeners are attached only on a full rebind because the callbacks never change. A
            // listener setter changes only the field that the callback reads at tap time.
            this.btnJoin.setOnClickListener(mCallback13);
            this.editCount.setOnClickListener(mCallback11);
            this.viewCity.setOnClickListener(mCallback7);
            this.viewDate.setOnClickListener(mCallback9);
            this.viewDeliveryType.setOnClickListener(mCallback12);
            this.viewRestaurant.setOnClickListener(mCallback8);
            this.viewTime.setOnClickListener(mCallback10);
        }
        // Shares the count mask, so the text is set only when countGreaterThan0CountToString was
        // computed in this pass.
        if ((dirtyFlags & 0x220000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCount, countGreaterThan0CountToString);
        }
        if ((dirtyFlags & 0x208000L) != 0) {
            // The email field takes the email variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, email);
        }
        if ((dirtyFlags & 0x200080L) != 0) {
            // The phone field takes the phone variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, phone);
        }
        // With contactMethod email, editEmail becomes VISIBLE, editPhone GONE, the hint "" and the
        // text the method's name. With null, both fields are GONE, the hint comes from resources
        // and the text is "".
        if ((dirtyFlags & 0x200004L) != 0) {
            this.editEmail.setVisibility(contactMethodEmailViewVISIBLEViewGONE);
            this.editPhone.setVisibility(contactMethodPhoneViewVISIBLEViewGONE);
            this.viewDeliveryType.setHint(viewDeliveryTypeAndroidStringHintSelectDeliveryType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDeliveryType, contactMethodJavaLangObjectNullContactMethodGetName);
        }
        if ((dirtyFlags & 0x201000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, name);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAcceptRules, textAcceptRulesAndroidStringHtmlAcceptRulesAcceptRulesSpan);
        }
        if ((dirtyFlags & 0x200002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCity, cityTitle);
        }
        // Uses bit 0x80000, so both pickers switch state together whenever hasKitchenTours
        // changes.
        if ((dirtyFlags & 0x280000L) != 0) {
            this.viewDate.setEnabled(hasKitchenTours);
            this.viewTime.setEnabled(hasKitchenTours);
        }
        if ((dirtyFlags & 0x200008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDate, dateFormatDateGmt3PrettyDate);
        }
        if ((dirtyFlags & 0x200100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNoCity, viewNoCityAndroidStringHtmlExcursionNoCityNoCitySpan);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewQuestion, viewQuestionAndroidStringHtmlExcursionQuestionQuestionSpan);
        }
        // Only the enabled state depends on hasRestaurants. The title text has its own mask below.
        if ((dirtyFlags & 0x200400L) != 0) {
            this.viewRestaurant.setEnabled(hasRestaurants);
        }
        if ((dirtyFlags & 0x200020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewRestaurant, restaurantTitle);
        }
        // Mask 0x300000 is bit 20 (time) plus the full-rebind bit.
        if ((dirtyFlags & 0x300000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTime, timeFormatTimeGmt3Time);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // restaurantClickListener
        android.view.View.OnClickListener restaurantClickListener = mRestaurantClickListener;
        // countClickListener != null
        boolean countClickListenerJavaLangObjectNull = false;
        // dateClickListener != null
        boolean dateClickListenerJavaLangObjectNull = false;
        // timeClickListener
        android.view.View.OnClickListener timeClickListener = mTimeClickListener;
        // countClickListener
        android.view.View.OnClickListener countClickListener = mCountClickListener;
        // restaurantClickListener != null
        boolean restaurantClickListenerJavaLangObjectNull = false;
        // joinClickListener
        android.view.View.OnClickListener joinClickListener = mJoinClickListener;
        // dateClickListener
        android.view.View.OnClickListener dateClickListener = mDateClickListener;
        // timeClickListener != null
        boolean timeClickListenerJavaLangObjectNull = false;
        // deliveryClickListener != null
        boolean deliveryClickListenerJavaLangObjectNull = false;
        // joinClickListener != null
        boolean joinClickListenerJavaLangObjectNull = false;
        // deliveryClickListener
        android.view.View.OnClickListener deliveryClickListener = mDeliveryClickListener;
        // cityClickListener
        android.view.View.OnClickListener cityClickListener = mCityClickListener;
        // cityClickListener != null
        boolean cityClickListenerJavaLangObjectNull = false;



        // A null listener makes the tap a no-op, and a source id outside 1 to 7 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                cityClickListenerJavaLangObjectNull = (cityClickListener) != (null);
                if (cityClickListenerJavaLangObjectNull) {
                    cityClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                restaurantClickListenerJavaLangObjectNull = (restaurantClickListener) != (null);
                if (restaurantClickListenerJavaLangObjectNull) {
                    restaurantClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                dateClickListenerJavaLangObjectNull = (dateClickListener) != (null);
                if (dateClickListenerJavaLangObjectNull) {
                    dateClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                timeClickListenerJavaLangObjectNull = (timeClickListener) != (null);
                if (timeClickListenerJavaLangObjectNull) {
                    timeClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                countClickListenerJavaLangObjectNull = (countClickListener) != (null);
                if (countClickListenerJavaLangObjectNull) {
                    countClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                deliveryClickListenerJavaLangObjectNull = (deliveryClickListener) != (null);
                if (deliveryClickListenerJavaLangObjectNull) {
                    deliveryClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                joinClickListenerJavaLangObjectNull = (joinClickListener) != (null);
                if (joinClickListenerJavaLangObjectNull) {
                    joinClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Bits 0 to 20 belong one each to the variables listed below, and bit 21 forces a full rebind.
     * Bits 22 to 31 are set only on executeBindings' local copy. The initial -1 is replaced by
     * invalidateAll in the constructor before any pass reads it.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): countClickListener
        flag 1 (0x2L): city
        flag 2 (0x4L): contactMethod
        flag 3 (0x8L): date
        flag 4 (0x10L): timeClickListener
        flag 5 (0x20L): restaurant
        flag 6 (0x40L): deliveryClickListener
        flag 7 (0x80L): phone
        flag 8 (0x100L): noCitySpan
        flag 9 (0x200L): joinClickListener
        flag 10 (0x400L): hasRestaurants
        flag 11 (0x800L): acceptRulesSpan
        flag 12 (0x1000L): name
        flag 13 (0x2000L): questionSpan
        flag 14 (0x4000L): cityClickListener
        flag 15 (0x8000L): email
        flag 16 (0x10000L): restaurantClickListener
        flag 17 (0x20000L): count
        flag 18 (0x40000L): dateClickListener
        flag 19 (0x80000L): hasKitchenTours
        flag 20 (0x100000L): time
        flag 21 (0x200000L): null
        flag 22 (0x400000L): contactMethod == KitchenTourContactMethod.email ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): contactMethod == KitchenTourContactMethod.email ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): count > 0 ? Integer.toString(count) : ""
        flag 25 (0x2000000L): count > 0 ? Integer.toString(count) : ""
        flag 26 (0x4000000L): contactMethod != null ? "" : viewDeliveryType.getResources().getString(R.string.hint_select_delivery_type)
        flag 27 (0x8000000L): contactMethod != null ? "" : viewDeliveryType.getResources().getString(R.string.hint_select_delivery_type)
        flag 28 (0x10000000L): contactMethod == null ? "" : contactMethod.getName(getRoot().getContext())
        flag 29 (0x20000000L): contactMethod == null ? "" : contactMethod.getName(getRoot().getContext())
        flag 30 (0x40000000L): contactMethod == KitchenTourContactMethod.phone ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): contactMethod == KitchenTourContactMethod.phone ? View.VISIBLE : View.GONE
    flag mapping end*/
}
