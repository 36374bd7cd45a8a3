/*
 * Base class for the app's data-binding fragments. It inflates getLayoutId() into mBinding, ties
 * RxJava work to the fragment's lifetime, and routes screen changes, dialogs, titles and waiting
 * indicators to the hosting activity. Requests started through execute or executeWithProgress are
 * collected in one CompositeDisposable, created in onCreate and disposed in onDestroy. A
 * WaitingDialog.CancelWaiting event arrives over EventBus, which is registered only between
 * onStart and onStop; it is pushed into mCancelWaiting and ends every running stream started as
 * cancelable with a "cancel" BaseApiError. Manager and database accessors read shared objects from
 * the Application singleton.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.api.BaseApiError;
import ru.cymero.kfc_delivery.manager.CartManager;
import ru.cymero.kfc_delivery.manager.CommonManager;
import ru.cymero.kfc_delivery.manager.DataStorage;
import ru.cymero.kfc_delivery.manager.LocationManager;
import ru.cymero.kfc_delivery.manager.GalveNorManager;
import ru.cymero.kfc_delivery.manager.PaymentManager;
import ru.cymero.kfc_delivery.manager.ProfileManager;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.room.AppDatabase;
import ru.cymero.kfc_delivery.ui.activity.BaseActivity;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.WaitingDialog;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.FragmentTransactionHandler;
import ru.cymero.kfc_delivery.utils.Log;
import ru.cymero.kfc_delivery.utils.UIUtils;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView and null before it, so code that touches the binding must run after the
     * view exists.
     */
    protected B mBinding;
    protected FragmentTransactionHandler mFragmentTransactionHandler;
    protected VisibleView mVisibleView;
    /**
     * Holds every subscription made by the execute methods, so onDestroy can stop them all at
     * once.
     */
    protected CompositeDisposable mDisposables;
    /**
     * Cancel signals from EventBus go into this subject. Being a PublishSubject, it reaches only
     * streams already subscribed, so a cancel that comes before a request starts does not affect
     * that request.
     */
    protected PublishSubject<WaitingDialog.CancelWaiting> mCancelWaiting;

    @LayoutRes
    abstract int getLayoutId();

    /**
     * Returns true by default. Subclasses override it to report whether the bottom navigation
     * should hide when this fragment goes on the back stack.
     */
    public boolean hideBottomNavigationOnPutInBackStack() {
        return true;
    }

    public BaseFragment() {
        super();
        // An empty Bundle is set up front, so getArguments() is non-null unless a caller replaces
        // the arguments.
        setArguments(new Bundle());
        // Retaining the instance keeps fields such as mVisibleView, mDisposables and
        // mCancelWaiting across configuration changes; only the view is rebuilt.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDisposables = new CompositeDisposable();
        mCancelWaiting = PublishSubject.create();
        mFragmentTransactionHandler = new FragmentTransactionHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the container is the frame with id R.id.fragment, children still animating out are
        // cleared 250 ms later. Any exception from that cleanup is swallowed.
        if (container instanceof FrameLayout && container.getId() == R.id.fragment) container.postDelayed(() -> {
            try {
                container.clearDisappearingChildren();
            } catch (Exception ignored) {
            }
        }, 250);
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // On the first inflation the fragment starts in the CONTENT state. On a later view rebuild
        // of a retained instance, the last state is pushed into the fresh binding.
        if (mVisibleView == null) {
            setVisibleView(VisibleView.CONTENT);
        } else {
            setVisibleView(mVisibleView);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();


        // Registration is required for the @Subscribe method cancelWaiting. It pairs with
        // unregister in onStop, so cancel events are only received while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();


        // The title is reapplied on every resume, so going back to this fragment restores its
        // getTitle() over whatever the previous screen set.
        setTitle();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        UIUtils.hideKeyboardAndClearFocus(getActivity());
        // Clears the activity's back-press listener so the activity does not keep calling into a
        // fragment whose view is gone.
        setPressBackListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Disposes every subscription added by the execute methods. A CompositeDisposable that is
        // already disposed immediately disposes anything added later, so a request started after
        // this point never runs.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Drops the target fragment reference, so hasTargetFragment() and setResult() see no
        // target after detaching.
        setTargetFragment(null, -1);
        super.onDetach();

    }

    /**
     * Stores the state so it can be reapplied on view rebuild, then writes it into binding
     * variable 60. Any exception is swallowed, including the NullPointerException raised when this
     * runs before onCreateView has set mBinding.
     */
    protected void setVisibleView(VisibleView visibleView) {
        mVisibleView = visibleView;
        try {
            mBinding.setVariable(60, mVisibleView);
        } catch (Exception ignored) {
        }
    }

    /**
     * The transaction is handed to mFragmentTransactionHandler. When it runs, it is dropped
     * silently if the host is not a BaseActivity or the state is already saved.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        mFragmentTransactionHandler.postRunnuble(() -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity && !isStateSaved())
                ((BaseActivity) activity).replaceFragment(fragment, addToBackStack);
        });
    }

    /**
     * Same deferred, state-checked path as replaceFragment, passing all fragments to the activity
     * in one call.
     */
    public void replaceFragments(boolean addToBackStack, Fragment... fragments) {
        mFragmentTransactionHandler.postRunnuble(() -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity && !isStateSaved())
                ((BaseActivity) activity).replaceFragments(addToBackStack, fragments);
        });
    }

    public void showDialog(DialogFragment dialog) {
        mFragmentTransactionHandler.postRunnuble(() -> {
            // The tag is the dialog's canonical class name, so at most one dialog of each class is
            // tracked. An existing one with the same tag is dismissed before the new one is shown.
            String tag = dialog.getClass().getCanonicalName();
            Fragment fragmentByTag = getFragmentManager().findFragmentByTag(tag);
            if (fragmentByTag != null && fragmentByTag.getClass().getCanonicalName().equals(tag))
                ((AppCompatDialogFragment) fragmentByTag).dismissAllowingStateLoss();
            try {
                // Failures from show are logged and not rethrown, so a dialog that cannot be shown
                // does not crash the caller.
                dialog.show(getFragmentManager(), tag);
            } catch (Exception e) {
                Log.e(e);
            }
        });
    }

    /**
     * Uses the same class-name tag as showDialog, so passing the dialog's class finds the instance
     * shown by showDialog.
     */
    public void dissmissDialog(Class dialogClass) {
        mFragmentTransactionHandler.postRunnuble(() -> {
            String tag = dialogClass.getCanonicalName();
            Fragment fragmentByTag = getFragmentManager().findFragmentByTag(tag);
            if (fragmentByTag != null && fragmentByTag.getClass().getCanonicalName().equals(tag))
                ((AppCompatDialogFragment) fragmentByTag).dismissAllowingStateLoss();
        });
    }

    public void setTitle() {
        if (getActivity() != null) getActivity().setTitle(getTitle());
    }

    /**
     * Defaults to the app name. Subclasses override it to give their screen its own title, which
     * setTitle applies on resume.
     */
    protected CharSequence getTitle() {
        return getString(R.string.app_name);
    }

    protected void showLogo(boolean show) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) ((MainActivity) activity).showLogo(show);
    }

    /**
     * Returns null when the host is not MainActivity, so callers must check the result.
     */
    protected TabLayout getTabLayout() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) return ((MainActivity) activity).getTabLayout();
        else return null;
    }

    protected void invalidateOptionsMenu() {
        Activity activity = getActivity();
        if (activity != null) activity.invalidateOptionsMenu();
    }

    /**
     * Only a BaseActivity host shows the indicator; for any other host this only logs.
     */
    protected void showWaiting(boolean show) {
        Log.d(getClass().getSimpleName() + " showWaiting " + show);
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) ((BaseActivity) activity).showWaiting(show);
    }

    /**
     * Each manager accessor reads the Application singleton on every call, so all fragments share
     * the same instances.
     */
    protected LocationManager getLocationManager() {
        return Application.getInstance().getLocationManager();
    }

    protected ProfileManager getProfileManager() {
        return Application.getInstance().getProfileManager();
    }

    protected CommonManager getCommonManager() {
        return Application.getInstance().getCommonManager();
    }

    protected PaymentManager getPaymentManager() {
        return Application.getInstance().getPaymentManager();
    }

    protected GalveNorManager getGalveNorManager() { return Application.getInstance().getGalveNorManager(); }

    protected DataStorage getDataStorage() {
        return Application.getInstance().getDataStorage();
    }

    // When cancelable, a CancelWaiting event terminates the stream with a "cancel" error
    protected <T> void execute(Observable<T> observable, Consumer<T> onSuccess, Consumer<Throwable> onError, boolean cancelable) {
        mDisposables.add(observable
                .takeUntil(mCancelWaiting.skipWhile(o -> !cancelable).flatMap(o -> Observable.error(new BaseApiError("cancel", getString(R.string.error_request_canceled)))))
                .subscribe(onSuccess, onError)
        );
    }

    /**
     * onSubscribe is given to subscribe as the fourth callback, and completion is ignored by an
     * empty action.
     */
    protected <T> void execute(Observable<T> observable, Consumer<Disposable> onSubscribe, Consumer<T> onSuccess, Consumer<Throwable> onError, boolean cancelable) {
        mDisposables.add(observable
                .takeUntil(mCancelWaiting.skipWhile(o -> !cancelable).flatMap(o -> Observable.error(new BaseApiError("cancel", getString(R.string.error_request_canceled)))))
                .subscribe(onSuccess, onError, () -> {
                }, onSubscribe)
        );
    }

    protected <T> void execute(Single<T> single, Consumer<T> onSuccess, Consumer<Throwable> onError, boolean cancelable) {
        // firstOrError turns the cancel Observable into a Single, so a cancel event ends the
        // Single with the "cancel" BaseApiError.
        mDisposables.add(single
                .takeUntil(mCancelWaiting.skipWhile(o -> !cancelable).flatMap(o -> Observable.error(new BaseApiError("cancel", getString(R.string.error_request_canceled)))).firstOrError())
                .subscribe(onSuccess, onError)
        );
    }

    protected <T> void execute(Single<T> single, Consumer<Disposable> onSubscribe, Consumer<T> onSuccess, Consumer<Throwable> onError, boolean cancelable) {
        // doOnSubscribe comes before takeUntil, so onSubscribe runs when the Single is subscribed,
        // before any cancel can end it.
        mDisposables.add(single
                .doOnSubscribe(onSubscribe)
                .takeUntil(mCancelWaiting.skipWhile(o -> !cancelable).flatMap(o -> Observable.error(new BaseApiError("cancel", getString(R.string.error_request_canceled)))).firstOrError())
                .subscribe(onSuccess, onError)
        );
    }

    /**
     * The waiting indicator is shown on subscribe and hidden on completion or in the error
     * handler. A cancel event hides it and shows a dialog with the request-canceled message
     * through showError.
     */
    protected <T> void executeWithProgress(Observable<T> observable, Consumer<T> onSuccess, boolean cancelable) {
        mDisposables.add(observable
                .doOnSubscribe(disposable -> showWaiting(true))
                .doOnComplete(() -> showWaiting(false))
                .takeUntil(mCancelWaiting.skipWhile(o -> !cancelable).flatMap(o -> Observable.error(new BaseApiError("cancel", getString(R.string.error_request_canceled)))))
                .subscribe(onSuccess, throwable -> {
                    showWaiting(false);
                    showError(throwable);
                })
        );
    }

    /**
     * The indicator is hidden in doOnSuccess, which runs before onSuccess, or in the error
     * handler, which also reports the error.
     */
    protected <T> void executeWithProgress(Single<T> single, Consumer<T> onSuccess, boolean cancelable) {
        mDisposables.add(single
                .doOnSubscribe(disposable -> showWaiting(true))
                .doOnSuccess(o -> showWaiting(false))
                .takeUntil(mCancelWaiting.skipWhile(o -> !cancelable).flatMap(o -> Observable.error(new BaseApiError("cancel", getString(R.string.error_request_canceled)))).firstOrError())
                .subscribe(onSuccess, throwable -> {
                    showWaiting(false);
                    showError(throwable);
                })
        );
    }

    /**
     * Errors go to showError, and the Disposable is returned as well as tracked, so callers can
     * stop this one request early, for example with dispose().
     */
    protected <T> Disposable execute(Observable<T> observable, Consumer<T> onSuccess, boolean cancelable) {
        Disposable disposable = observable
                .takeUntil(mCancelWaiting.skipWhile(o -> !cancelable).flatMap(o -> Observable.error(new BaseApiError("cancel", getString(R.string.error_request_canceled)))))
                .subscribe(onSuccess, this::showError);
        mDisposables.add(disposable);
        return disposable;
    }

    protected <T> Disposable execute(Single<T> single, Consumer<T> onSuccess, boolean cancelable) {
        Disposable disposable = single
                .takeUntil(mCancelWaiting.skipWhile(o -> !cancelable).flatMap(o -> Observable.error(new BaseApiError("cancel", getString(R.string.error_request_canceled)))).firstOrError())
                .subscribe(onSuccess, this::showError);
        mDisposables.add(disposable);
        return disposable;
    }

    /**
     * Does nothing when the fragment has no view, as before onCreateView or after onDestroyView.
     */
    protected void showSnackbar(CharSequence message) {
        View view = getView();
        if (view != null)
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    protected void showError(CharSequence error) {
        showDialog(InformationDialog.newInstance("", error));
    }

    public void showError(Throwable throwable) {
        // A CancellationException is ignored without logging or a dialog. A BaseApiError shows its
        // own message, for example the request-canceled text of a cancel. Any other throwable
        // shows the generic error_common text.
        if (!(throwable instanceof CancellationException)) {
            Log.e(throwable);
            String error = getString(R.string.error_common);
            if (throwable instanceof BaseApiError) error = throwable.getMessage();
            showError(error);
        }
    }

    /**
     * Sends an empty Intent as the result data.
     */
    protected boolean setResult(int resultCode) {
        return setResult(resultCode, new Intent());
    }

    /**
     * Calls the target's onActivityResult directly and synchronously with the stored request code.
     * Returns false when there is no target, for example after onDetach has cleared it.
     */
    protected boolean setResult(int resultCode, Intent intent) {
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null)
            targetFragment.onActivityResult(getTargetRequestCode(), resultCode, intent);
        return targetFragment != null;
    }

    /**
     * Deferred through mFragmentTransactionHandler. The FragmentManager is checked when the
     * runnable runs, because the fragment may have been detached by then.
     */
    protected void popBackStack() {
        mFragmentTransactionHandler.postRunnuble(() -> {
            if (getFragmentManager() != null)
                getFragmentManager().popBackStack();
        });
    }

    protected void popBackStack(String name, int flags) {
        mFragmentTransactionHandler.postRunnuble(() -> {
            if (getFragmentManager() != null)
                getFragmentManager().popBackStack(name, flags);
        });
    }

    /**
     * Accepts null entries and skips disposables that are already disposed, so callers can pass
     * fields that may never have been assigned.
     */
    protected static void dispose(Disposable... disposables) {
        for (Disposable disposable : disposables)
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    protected void setPressBackListener(BaseActivity.PressBackListener listener) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) ((BaseActivity) activity).setPressBackListener(listener);
    }

    /**
     * Returns true only when a showing popup was dismissed, so callers can tell whether this call
     * consumed the action.
     */
    protected static boolean dismissListPopup(ListPopupWindow listPopup) {
        if (listPopup != null && listPopup.isShowing()) {
            listPopup.dismiss();
            return true;
        } else {
            return false;
        }
    }

    public AppDatabase getModelsCache() {
        return Application.getInstance().getModelsCache();
    }

    public CartManager getCartManager() {
        return Application.getInstance().getCartManager();
    }

    protected void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) activity.finish();
    }

    /**
     * Becomes false after onDetach, which clears the target.
     */
    public boolean hasTargetFragment() {
        return getTargetFragment() != null;
    }

    public Basket getBasket() { return getCartManager().getBasket(); }

    protected void sendEvent2(Event2 event, String... parameters) {
        Application.getInstance().sendEvent2(event, parameters);
    }

    protected void sendFirebaseEvent(BaseEvent baseEvent) {
        Application.getInstance().sendFirebaseEvent(baseEvent);
    }

    protected void sendAppsFlyerEvent(String baseAFEvent) { Application.getInstance().sendAppsFlyerEvent(baseAFEvent); }

    @DrawableRes
    public int getHomeAsUpIndicator() {
        return R.drawable.ic_arrow_back;
    }

    /**
     * Returns null when the host is not a BaseActivity.
     */
    protected Toolbar getToolbar() {
        if (getActivity() instanceof BaseActivity)
            return ((BaseActivity) getActivity()).getToolbar();
        return null;
    }

    /**
     * Called by EventBus only while started. One event cancels every running stream of this
     * fragment that was started with cancelable set to true.
     */
    @Subscribe
    public void cancelWaiting(WaitingDialog.CancelWaiting cancelWaiting) {
        mCancelWaiting.onNext(cancelWaiting);
    }
}
