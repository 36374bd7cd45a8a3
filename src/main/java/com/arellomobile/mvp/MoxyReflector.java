package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.cymero.modules.delete_account.presentation.presenters.DeleteAccountPresenter;
import com.cymero.modules.delete_account.presentation.presenters.DeleteAccountPresenter$$ViewStateProvider;
import com.cymero.modules.map.presentation.presenters.MapStoresListPresenter;
import com.cymero.modules.map.presentation.presenters.MapStoresListPresenter$$ViewStateProvider;
import com.cymero.modules.notifications.presentation.presenters.NotificationSettingsPresenter;
import com.cymero.modules.notifications.presentation.presenters.NotificationSettingsPresenter$$ViewStateProvider;
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter;
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter$$ViewStateProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry Moxy's runtime reads (MvpProcessor, MvpPresenter.Binder, ViewCommands): each
 * presenter's view-state provider, each view's presenter binders (its own and its superclasses'),
 * and one shared instance of each state strategy.
 */
public final class MoxyReflector {

    private static final Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        sViewStateProviders.put(OnboardingPresenter.class, new OnboardingPresenter$$ViewStateProvider());
        sViewStateProviders.put(DeleteAccountPresenter.class, new DeleteAccountPresenter$$ViewStateProvider());
        sViewStateProviders.put(MapStoresListPresenter.class, new MapStoresListPresenter$$ViewStateProvider());
        sViewStateProviders.put(NotificationSettingsPresenter.class, new NotificationSettingsPresenter$$ViewStateProvider());

        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndSingleTagStrategy.class, new AddToEndSingleTagStrategy());
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    private static void binders(Class<?> view, Object... binders) {
        sPresenterBinders.put(view, new ArrayList<>(Arrays.asList(binders)));
    }

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider provider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        return provider == null ? null : provider.getViewState();
    }

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
