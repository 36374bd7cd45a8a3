// Stand-in for androidx.room:room-rxjava2's RxRoom (room-rxjava2 is not served): Rx sources over
// Room's InvalidationTracker. createFlowable re-runs its query each time one of its tables is
// invalidated; createSingle runs a query once and fails with EmptyResultSetException on null.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;
import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {
    public static final Object NOTHING = new Object();

    /** Emits NOTHING once on subscribe and again whenever one of the tables changes. */
    public static Flowable<Object> createFlowable(final RoomDatabase database, final String... tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(NOTHING);
        }, BackpressureStrategy.LATEST);
    }

    /** Runs the callable on the database's executor at start and after each change of the tables. */
    public static <T> FlowableFlatMapMaybe<Object, T> createFlowable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        Maybe<T> query = Maybe.fromCallable(callable);
        Flowable<Object> changes = createFlowable(database, tableNames)
                .subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler);
        return new FlowableFlatMapMaybe<Object, T>(changes, ignored -> query, false, 1);
    }

    /** Runs the callable once per subscriber; a null result fails with EmptyResultSetException. */
    public static <T> SingleCreate<T> createSingle(final Callable<T> callable) {
        return new SingleCreate<T>(emitter -> {
            T value;
            try {
                value = callable.call();
            } catch (Throwable error) {
                emitter.tryOnError(error);
                return;
            }
            if (value == null) {
                emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
            } else {
                emitter.onSuccess(value);
            }
        });
    }
}
