/*
 * Builds the settings screen: language, default city, help and feedback links, app version, cache
 * size with clearing, and a redirect switch. The language and cache dialogs are opened with this
 * fragment and a request code, and their results come back through onActivityResult. A language
 * change stores the new locale, empties the updates table on the io scheduler, then opens
 * CheckModelsUpdatesFragment and reapplies the application language. The cache size is computed in
 * the background into mCacheSize, which the cache row's click handler reads; clearing the cache
 * recomputes it afterwards.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.FmtSettingsBinding;
import ru.cymero.kfc_delivery.model.Language;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ConfirmationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.SelectLanguageDialog;
import ru.cymero.kfc_delivery.utils.FilesUtils;

public class SettingsFragment extends BaseFragment<FmtSettingsBinding> {

    /**
     * Last size reported by calculateCacheSize; it stays 0 until the first result arrives, and a
     * failed calculation keeps the previous value.
     */
    private long mCacheSize;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_settings;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindLanguage();
        bindCity();
        bindHelp();
        bindFeedback();
        bindAppVersion();
        bindCacheSize();
        bindRedirect();
        showLogo(false);
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.ttl_settings);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled dialog leaves every setting
        // as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1041:
                    // Assumes the language dialog returned an Intent with a Language under
                    // "language"; the label is updated even when the same language is picked
                    // again.
                    Language language = (Language) data.getSerializableExtra("language");
                    mBinding.language.setText(language.getName());

                    // The current language is derived as in bindLanguage and selectLanguage: a
                    // stored language of "ru" maps to ru, and anything else maps to en.
                    Language oldlanguage = getDataStorage().getLanguage().getLanguage().equals("ru")
                            ? Language.ru : Language.en;

                    if (oldlanguage != language) {
                        // The locale is saved first, then the updates table is cleared, and only
                        // after the delete finishes is the next screen opened and the language
                        // reapplied.
                        mFragmentTransactionHandler.postRunnuble(() -> {
                            getDataStorage().setLanguage(language.getLocale());
                            // Single.defer runs deleteAll on the io scheduler at subscription
                            // rather than when the chain is built; its return value is not used by
                            // the handler.
                            execute(Single.defer(() -> Single.just(getModelsCache().updatesDAO().deleteAll()))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()),
                                    (res) -> {
                                        replaceFragment(CheckModelsUpdatesFragment.newInstance(false, true), true);
                                        Application.getInstance().setApplicationLanguage();
                                    }
                                    , false);
                        });
                    }
                    break;
                case 1003:
                    // Code 1003 is only used by the confirmation dialog opened from the cache row,
                    // so clearing runs only after the user confirms.
                    clearCache();
                    break;
            }
        }
    }

    private void bindLanguage() {
        // Any stored language other than "ru" is shown with the English label.
        mBinding.language.setText(getDataStorage().getLanguage().getLanguage().equals("ru")
                ? R.string.language_ru : R.string.language_en);
        mBinding.languageBlock.setOnClickListener(v -> selectLanguage());
    }

    private void bindHelp() {
        mBinding.helpInfo.setOnClickListener(v -> replaceFragment(HelpFragment.newInstance(), true));
    }

    private void bindFeedback() {
        mBinding.helpFeedback.setOnClickListener(v -> replaceFragment(FeedbackFragment.newInstance(null), true));
    }

    private void bindCacheSize() {
        calculateCacheSize();
        mBinding.cacheBlock.setOnClickListener(v -> {
            // With a size of 0, whether nothing is cached or nothing has been measured yet, a tap
            // does nothing; calculateCacheSize also disables the row when the result is 0.
            if (mCacheSize > 0) {
                showDialog(ConfirmationDialog.newInstance(this,
                        1003, getString(R.string.clear_cache) + "?"));
            }
        });
    }

    private void bindAppVersion() {
        mBinding.appVersion.setText(getString(R.string.app_version, "3.7"));

        // stretch the version text so the content fills the whole ScrollView.
        mBinding.content.postDelayed(() -> {
            // The 200 ms delay lets layout measure both views first. For example, content 1500 px
            // tall in an 1800 px scroll view grows the version label by 300 px, so it sits at the
            // bottom; the label is shown only after this adjustment.
            int contentHeight = mBinding.content.getMeasuredHeight();
            int scrollHeight = mBinding.scroll.getMeasuredHeight();
            if (contentHeight < scrollHeight) {
                int height = mBinding.appVersion.getHeight();
                mBinding.appVersion.setHeight(height + scrollHeight - contentHeight);
            }
            mBinding.appVersion.setVisibility(View.VISIBLE);
        }, 200);
    }

    private void bindCity() {
        mBinding.setCity(getDataStorage().getDefaultCity());
        mBinding.setCityClickListener(v -> replaceFragment(CitiesFragment.newInstance(CitiesFragment.Type.ALL), true));
    }

    private void bindRedirect() {
        // The listener is detached before setChecked so that restoring the stored value does not
        // write it back through setUseRedirect.
        mBinding.redirectSwitch.setOnCheckedChangeListener(null);
        mBinding.redirectSwitch.setChecked(getDataStorage().isUseRedirect());
        mBinding.redirectSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                getDataStorage().setUseRedirect(isChecked));
    }

    private void calculateCacheSize() {
        // FilesUtils.getCacheSize runs on the io scheduler at subscription, and results are
        // handled on the main thread.
        execute(Observable.defer(() -> Observable.just(FilesUtils.getCacheSize()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                , (res) -> {
                    mBinding.cacheProgress.setVisibility(View.VISIBLE);
                    mBinding.cacheSize.setVisibility(View.GONE);
                }, (res) -> {
                    // The size is stored before the row is enabled, so the click handler and the
                    // enabled state agree.
                    mCacheSize = res;
                    mBinding.cacheBlock.setEnabled(res > 0);
                    mBinding.cacheSize.setText(FilesUtils.getReadableFileSize(getResources(), res));
                    mBinding.cacheProgress.setVisibility(View.GONE);
                    mBinding.cacheSize.setVisibility(View.VISIBLE);
                }, (throwable) -> {
                    // On failure the label shows "-", and mCacheSize keeps its previous value.
                    mBinding.cacheSize.setText("-");
                    mBinding.cacheProgress.setVisibility(View.GONE);
                    mBinding.cacheSize.setVisibility(View.VISIBLE);
                    throwable.printStackTrace();
                }
                , false);
    }

    private void clearCache() {
        // Files are cleared first, then the updates table is emptied in flatMap on the same io
        // thread; the clear result is passed on unchanged.
        execute(Observable.defer(() -> Observable.just(FilesUtils.clearCache()))
                        .flatMap(result -> {
                            getModelsCache().updatesDAO().deleteAll();
                            return Observable.just(result);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                , (result) -> showWaiting(true),
                (result) -> {
                    showWaiting(false);
                    // The size is recalculated on success and on failure alike, so the row always
                    // shows what is actually left.
                    calculateCacheSize();
                },
                (throwable) -> {
                    showWaiting(false);
                    calculateCacheSize();
                }
                , false);
    }

    private void selectLanguage() {
        // The dialog gets the current language to preselect, and request code 1041 routes its
        // result back to onActivityResult.
        showDialog(SelectLanguageDialog.newInstance(this,
                1041, getDataStorage().getLanguage().getLanguage().equals("ru")
                        ? Language.ru : Language.en));
    }
}
