/*
 * Runs the startup refresh sequence and reports its progress to the hosting activity through
 * Callback.onCacheUpdate. If asked, it first clears the saved session, the delivery address and
 * the basket, then checks in order the app version, the models, the restaurant menu and the basket
 * translation. The host must implement Callback, because onAttach rejects any other context and
 * onCreate calls it at once through checkUpdates. A failure typed as AppVersionObsoleteError turns
 * the retry button into a store link and shows a dialog whose OK result, matched by request code
 * 1030 in onActivityResult, also opens the store. Other failures let retry rerun the sequence when
 * a connection exists.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.EventBus;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.api.AppVersionObsoleteError;
import ru.cymero.kfc_delivery.databinding.FmtCheckModelsUpdatesBinding;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.IntentUtils;
import ru.cymero.kfc_delivery.utils.Log;

public class CheckModelsUpdatesFragment extends BaseFragment<FmtCheckModelsUpdatesBinding> {

    private boolean mResetSession;
    private Callback mCallback;
    /**
     * Set by the error handler of checkUpdates and read by the retry button: when true, retry
     * opens the store instead of rerunning the checks.
     */
    private boolean mVersionObsolete = false;

    public static CheckModelsUpdatesFragment newInstance(boolean resetSession) {
        CheckModelsUpdatesFragment fragment = new CheckModelsUpdatesFragment();
        // A missing flag is read as true in onCreate, so the session is reset unless false is
        // passed explicitly.
        fragment.getArguments().putBoolean("reset_session", resetSession);
        return fragment;
    }

    public static CheckModelsUpdatesFragment newInstance(boolean resetSession, boolean cache) {
        CheckModelsUpdatesFragment fragment = newInstance(resetSession);
        // Stored as need_recreate, which checkUpdates reads with a default of false and passes
        // unchanged as the recreate argument to both onCacheUpdate calls.
        fragment.getArguments().putBoolean("need_recreate", cache);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onCreate calls mCallback immediately through checkUpdates, so a host without Callback
        // fails here with IllegalStateException rather than with a null callback later.
        if (context instanceof Callback) {
            mCallback = (Callback) context;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResetSession = getArguments().getBoolean("reset_session", true);
        checkUpdates();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // While offline and not obsolete, a tap on retry does nothing.
        mBinding.retry.setOnClickListener(v -> {
            if (mVersionObsolete) {
                IntentUtils.goToMarket();
            } else if (Application.getInstance().hasConnection()) {
                checkUpdates();
            }
        });
        showLogo(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request code 1030, the code given to the obsolete-version dialog,
        // opens the store.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1030) {
                IntentUtils.goToMarket();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        showLogo(false);
        super.onDestroyView();
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_check_models_updates;
    }

    private void checkUpdates() {
        boolean needRecreate = getArguments().getBoolean("need_recreate", false);
        // Reports the start with updated=false; the success handler later reports updated=true
        // with the same recreate flag.
        mCallback.onCacheUpdate(false, needRecreate);

        // при сбросе сессии очищаем адрес доставки и корзину
        if (mResetSession) {
            getDataStorage().setSession(null);
            getDataStorage().setDeliveryAddress(null);
            getCartManager().getBasket().reset();
            // A fresh empty Basket is posted as sticky, so subscribers registered later also
            // receive the cleared basket.
            EventBus.getDefault().postSticky(new Basket());
        }
        getProfileManager().checkUserProfile();

        // The steps run strictly in sequence through flatMap, and the first error skips every
        // remaining step and goes to the error handler; the subscribe hook switches the view to
        // CONTENT.
        execute(getCommonManager().checkAppVersion().flatMap(modelsVersion -> getCommonManager().checkModelsUpdates()).flatMap(updated -> {

            Address address = getDataStorage().getDeliveryAddress();

            // проверим меню ресторана доставки, если сессия сохранена

            if (!mResetSession && address != null && address.getRestaurantDelivery() != null) {
                return getCommonManager().checkRestaurantMenu(address.getRestaurantDelivery().getRestaurantId());
            }
            // With a reset session or no saved delivery restaurant, this step passes true straight
            // through.
            return Single.just(true);
        }).flatMap(checked -> {
            if (!mResetSession) {
                // The kept basket is translated on the io scheduler and the result comes back on
                // the main thread; mapping it to true keeps every branch a Single<Boolean>.
                return getCartManager().translateItems(getCartManager().getBasket())
                        .map(b -> true).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else {
                return Single.just(true);
            }
        }), d -> setVisibleView(VisibleView.CONTENT), success -> {
            // The final onCacheUpdate(true, needRecreate) is run through
            // mFragmentTransactionHandler.postRunnuble, not called inline.
            mFragmentTransactionHandler.postRunnuble(() -> mCallback.onCacheUpdate(true, needRecreate));
        }, e -> {
            // A CancellationException is ignored and leaves the view as it was.
            if (!(e instanceof CancellationException)) {
                // Recomputed on every handled error, so a later failure of another kind clears the
                // flag again and updates the binding to match.
                mVersionObsolete = e instanceof AppVersionObsoleteError;
                mBinding.setVersionObsolete(mVersionObsolete);
                setVisibleView(VisibleView.ERROR);
                Log.e(e);
                if (mVersionObsolete) {
                    showDialog(InformationDialog.newInstance(this, 1030, getString(R.string.ttl_dlg_obsolete), getString(R.string.msg_dlg_obsolete), getString(R.string.btn_update), true));
                }
            }
        }, false);
    }

    public interface Callback {
        void onCacheUpdate(boolean updated, boolean recreate);
    }
}
