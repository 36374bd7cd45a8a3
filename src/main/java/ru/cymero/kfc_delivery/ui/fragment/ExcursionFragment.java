/*
 * Runs a sign-up form for a kitchen tour, where each choice narrows the next: city, then
 * restaurants that have tours, then date, then time slot, followed by participant count, name and
 * contact details. Picking a city loads that city's restaurants from cache, then their tours, and
 * keeps only restaurants that have tours. Picking a restaurant groups its tours by date, and
 * picking a date lists its times; each setter resets the choices below it. Every input change runs
 * bindMakeButton, which enables the join button only when the whole form is valid. A successful
 * join shows a dialog, then a confirmation screen, then closes the activity through chained
 * onActivityResult calls.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.databinding.FmtExcursionBinding;
import ru.cymero.kfc_delivery.manager.KitchenTourManager;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.FeedbackSubject;
import ru.cymero.kfc_delivery.model.KitchenTour;
import ru.cymero.kfc_delivery.model.KitchenTourContactMethod;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.model.RestaurantsFilter;
import ru.cymero.kfc_delivery.ui.SimpleTextWatcher;
import ru.cymero.kfc_delivery.ui.activity.FeedbackActivity;
import ru.cymero.kfc_delivery.ui.activity.SelectCityActivity;
import ru.cymero.kfc_delivery.ui.activity.SelectRestaurantActivity;
import ru.cymero.kfc_delivery.ui.activity.WebActivity;
import ru.cymero.kfc_delivery.ui.adapter.ItemAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.utils.DateUtils;
import ru.cymero.kfc_delivery.utils.StringUtils;
import ru.cymero.kfc_delivery.utils.UIUtils;
import ru.tinkoff.decoro.FormattedTextChangeListener;
import ru.tinkoff.decoro.MaskDescriptor;
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser;
import ru.tinkoff.decoro.watchers.DescriptorFormatWatcher;
import ru.tinkoff.decoro.watchers.FormatWatcher;

public class ExcursionFragment extends BaseFragment<FmtExcursionBinding> {

    /**
     * Request codes that onActivityResult uses to route each returned result; a code with no case
     * there is ignored.
     */
    private static final int REQUEST_CITY = 1015;
    private static final int REQUEST_SENT = 1018;
    private static final int REQUEST_FEEDBACK = 1022;
    private static final int REQUEST_RESTAURANT = 1025;
    private static final int REQUEST_NEXT = 1023;

    /**
     * Date keys of mKitchenToursByDate as formatted strings, in chronological order once initDates
     * fills them.
     */
    private ItemAdapter<String> mDatesAdapter;
    private ItemAdapter<String> mCountAdapter;
    private ItemAdapter<KitchenTourContactMethod> mContactMethodAdapter;
    /**
     * Tours for the selected date, one entry per time slot, sorted by datetime in setDate.
     */
    private ItemAdapter<KitchenTour> mKitchenToursAdapter;

    /**
     * Selection state lives on the fragment rather than the binding, so it outlives a rebuilt view
     * and is pushed back into the new binding at the end of onViewCreated.
     */
    private City mCity;
    private List<Restaurant> mRestaurants = new ArrayList<>();
    private Restaurant mRestaurant;
    private KitchenTour mKitchenTour;
    private String mName;
    /**
     * Stays 0 until a participant count is picked; bindMakeButton requires it to be above 0.
     */
    private int mCount;
    private String mPhone;
    private String mEmail;
    private KitchenTourContactMethod mContactMethod;

    /**
     * Tours keyed by restaurant id, filled by initTours; restaurants with no key here are dropped
     * from mRestaurants.
     */
    private final Map<Long, List<KitchenTour>> mKitchenToursByRestaurants = new HashMap<>();
    /**
     * Tours of the selected restaurant grouped by formatted date string; rebuilt from scratch on
     * each initDates call.
     */
    private final Map<String, List<KitchenTour>> mKitchenToursByDate = new HashMap<>();
    /**
     * Phone mask watcher; its mask's filled() gates the join button, and its unformatted text is
     * what gets sent.
     */
    private FormatWatcher mFormatWatcher;

    public static ExcursionFragment newInstance() {
        return new ExcursionFragment();
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_excursion;
    }

    @Override
    protected CharSequence getTitle() {
        return "";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = getContext();

        mBinding.btnClose.setOnClickListener(v -> {
            Activity a = getActivity();
            if (a != null) {
                a.finish();
            }
        });

        // Adapters are built only when null, so they and their selected positions survive a
        // recreated view.
        if (mDatesAdapter == null) {
            mDatesAdapter = new ItemAdapter<String>(context, new LinkedList<>()).setFormatter(new ItemAdapter.Formatter<String>() {
                @Override
                public String getName(String s) {
                    return DateUtils.formatDateGMT3Pretty(DateUtils.parseDateGMT3(s));
                }

                @Override
                public boolean isEnabled(int position, String item) {
                    // A date is selectable if at least one tour on it is available; a date with no
                    // list in the map is disabled.
                    final List<KitchenTour> tours = mKitchenToursByDate.get(item);
                    if (tours != null) {
                        for (final KitchenTour tour : tours) {
                            if (tour.isAvailable()) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
        }

        if (mKitchenToursAdapter == null) {
            // Shows each tour as a time and disables slots whose tour is not available.
            mKitchenToursAdapter = new ItemAdapter<KitchenTour>(context, new ArrayList<>()).setFormatter(new ItemAdapter.Formatter<KitchenTour>() {
                @Override
                public String getName(KitchenTour s) {
                    return DateUtils.formatTimeGMT3(s.getDatetime());
                }

                @Override
                public boolean isEnabled(int position, KitchenTour item) {
                    return item.isAvailable();
                }
            });
        }

        if (mCountAdapter == null) {
            // The position of each choice plus 1 equals the participant count.
            mCountAdapter = new ItemAdapter<>(context, Arrays.asList("1", "2"));
        }

        if (mContactMethodAdapter == null) {
            // Lists every contact method constant, labelled through its own getName(context).
            mContactMethodAdapter = new ItemAdapter<KitchenTourContactMethod>(context, Arrays.asList(KitchenTourContactMethod.values())).setFormatter(new ItemAdapter.Formatter<KitchenTourContactMethod>() {
                @Override
                public String getName(KitchenTourContactMethod s) {
                    return s.getName(context);
                }
            });
        }

        mBinding.setCityClickListener(v -> {
            sendEvent2(Event2.KITCHEN_TOUR_CITY_CLICK);
            UIUtils.hideKeyboard(getActivity());
            SelectCityActivity.start(this, REQUEST_CITY, mCity);
        });

        //------------no city---------------
        mBinding.viewNoCity.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.setNoCitySpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UIUtils.hideKeyboard(getActivity());
                FeedbackActivity.start(ExcursionFragment.this, REQUEST_FEEDBACK, FeedbackSubject.NO_CITY);
            }
        });
        //----------------------------------

        mBinding.setRestaurantClickListener(v -> {
            sendEvent2(Event2.KITCHEN_TOUR_RESTAURANT_CLICK);
            UIUtils.hideKeyboard(getActivity());
            // Passes the list already narrowed to restaurants that have tours.
            SelectRestaurantActivity.start(this, REQUEST_RESTAURANT, mRestaurants);
        });

        mBinding.setDateClickListener(v -> {
            sendEvent2(Event2.KITCHEN_TOUR_DATE_CLICK);
            UIUtils.hideKeyboard(getActivity());
            // The popup opens only with more than one date; with exactly one, initDates has
            // already selected it.
            if (mDatesAdapter.getCount() > 1) {
                ListPopupWindow listPopupWindow = makePopupWindow(mBinding.viewDate, mDatesAdapter, (parent, view1, position, id) -> {
                    setDate(mDatesAdapter.getItem(position));
                    mDatesAdapter.setSelectedPos(position);
                });
                listPopupWindow.show();
                // Selection is set after show so the list that show creates scrolls to the current
                // date.
                listPopupWindow.setSelection(mDatesAdapter.getSelectedPos());
            }
        });
        mBinding.setTimeClickListener(v -> {
            sendEvent2(Event2.KITCHEN_TOUR_TIME_CLICK);
            UIUtils.hideKeyboard(getActivity());
            // Same rule as dates: a single time slot is already chosen by setDate.
            if (mKitchenToursAdapter.getCount() > 1) {
                ListPopupWindow listPopupWindow = makePopupWindow(mBinding.viewTime, mKitchenToursAdapter, (parent, view1, position, id) -> {
                    setKitchenTour(mKitchenToursAdapter.getItem(position));
                    mKitchenToursAdapter.setSelectedPos(position);
                });
                listPopupWindow.show();
                listPopupWindow.setSelection(mKitchenToursAdapter.getSelectedPos());
            }
        });

        mBinding.setCountClickListener(v -> {
            sendEvent2(Event2.KITCHEN_TOUR_PARTICIPANTS_CLICK);
            UIUtils.hideKeyboard(getActivity());
            ListPopupWindow listPopupWindow = makePopupWindow(mBinding.editCount, mCountAdapter, (parent, view1, position, id) -> {
                        // Picking the already selected count does nothing.
                        if (position == mCountAdapter.getSelectedPos()) {
                            return;
                        }
                        mCountAdapter.setSelectedPos(position);
                        // Position 0 gives a count of 1, position 1 a count of 2.
                        mCount = position + 1;
                        mBinding.setCount(mCount);
                        bindMakeButton();
                    }
            );

            listPopupWindow.show();
            listPopupWindow.setSelection(mCountAdapter.getSelectedPos());
        });

        mBinding.editName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Name is stored as typed; bindMakeButton only checks that it is not empty.
                mName = s.toString();
                bindMakeButton();
            }
        });
        mBinding.editName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                sendEvent2(Event2.KITCHEN_TOUR_NAME_CLICK);
            }
        });

        mBinding.setDeliveryClickListener(v -> {
            sendEvent2(Event2.KITCHEN_TOUR_CHANNEL_CLICK);
            UIUtils.hideKeyboard(getActivity());
            ListPopupWindow listPopupWindow = makePopupWindow(mBinding.viewDeliveryType, mContactMethodAdapter,
                    (parent, view1, position, id) -> {
                        KitchenTourContactMethod method = mContactMethodAdapter.getItem(position);
                        // Re-picking the current method is ignored, so the other channel's value
                        // is not cleared again.
                        if (mContactMethod == method) {
                            return;
                        }
                        setContactMethod(method);
                        mContactMethodAdapter.setSelectedPos(position);
                    });
            listPopupWindow.show();
            listPopupWindow.setSelection(mContactMethodAdapter.getSelectedPos());
        });

        //---------------setup phone input-------------------
        MaskDescriptor mi = MaskDescriptor.ofRawMask("+7(9__) ___-__-__");
        mi.setHideHardcodedHead(true);
        mFormatWatcher = new DescriptorFormatWatcher(new PhoneNumberUnderscoreSlotsParser(), mi);
        mFormatWatcher.installOn(mBinding.editPhone);
        mFormatWatcher.setCallback(new FormattedTextChangeListener() {
            @Override
            public void onTextFormatted(FormatWatcher watcher, String formatted) {
                // Stores the formatted text and revalidates after every formatted change.
                mPhone = formatted;
                bindMakeButton();
            }

            @Override
            public boolean beforeFormatting(String oldValue, String newValue) {
                return false;
            }
        });
        mBinding.editPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                sendEvent2(Event2.KITCHEN_TOUR_PHONE_CLICK);
            }
            // this trick has to defer emulation of empty phone field fill after focus will change
            mBinding.editPhone.post(() -> {
                // On gaining focus, an empty field gets the fixed prefix. On losing focus, a field
                // holding only that prefix is emptied again, so an untouched field shows as blank.
                Editable text = mBinding.editPhone.getText();
                if (hasFocus && text.length() == 0) {
                    mBinding.editPhone.setText("+7(9");
                } else if (!hasFocus && TextUtils.equals("+7(9", text)) {
                    mBinding.editPhone.setText("");
                }
            });
        });
        //----------------------------------------------------

        mBinding.editEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Email is stored raw; StringUtils.isValidEmail checks it only when email is the
                // contact method.
                mEmail = s.toString();
                bindMakeButton();
            }
        });
        mBinding.editEmail.setOnFocusChangeListener((v, hasFocus) -> {
        });

        //----------question--------------
        mBinding.viewQuestion.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.setQuestionSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UIUtils.hideKeyboard(getActivity());
                FeedbackActivity.start(ExcursionFragment.this, REQUEST_FEEDBACK, FeedbackSubject.EXCURSION);
            }
        });
        //-------------------------------

        mBinding.checkAcceptRules.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Accepting or un-accepting the rules rechecks the form.
                bindMakeButton();
            }
        });

        mBinding.textAcceptRules.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.setAcceptRulesSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UIUtils.hideKeyboard(getActivity());
                WebActivity.openPrivacyPolicy(ExcursionFragment.this);
            }
        });
        // Runs once with the current state, so a fresh form starts with the join button disabled.
        bindMakeButton();

        mBinding.setJoinClickListener(v -> {
            sendEvent2(Event2.KITCHEN_TOUR_CONFIRM_TOUR_SEND);
            sendFirebaseEvent(new BaseEvent("confirm_tour"));
            UIUtils.hideKeyboard(getActivity());
            // The phone is sent as digits only: the mask's unformatted string with every non-digit
            // removed.
            final String phone = StringUtils.removeNonDigits(mFormatWatcher.getMask().toUnformattedString());
            // On success the information dialog is opened with REQUEST_SENT, so its OK result
            // continues the flow in onActivityResult.
            executeWithProgress(getKitchenTourManager().join(mKitchenTour, mName, mCount, mContactMethod, phone, mEmail, false),
                    r -> showDialog(InformationDialog.newInstance(ExcursionFragment.this, REQUEST_SENT, getString(R.string.msg_join_to_excursion_sent))),
                    true);
        });

        // Pushes the retained selection state into the new binding, and executePendingBindings
        // applies it at once instead of on the next frame.
        mBinding.setCity(mCity);
        mBinding.setHasRestaurants(mRestaurants.size() > 0);
        mBinding.setRestaurant(mRestaurant);
        mBinding.setHasKitchenTours(mKitchenToursAdapter.getCount() > 0);
        mBinding.setDate(mKitchenTour == null ? null : mKitchenTour.getDatetime());
        mBinding.setTime(mKitchenTour == null ? null : mKitchenTour.getDatetime());
        mBinding.setCount(mCount);
        mBinding.setName(mName);
        mBinding.setContactMethod(mContactMethod);
        mBinding.setPhone(mPhone);
        mBinding.setEmail(mEmail);
        mBinding.executePendingBindings();
        mBinding.viewDeliveryType.requestLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; the city and restaurant cases read the serializable extras
        // named "city" and "restaurant".
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_RESTAURANT:
                    setRestaurant((Restaurant) data.getSerializableExtra("restaurant"));
                    break;
                case REQUEST_CITY:
                    setCity((City) data.getSerializableExtra("city"));
                    break;
                case REQUEST_SENT:
                    // The confirmation screen is created with REQUEST_NEXT, and its OK result
                    // finishes the activity in the next case.
                    replaceFragment(ExcursionConfirmationFragment.newInstance(this, REQUEST_NEXT), true);
                    break;
                case REQUEST_NEXT:
                    finishActivity();
                    break;
            }
        }
    }

    private void bindMakeButton() {
        // Contact details count only for the selected method: phone needs a completely filled
        // mask, email needs a valid address. With no method chosen, the button stays disabled.
        boolean valid = mBinding.checkAcceptRules.isChecked() &&
                mCity != null &&
                mRestaurant != null &&
                mKitchenTour != null &&
                mCount > 0 &&
                !TextUtils.isEmpty(mName) &&
                ((mContactMethod == KitchenTourContactMethod.phone && mFormatWatcher.getMask().filled()) ||
                        (mContactMethod == KitchenTourContactMethod.email && StringUtils.isValidEmail(mEmail)));
        mBinding.btnJoin.setEnabled(valid);
    }

    private void setCity(City city) {
        // A city equal to the current one still reloads when the restaurant list is empty, for
        // example after a load that found no tours.
        if (!City.equals(mCity, city) || mRestaurants == null || mRestaurants.size() <= 0) {
            mCity = city;
            mBinding.setCity(mCity);
            // Clearing the restaurant first also clears dates, times and the tour, so no old tour
            // stays selected for a new city.
            setRestaurant(null);
            initRestaurants(city);
        }
    }

    private void initRestaurants(City city) {
        // The list is emptied before loading; a null city leaves it empty and starts no request.
        mRestaurants.clear();
        if (city != null) {
            final RestaurantsFilter filter = new RestaurantsFilter();
            filter.cityId = city.getId();
            filter.withExcursion = true;
            // Asks the cache for the city's restaurants that offer excursions. The waiting
            // indicator is shown on subscribe and hidden later by initTours or
            // initRestaurantsWithTours, or here on error.
            execute(getCommonManager().getRestaurantsFromCache(filter, null), disposable -> showWaiting(true),
                    r -> initTours(r), e -> {
                        showWaiting(false);
                        showError(e);
                    }, false);
        }
    }

    private void initTours(Collection<Restaurant> restaurants) {
        // Emptied before the request and again in the callback, so the map holds only the latest
        // response.
        mKitchenToursByRestaurants.clear();
        if (restaurants != null && !restaurants.isEmpty()) {
            // Fetches tours for all loaded restaurants in one call; the result maps restaurant id
            // to its tours.
            execute(getKitchenTourManager().getKitchenTours(restaurants.toArray(new Restaurant[0])), disposable -> showWaiting(true),
                    r -> {
                        mKitchenToursByRestaurants.clear();
                        if (r != null) {
                            mKitchenToursByRestaurants.putAll(r);
                        }
                        initRestaurantsWithTours(restaurants);
                    }, e -> {
                        showWaiting(false);
                        showError(e);
                    }, true);
        } else {
            // No restaurants to query: the waiting indicator is hidden and the form shows that
            // there are no restaurants.
            showWaiting(false);
            mBinding.setHasRestaurants(false);
            mBinding.executePendingBindings();
        }
    }

    private void initRestaurantsWithTours(Collection<Restaurant> restaurants) {
        showWaiting(true);
        // Keeps only restaurants whose id has tours. The filter runs on the io scheduler and the
        // list is swapped on the main thread.
        Observable.fromIterable(restaurants).filter(e -> mKitchenToursByRestaurants.containsKey(e.getId())).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    showWaiting(false);
                    mRestaurants.clear();
                    mRestaurants.addAll(r);
                    mBinding.setHasRestaurants(mRestaurants.size() > 0);
                    mBinding.executePendingBindings();
                }, e -> {
                    showWaiting(false);
                    showError(e);
                });
    }

    private void setRestaurant(Restaurant restaurant) {
        // Choosing the same restaurant, by Restaurant.equals, changes nothing; otherwise its dates
        // are rebuilt.
        if (!Restaurant.equals(mRestaurant, restaurant)) {
            mRestaurant = restaurant;
            mBinding.setRestaurant(mRestaurant);
            initDates(mRestaurant);
        }
    }

    private void initDates(Restaurant restaurant) {
        mKitchenToursByDate.clear();
        if (restaurant != null) {
            final List<KitchenTour> kitchenTours = mKitchenToursByRestaurants.get(restaurant.getId());
            if (kitchenTours != null) {
                // Tours sharing a day go into one list; for example, tours at 10:00 and 14:00 on
                // the same day share one date key.
                for (final KitchenTour kt : kitchenTours) {
                    final String date = DateUtils.formatDateGMT3(kt.getDatetime());
                    List<KitchenTour> l = mKitchenToursByDate.get(date);
                    if (l == null) {
                        l = new LinkedList<>();
                        mKitchenToursByDate.put(date, l);
                    }
                    l.add(kt);
                }
            }
        }

        mDatesAdapter.clear();
        if (mKitchenToursByDate.size() > 0) {
            final LinkedList<String> dates = new LinkedList<>(mKitchenToursByDate.keySet());
            // Dates are ordered by parsing each key back to a date, so the order follows the
            // calendar, not the string.
            Collections.sort(dates, (o1, o2) -> {
                return DateUtils.parseDateGMT3(o1).compareTo(DateUtils.parseDateGMT3(o2));
            });
            mDatesAdapter.addAll(dates);
        }
        // A single date is chosen automatically; otherwise null is passed, which clears the time
        // list and the tour.
        if (mKitchenToursByDate.size() == 1) {
            setDate(new ArrayList<>(mKitchenToursByDate.keySet()).get(0));
        } else {
            setDate(null);
        }

        // Tells the binding whether the restaurant has any tours, after the date and time lists
        // are rebuilt.
        mBinding.setHasKitchenTours(mKitchenToursByDate.size() > 0);
    }

    private void setDate(String date) {
        mBinding.setDate(DateUtils.parseDateGMT3(date));
        mKitchenToursAdapter.clear();
        // A null or unknown date finds no list in the HashMap, leaving the time list empty.
        final List<KitchenTour> kitchenTours = mKitchenToursByDate.get(date);
        if (kitchenTours != null) {
            // Sorts the stored list in place by datetime, so it also stays sorted in
            // mKitchenToursByDate.
            Collections.sort(kitchenTours, (o1, o2) -> {
                return o1.getDatetime().compareTo(o2.getDatetime());
            });
            mKitchenToursAdapter.addAll(kitchenTours);
        }
        // One time slot is chosen automatically; with several or none, the tour is cleared so the
        // user must pick.
        if (mKitchenToursAdapter.getCount() == 1) {
            setKitchenTour(mKitchenToursAdapter.getItem(0));
        } else {
            setKitchenTour(null);
        }
    }

    private void setKitchenTour(KitchenTour kitchenTour) {
        // An unavailable tour is treated as no selection, which keeps the join button disabled.
        mKitchenTour = (kitchenTour != null && kitchenTour.isAvailable()) ? kitchenTour : null;
        // The time shown comes from the given tour only when it was accepted as available.
        mBinding.setTime(mKitchenTour != null ? kitchenTour.getDatetime() : null);
        mBinding.executePendingBindings();
        bindMakeButton();
    }

    private void setContactMethod(KitchenTourContactMethod contactMethod) {
        // Choosing a method clears the other channel's value, so only the chosen channel's value
        // is shown and sent.
        mContactMethod = contactMethod;
        if (mContactMethod != null) {
            switch (mContactMethod) {
                case email:
                    mPhone = null;
                    break;
                case phone:
                    mEmail = null;
                    break;
            }
        }

        mBinding.setContactMethod(mContactMethod);
        mBinding.setEmail(mEmail);
        mBinding.setPhone(mPhone);
        mBinding.executePendingBindings();
        // Re-lays out the contact method row after its content changes.
        mBinding.viewDeliveryType.requestLayout();
        bindMakeButton();
    }

    private KitchenTourManager getKitchenTourManager() {
        // Tour requests go through the manager held by the application instance.
        return Application.getInstance().getKitchenTourManager();
    }

    private ListPopupWindow makePopupWindow(View anchorView, ListAdapter adapter, AdapterView.OnItemClickListener itemListener) {
        // Builds a modal dropdown over the anchor view, using the anchor's left padding as the
        // inset on both sides.
        final ListPopupWindow listPopupWindow = new ListPopupWindow(anchorView.getContext());
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setAnchorView(anchorView);
        listPopupWindow.setModal(true);
        // Moving the popup up by the anchor's height places its top at the anchor's top instead of
        // below it.
        listPopupWindow.setVerticalOffset(-anchorView.getHeight());
        final float lr = anchorView.getPaddingLeft();
        // For example, a 400 px anchor with 16 px left padding gives a 368 px popup shifted 16 px
        // right.
        listPopupWindow.setWidth((int) (anchorView.getWidth() - 2 * lr));
        listPopupWindow.setHorizontalOffset((int) lr);
        // The popup closes before the caller's handler runs, and a null handler just closes it.
        listPopupWindow.setOnItemClickListener((parent, view1, position, id) -> {
            listPopupWindow.dismiss();
            if (itemListener != null) {
                itemListener.onItemClick(parent, view1, position, id);
            }
        });
        return listPopupWindow;
    }
}
