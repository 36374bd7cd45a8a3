/*
 * Builds a new BonusHistoryInteractor on every get() from a user repository and a time formatting
 * utility. Both are taken from their providers at that moment, and nothing is cached between
 * calls.
 */
package com.cymero.modules.bonus_history.domain.interactors;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.utils.TimeFormatUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BonusHistoryInteractor_Factory implements Factory {
    public final Provider<TimeFormatUtil> timeFormatUtilProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * Only stores the providers; neither one is resolved until get() runs.
     */
    public BonusHistoryInteractor_Factory(Provider<UserRepository> userRepositoryProvider, Provider<TimeFormatUtil> timeFormatUtilProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.timeFormatUtilProvider = timeFormatUtilProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The user repository is resolved before the time formatter, in the interactor's
        // constructor order.
        return new BonusHistoryInteractor(this.userRepositoryProvider.get(), this.timeFormatUtilProvider.get());
    }
}
