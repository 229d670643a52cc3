/*
 * Runs after an audit is loaded and refreshes the presenter's attribute list from it. It builds
 * Observable.just(items).map(AttributeValueMapper), runs the mapping on the io scheduler, and
 * delivers the Unit result on the main thread to AttributesConsumer, which shows the now-filled
 * list. The subscription is added to the presenter's CompositeDisposable, so disposing it cancels
 * pending work.
 */
package general;

import kotlin.Unit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import app.schedule.android.MainThreadScheduler;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.general.GeneralPresenter;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

import java.util.List;
import java.util.Objects;

public final class AuditSaveAction<T> implements Consumer<Audit> {

    public final GeneralPresenter presenter;
    public final List items;

    public AuditSaveAction(GeneralPresenter presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public void accept(Audit it) {
        GeneralPresenter presenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        List items = this.items;
        CompositeDisposable compositeDisposable = presenter.compositeDisposable;
        // Without a disposable container the whole refresh is skipped, so nothing runs that could
        // not be disposed.
        if (compositeDisposable != null) {
            Objects.requireNonNull(items, "item is null");
            ObservableJust source = new ObservableJust(items);
            AttributeValueMapper mapper = new AttributeValueMapper<>(it);
            // The mapper changes the attribute objects in place on the io thread, so the same
            // items later shown on the main thread carry the new values.
            ObservableMap observable = new ObservableMap<>(source, mapper);
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(generalA\u2026}\n            }\n        }");
            Intrinsics.checkNotNullParameter(observable, "$this$applySchedulers");
            Scheduler scheduler = Schedulers.io();
            Objects.requireNonNull(scheduler, "scheduler is null");
            Observable subscribeOn = new ObservableSubscribeOn<>(observable, scheduler);
            Scheduler mainThread = MainThreadScheduler.mainThread();
            // This is the buffer size that observeOn uses to queue items before handing them to
            // the main thread.
            int i = Flowable.bufferSize();
            ObjectHelper.verifyPositive(i, "bufferSize");
            AttributesConsumer attributesConsumer = new AttributesConsumer<>(presenter, items);
            // No error handler is given, so an error reaching the observer goes to RxJavaPlugins
            // as OnErrorNotImplementedException.
            Consumer consumer = Functions.ON_ERROR_MISSING;
            Action action = Functions.EMPTY_ACTION;
            Consumer consumer2 = Functions.emptyConsumer();
            LambdaObserver<Unit> observer = new LambdaObserver<>(attributesConsumer, consumer, action, consumer2);
            try {
                // A trampoline scheduler runs work on the current thread, so the observeOn hop is
                // skipped.
                if (mainThread instanceof TrampolineScheduler) {
                    subscribeOn.subscribe(observer);
                } else {
                    Scheduler.Worker worker = mainThread.createWorker();
                    subscribeOn.observeOn(mainThread, false, i).subscribe(observer);
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                ViewUtils.throwIfFatal(e2);
                RxJavaPlugins.onError(e2);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e2);
                throw npe;
            }
            compositeDisposable.add(observer);
        }
    }
}
