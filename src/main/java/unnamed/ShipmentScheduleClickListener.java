/*
 * Handles the clicks of the shipment audit request screen, chosen by mode: 0 looks up a shipment,
 * 1 opens the full actual-factory dropdown, 2 creates an audit schedule and 3 updates one. Modes 2
 * and 3 read the screen into an AuditShipmentReq and check it field by field. On the first failed
 * check they show a message through the presenter's view and enable the button again. Each request
 * is an RxJava Single with presenter callbacks attached, and its observer is kept in the
 * presenter's CompositeDisposable. The view may be null, so it is fetched and null-checked before
 * every call.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.shipment.schedule.AuditTypesError;
import app.shipment.schedule.AuditTypesSuccess;
import app.shipment.schedule.BatchResponseConsumer;
import app.shipment.schedule.CreateScheduleFailureConsumer;
import app.shipment.schedule.PendingResponseConsumer;
import app.shipment.schedule.HideLoadingTask;
import app.shipment.schedule.ItemResponseConsumer;
import app.shipment.schedule.LoadingStartedConsumer;
import app.shipment.schedule.CreateScheduleErrorConsumer;
import app.shipment.schedule.AuditFinishedRunnable;
import app.shipment.schedule.GroupResponseConsumer;
import app.shipment.schedule.ScheduleStatusConsumer;
import app.shipment.schedule.ScheduleFinishedRunnable;
import app.shipment.schedule.ScheduleResultConsumer;
import app.shipment.schedule.ShipmentDataConsumer;
import app.shipment.schedule.ShipmentDataErrorConsumer;
import app.shipment.schedule.ShipmentFinishedRunnable;
import app.shipment.schedule.ShipmentScheduleView;
import app.shipment.schedule.StatusResultConsumer;
import app.shipment.schedule.UpdateScheduleError;
import app.util3.AppFileHelper;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.enums.StringResourceEnum;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.AuditShipmentReq;
import com.valbelix.qinspect.model.Brand;
import com.valbelix.qinspect.model.Category;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.ProductType;
import com.valbelix.qinspect.model.ShipmentData;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestActivity;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;

import io.reactivex.SingleObserver;

import io.reactivex.Single;

import kotlin.text.StringsKt;

import util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * For onClick  on shipments screen
 **/
public final class ShipmentScheduleClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Must be a ShipmentScheduleRequestActivity; it is cast on every use, so a target of another
     * type fails only at click time.
     */
    public final Object target;

    public ShipmentScheduleClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 to 3 each have a branch; any other value reaches the throw at the end.
        int clickMode = this.mode;
        if (clickMode == 1) {
            // show the full actual factory list in the dropdown
            List<? extends Factory> factoryList
                    = ShipmentScheduleRequestActivity.getActualFactoryAdapter((ShipmentScheduleRequestActivity) this.target).allItems;
            // The adapter's allItems list is passed back to updateItems before the dropdown opens,
            // so the dropdown opens on that full list and not on whatever the adapter held before;
            // focus then moves to the field.
            ShipmentScheduleRequestActivity.getActualFactoryAdapter((ShipmentScheduleRequestActivity) this.target).updateItems(factoryList);
            ((AppCompatAutoCompleteTextView) ((ShipmentScheduleRequestActivity) this.target)
                    .findViewCached(R.id.tvAutocompleteActualFactory)).showDropDown();
            ((AppCompatAutoCompleteTextView) ((ShipmentScheduleRequestActivity) this.target)
                    .findViewCached(R.id.tvAutocompleteActualFactory)).requestFocus();
        } else if (clickMode == 2) {
            // create an audit for the shipment
            Button button = (Button) ((ShipmentScheduleRequestActivity) this.target).findViewCached(R.id.btnCreateAudit);
            // Disabled before any check runs, so a second tap cannot start a second request. A
            // failed check enables it again.
            button.setEnabled(false);

            // Both texts are read as shown on screen; the date is the label's text, which may
            // still be the view's placeholder, and the checks below handle that.
            String string = ((TextView) ((ShipmentScheduleRequestActivity) this.target).findViewCached(R.id.tvShipmentNo)).getText().toString();
            String requestedDate = ((TextView) ((ShipmentScheduleRequestActivity) this.target).findViewCached(R.id.tvAuditDate)).getText().toString();
            // The request is filled in full before any check, so every check below reads it
            // through its getters and not from the screen.
            AuditShipmentReq auditShipmentReq = new AuditShipmentReq();
            auditShipmentReq.setShipmentNo(string);
            // Audit type, auditor and actual factory are the objects the activity holds as
            // selected, not typed text; each may be null when nothing was chosen.
            auditShipmentReq.setAuditType(((ShipmentScheduleRequestActivity) this.target).selectedAuditType);
            auditShipmentReq.setSelectedAuditDate(requestedDate);
            auditShipmentReq.setAuditor(((ShipmentScheduleRequestActivity) this.target).selectedAuditor);
            auditShipmentReq.setActualFactory(((ShipmentScheduleRequestActivity) this.target).actualFactory);

            // The typed text is kept apart from the chosen factory so the two can be compared:
            // editing the field after choosing leaves actualFactory as it was.
            String typedFactory = ((AppCompatAutoCompleteTextView) ((ShipmentScheduleRequestActivity) this.target)
                    .findViewCached(R.id.tvAutocompleteActualFactory)).getText().toString();
            ShipmentScheduleRequestPresenter presenter = ((ShipmentScheduleRequestActivity) this.target).getShipmentScheduleRequestPresenter();
            // A null or empty date skips every other check and falls through to the "Select audit
            // date" message after this block.
            if (auditShipmentReq.getSelectedAuditDate() != null && auditShipmentReq.getSelectedAuditDate().length() != 0) {
                String selectedAuditDateShipment = auditShipmentReq.getSelectedAuditDate();
                ShipmentScheduleView view3 = presenter.getView();
                // A date equal to the view's date placeholder is treated like no date and also
                // reaches "Select audit date". A null view compares against null, so any non-empty
                // date passes.
                boolean equal = Objects.equals(selectedAuditDateShipment, view3 != null ? view3.getDatePlaceholder() : null);
                if (!equal) {
                    // Checks run in a fixed order and the first failure returns: audit type, then
                    // a chosen factory, then that factory's name matching the text, then auditor.
                    // For example, with a type set and no factory chosen, only "Select actual
                    // factory" is shown.
                    if (auditShipmentReq.getAuditType() == null) {
                        ShipmentScheduleView view = presenter.getView();
                        if (view != null) {
                            view.showMessage("Select proper audit type");
                        }
                        ShipmentScheduleView view2 = presenter.getView();
                        if (view2 != null) {
                            // The button is enabled again only through the view; with a null view
                            // no call is made and it stays as set at the start of this branch.
                            view2.setCreateEnabled(true);
                        }
                        return;
                    } else if (auditShipmentReq.getActualFactory() == null) {
                        // The chosen factory must exist before its name can be read by the next
                        // check, so this test comes first.
                        ShipmentScheduleView view = presenter.getView();
                        if (view != null) {
                            view.showMessage("Select actual factory");
                        }
                        ShipmentScheduleView view2 = presenter.getView();
                        if (view2 != null) {
                            view2.setCreateEnabled(true);
                        }
                        return;
                    } else if (!StringsKt.equals(auditShipmentReq.getActualFactory().getName(), typedFactory, false)) {
                        // The name check above is case-sensitive (ignoreCase false) and counts two
                        // nulls as equal. A chosen factory named "Plant A" with the field edited
                        // to "plant a" ends here with "Select proper actual factory".
                        ShipmentScheduleView view = presenter.getView();
                        if (view != null) {
                            view.showMessage("Select proper actual factory");
                        }
                        ShipmentScheduleView view2 = presenter.getView();
                        if (view2 != null) {
                            view2.setCreateEnabled(true);
                        }
                        return;
                    } else if (auditShipmentReq.getAuditor() == null) {
                        // Auditor is checked last, so this message appears only when type and
                        // factory both passed.
                        ShipmentScheduleView view = presenter.getView();
                        if (view != null) {
                            view.showMessage("Select proper auditor");
                        }
                        ShipmentScheduleView view2 = presenter.getView();
                        if (view2 != null) {
                            view2.setCreateEnabled(true);
                        }
                        return;
                    } else {
                        // The date is known to be non-null and non-empty from the checks above;
                        // requireNonNull only asserts it.
                        String userPassword = auditShipmentReq.getSelectedAuditDate();
                        Objects.requireNonNull(userPassword);
                        // The date text is converted by AppFileHelper.dateToMillis and set as
                        // auditDate, while selectedAuditDate keeps the text, so the request
                        // carries both forms.
                        long auditDate = AppFileHelper.INSTANCE.dateToMillis(userPassword);
                        auditShipmentReq.setAuditDate(auditDate);

                        // flavour check; always false in this build
                        if ("acmeco".equals("test")) {
                            // Builds an Audit locally; each field taken from the presenter's
                            // shipmentData is set only when shipmentData is non-null, otherwise it
                            // is set to null.
                            Audit audit = new Audit();
                            audit.setAuditDate(auditDate);
                            audit.setAuditType(auditShipmentReq.getAuditType());
                            audit.setAuditor(auditShipmentReq.getAuditor());
                            ShipmentData dataForFactory = presenter.shipmentData;
                            audit.setFactory(dataForFactory != null ? dataForFactory.getFactory() : null);
                            ShipmentData dataForActualFactory = presenter.shipmentData;
                            audit.setActualFactory(dataForActualFactory != null ? dataForActualFactory.getActualFactory() : null);
                            ShipmentData dataForVendor = presenter.shipmentData;
                            audit.setVendor(dataForVendor != null ? dataForVendor.getVendor() : null);
                            ShipmentData dataForProductType = presenter.shipmentData;
                            audit.setProductTypeObj(dataForProductType != null ? dataForProductType.getProductType() : null);
                            audit.setProductType("ProductType1");
                            Designcode designcode = new Designcode();
                            if (audit.getAuditId().length() > 0) {
                                designcode = audit.get_designcode();
                                Objects.requireNonNull(designcode);
                                Designcode currentDesigncode = audit.get_designcode();
                                designcode.setGoldSeal(currentDesigncode != null ? currentDesigncode.getGoldSeal() : null);
                            }
                            // The design code gets fixed values: code and PO strings, zero order
                            // and offer quantities and status 0, plus the product type and brand
                            // uuids when those objects exist.
                            designcode.setDesigncode("NA");
                            designcode.setPoNumber("PO123");
                            designcode.setOrderQty(0L);
                            designcode.setOfferQty(0L);
                            designcode.setStatus(0);
                            ProductType productTypeObj = audit.getProductTypeObj();
                            designcode.setProductTypeUid(productTypeObj != null ? productTypeObj.getUuid() : null);
                            Brand brand = audit.getBrand();
                            designcode.setBrandUid(brand != null ? brand.getUuid() : null);
                            ArrayList<Designcode> designcodes = new ArrayList<>();
                            designcodes.add(designcode);
                            audit.set_designcode(designcode);
                            audit.setDesigncodes(designcodes);
                            audit.setAuditDate(auditDate);
                            Long offerQty = designcode.getOfferQty();
                            // Offered and ordered quantities are copied to the audit as Float from
                            // the design code's Long values, both 0 here.
                            audit.setOfferedQty(offerQty != null ? Float.valueOf(offerQty.longValue()) : null);
                            Long orderQty = designcode.getOrderQty();
                            audit.setOrderedQty(orderQty != null ? Float.valueOf(orderQty.longValue()) : null);

                            CompositeDisposable compositeDisposable = presenter.compositeDisposable;
                            if (compositeDisposable != null) {
                                // This path saves through auditsListUseCase.saveAudit and attaches
                                // its own set of presenter callbacks in the same roles as the
                                // server request below.
                                Single single = ViewUtils.applySchedulers(presenter.auditsListUseCase.saveAudit(audit));
                                GroupResponseConsumer onSubscribe = new GroupResponseConsumer<>(presenter);
                                AuditFinishedRunnable onFinally = new AuditFinishedRunnable(presenter);
                                ScheduleStatusConsumer onSuccess = new ScheduleStatusConsumer<>(presenter);
                                CreateScheduleErrorConsumer onError = new CreateScheduleErrorConsumer<>(presenter);
                                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                                Objects.requireNonNull(observer, "observer is null");
                                try {
                                    SingleObserver finallyObserver
                                            = observer;
                                    Objects.requireNonNull(finallyObserver, "observer is null");
                                    try {
                                        single.doOnSubscribe(onSubscribe).doFinally(onFinally).subscribe(finallyObserver);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        // Fatal errors are rethrown as they are; any other
                                        // Throwable is wrapped in a NullPointerException with the
                                        // message "subscribeActual failed" and the original as its
                                        // cause.
                                        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                // The observer is added after subscribe returns, so disposing the
                                // presenter's CompositeDisposable also disposes this save if it is
                                // still running.
                                compositeDisposable.add(observer);
                            }
                            return;
                        }

                        // With a null CompositeDisposable no request is sent and the branch
                        // returns; the button keeps the state set at the start of this branch.
                        CompositeDisposable compositeDisposable = presenter.compositeDisposable;
                        if (compositeDisposable != null) {
                            // createScheduleByShipment is called on the API service reached
                            // through the use case's repositories, and ViewUtils.applySchedulers
                            // wraps the Single before any callback is attached.
                            Single single = ViewUtils.applySchedulers(presenter.auditsListUseCase.auditRepository.apiRepository
                                    .apiService.createScheduleByShipment(auditShipmentReq));
                            // Each callback gets the presenter: PendingResponseConsumer runs on
                            // subscribe, StatusResultConsumer on success,
                            // CreateScheduleFailureConsumer on error, and ScheduleFinishedRunnable
                            // after either of those or after disposal.
                            PendingResponseConsumer onSubscribe = new PendingResponseConsumer<>(presenter);
                            ScheduleFinishedRunnable onFinally = new ScheduleFinishedRunnable(presenter);
                            StatusResultConsumer onSuccess = new StatusResultConsumer<>(presenter);
                            CreateScheduleFailureConsumer onError = new CreateScheduleFailureConsumer<>(presenter);
                            // ConsumerSingleObserver is also a Disposable, which is what lets it
                            // be added to the CompositeDisposable below.
                            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                            Objects.requireNonNull(observer, "observer is null");
                            try {
                                SingleObserver finallyObserver
                                        = observer;
                                Objects.requireNonNull(finallyObserver, "observer is null");
                                try {
                                    // Subscribing starts the request. doFinally wraps the
                                    // doOnSubscribe stage, so the subscribe callback runs first
                                    // and the finally callback runs once the result has reached
                                    // the observer.
                                    single.doOnSubscribe(onSubscribe).doFinally(onFinally).subscribe(finallyObserver);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    // A NullPointerException passes through unchanged,
                                    // throwIfFatal rethrows fatal errors, and any other Throwable
                                    // from subscribing is wrapped in a NullPointerException with
                                    // "subscribeActual failed" and the original as cause.
                                    io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                                    npe.initCause(e);
                                    throw npe;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                // The outer try applies the same rule around the inner one, so an
                                // exception the inner block already turned into a
                                // NullPointerException passes straight out.
                                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                            // Kept so that disposing the presenter's CompositeDisposable disposes
                            // this request while it is still pending.
                            compositeDisposable.add(observer);
                        }
                        return;
                    }
                }
            }
            // Reached only when the date is null, empty or equal to the placeholder; every other
            // path above returns.
            ShipmentScheduleView dateMessageView = presenter.getView();
            if (dateMessageView != null) {
                dateMessageView.showMessage("Select audit date");
            }
            ShipmentScheduleView dateLoadingView = presenter.getView();
            if (dateLoadingView != null) {
                dateLoadingView.setCreateEnabled(true);
            }
        } else if (clickMode == 3) {
            // update the existing audit of the shipment
            Button button = (Button) ((ShipmentScheduleRequestActivity) this.target).findViewCached(R.id.btnUpdateAudit);
            // Disabled before validation, as in the create branch, and enabled again when a check
            // fails.
            button.setEnabled(false);
            String string = ((TextView) ((ShipmentScheduleRequestActivity) this.target).findViewCached(R.id.tvShipmentNo)).getText().toString();
            String requestedDate = ((TextView) ((ShipmentScheduleRequestActivity) this.target).findViewCached(R.id.tvAuditDate)).getText().toString();
            AuditShipmentReq auditShipmentReq2 = new AuditShipmentReq();
            auditShipmentReq2.setShipmentNo(string);
            auditShipmentReq2.setAuditType(((ShipmentScheduleRequestActivity) this.target).selectedAuditType);
            auditShipmentReq2.setActualFactory(((ShipmentScheduleRequestActivity) this.target).actualFactory);
            auditShipmentReq2.setSelectedAuditDate(requestedDate);
            auditShipmentReq2.setAuditor(((ShipmentScheduleRequestActivity) this.target).selectedAuditor);
            // Built like the create request, plus the id of the activity's current audit, which is
            // null when the activity holds no audit.
            auditShipmentReq2.setAuditId(((ShipmentScheduleRequestActivity) this.target).audit != null
                    ? ((ShipmentScheduleRequestActivity) this.target).audit.getAuditId() : null);

            // As in create, the field's current text is later compared with the chosen factory's
            // name.
            String typedFactory = ((AppCompatAutoCompleteTextView) ((ShipmentScheduleRequestActivity) this.target)
                    .findViewCached(R.id.tvAutocompleteActualFactory)).getText().toString();
            ShipmentScheduleRequestPresenter presenter = ((ShipmentScheduleRequestActivity) this.target).getShipmentScheduleRequestPresenter();
            if (auditShipmentReq2.getSelectedAuditDate() != null &&
                    auditShipmentReq2.getSelectedAuditDate().length() != 0) {
                String selectedAuditDate = auditShipmentReq2.getSelectedAuditDate();
                ShipmentScheduleView toIntent1 = presenter.getView();
                // A null view makes the placeholder null, so any non-empty date counts as set.
                boolean sameDate = Objects.equals(selectedAuditDate, toIntent1 != null ? toIntent1.getDatePlaceholder() : null);
                if (!sameDate) {
                    // Same order of checks as create, with the same first-failure-wins rule;
                    // failures enable the save control through setSaveEnabled instead of
                    // setCreateEnabled.
                    if (auditShipmentReq2.getAuditType() == null) {
                        ShipmentScheduleView toIntent2 = presenter.getView();
                        if (toIntent2 != null) {
                            toIntent2.showMessage("Select proper audit type");
                        }
                        ShipmentScheduleView toIntent3 = presenter.getView();
                        if (toIntent3 != null) {
                            toIntent3.setSaveEnabled(true);
                        }
                        return;
                    } else if (auditShipmentReq2.getActualFactory() == null) {
                        ShipmentScheduleView toIntent2 = presenter.getView();
                        if (toIntent2 != null) {
                            toIntent2.showMessage("Select actual factory");
                        }
                        ShipmentScheduleView toIntent3 = presenter.getView();
                        if (toIntent3 != null) {
                            toIntent3.setSaveEnabled(true);
                        }
                        return;
                    } else if (!StringsKt.equals(auditShipmentReq2.getActualFactory().getName(), typedFactory, false)) {
                        // Reached when the field's text differs from the chosen factory's name,
                        // compared case-sensitively, for example after the field was edited by
                        // hand.
                        ShipmentScheduleView messageView = presenter.getView();
                        if (messageView != null) {
                            messageView.showMessage("Select proper actual factory");
                        }
                        ShipmentScheduleView loadingView = presenter.getView();
                        if (loadingView != null) {
                            loadingView.setSaveEnabled(true);
                        }
                        return;
                    } else if (auditShipmentReq2.getAuditor() == null) {
                        // Checked last, so this message shows only when type and both factory
                        // checks passed.
                        ShipmentScheduleView messageView = presenter.getView();
                        if (messageView != null) {
                            messageView.showMessage("Select proper auditor");
                        }
                        ShipmentScheduleView loadingView = presenter.getView();
                        if (loadingView != null) {
                            loadingView.setSaveEnabled(true);
                        }
                        return;
                    } else {
                        String password = auditShipmentReq2.getSelectedAuditDate();
                        Objects.requireNonNull(password);
                        // auditDate is filled from the date text as in create; the audit id set
                        // earlier goes out with it, and no check here rejects a null id.
                        auditShipmentReq2.setAuditDate(AppFileHelper.INSTANCE.dateToMillis(password));

                        CompositeDisposable disposable = presenter.compositeDisposable;
                        if (disposable != null) {
                            // updateScheduleByShipment receives the whole request;
                            // ViewUtils.applySchedulers wraps it before the callbacks are
                            // attached.
                            Single single = ViewUtils.applySchedulers(presenter.auditsListUseCase.auditRepository.apiRepository
                                    .apiService.updateScheduleByShipment(auditShipmentReq2));
                            // Callback roles with the presenter: ItemResponseConsumer on
                            // subscribe, ScheduleResultConsumer on success, UpdateScheduleError on
                            // error, and ShipmentFinishedRunnable after any of these ends.
                            ItemResponseConsumer onSubscribe = new ItemResponseConsumer<>(presenter);
                            ShipmentFinishedRunnable onFinally = new ShipmentFinishedRunnable(presenter);
                            ScheduleResultConsumer onSuccess = new ScheduleResultConsumer<>(presenter);
                            UpdateScheduleError onError = new UpdateScheduleError<>(presenter);
                            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                            Objects.requireNonNull(observer, "observer is null");
                            try {
                                SingleObserver finallyObserver
                                        = observer;
                                Objects.requireNonNull(finallyObserver, "observer is null");
                                try {
                                    // Same subscribe order as create: the subscribe callback
                                    // first, then the finally callback once the observer has its
                                    // result.
                                    single.doOnSubscribe(onSubscribe).doFinally(onFinally).subscribe(finallyObserver);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    // Same wrapping rule as the other requests:
                                    // NullPointerException unchanged, fatal errors rethrown,
                                    // others wrapped with "subscribeActual failed".
                                    io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                                    npe.initCause(e);
                                    throw npe;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                            // Adding the observer lets disposing the presenter's
                            // CompositeDisposable cancel the update while it is in flight.
                            disposable.add(observer);
                        }
                        return;
                    }
                }
            }
            // Only a null, empty or placeholder date gets here; the save control is then enabled
            // again through the view.
            ShipmentScheduleView dateMessageView = presenter.getView();
            if (dateMessageView != null) {
                dateMessageView.showMessage("Select audit date");
            }
            ShipmentScheduleView dateLoadingView = presenter.getView();
            if (dateLoadingView != null) {
                dateLoadingView.setSaveEnabled(true);
            }
        } else if (clickMode == 0) {
            // look up the entered shipment
            EditText editText1 = (EditText) ((ShipmentScheduleRequestActivity) this.target).findViewCached(R.id.etShipment);
            // The shipment id is the EditText text as typed, with no trimming, so a value of only
            // spaces passes the empty check below.
            String toIntent = editText1.getText().toString();
            ShipmentScheduleRequestPresenter schedulePresenter = ((ShipmentScheduleRequestActivity) this.target).getShipmentScheduleRequestPresenter();
            // Fails at once with a NullPointerException when the activity returns no presenter.
            Objects.requireNonNull(schedulePresenter);
            // An empty id shows "Enter Shipment id" and sends nothing.
            boolean isEmpty = toIntent == null || toIntent.length() == 0;
            if (isEmpty) {
                ShipmentScheduleView shipmentScheduleView = schedulePresenter.getView();
                if (shipmentScheduleView != null) {
                    shipmentScheduleView.showMessage("Enter Shipment id");
                }
            } else {
                ShipmentScheduleView view1 = schedulePresenter.getView();
                // Offline means a view that exists and reports isValid false; with a null view the
                // lookup still goes ahead.
                boolean isOffline = view1 != null && !view1.isValid();
                if (isOffline) {
                    ShipmentScheduleView offlineError = schedulePresenter.getView();
                    if (offlineError != null) {
                        // The NO_INTERNET string is shown with one trailing space, and no request
                        // is sent.
                        offlineError.showMessage(schedulePresenter.formatUtils.getString(StringResourceEnum.NO_INTERNET.getResId()) + " ");
                    }
                } else if ("acmeco".equals("test")) {
                    // Builds ShipmentData locally with fixed values and the typed shipment number,
                    // then hands it to AuditTypesSuccess together with the audit types fetched
                    // with argument 0.
                    ShipmentData shipmentData1 = new ShipmentData();
                    ProductType productType = new ProductType();
                    productType.setName("Product Type");
                    shipmentData1.setProductType(productType);
                    Category productDepartment = new Category();
                    productDepartment.setCategory("Category 1");
                    shipmentData1.setProductCategory(productDepartment);

                    shipmentData1.setStyle("NA");
                    shipmentData1.setBuyerPo("NA");
                    shipmentData1.setShipmentNo(toIntent);
                    shipmentData1.setPoNumber("PO123");
                    CompositeDisposable batchRequest = schedulePresenter.compositeDisposable;
                    if (batchRequest != null) {
                        Single single = ViewUtils.applySchedulers(schedulePresenter.auditsListUseCase.auditRepository
                                .apiRepository.apiService.getAuditType(0));
                        BatchResponseConsumer onSubscribe = new BatchResponseConsumer<>(schedulePresenter);
                        AuditTypesSuccess onSuccess = new AuditTypesSuccess<>(schedulePresenter, shipmentData1);
                        AuditTypesError onError = new AuditTypesError<>(schedulePresenter);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                        Objects.requireNonNull(observer, "observer is null");
                        try {
                            // This request has no doFinally step, so only the subscribe callback
                            // and the success or error consumer run for it.
                            single.doOnSubscribe(onSubscribe).subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                        // Kept in the CompositeDisposable like the other requests, so disposing it
                        // cancels this fetch.
                        batchRequest.add(observer);
                    }

                } else {
                    CompositeDisposable batchRequest = schedulePresenter.compositeDisposable;
                    if (batchRequest != null) {
                        // shipmentUseCase.execute takes the typed id; LoadingStartedConsumer,
                        // ShipmentDataConsumer, ShipmentDataErrorConsumer and HideLoadingTask fill
                        // the subscribe, success, error and finally roles.
                        Single single = ViewUtils.applySchedulers(schedulePresenter.shipmentUseCase
                                .execute(toIntent));
                        LoadingStartedConsumer onSubscribe = new LoadingStartedConsumer<>(schedulePresenter);
                        HideLoadingTask onFinally = new HideLoadingTask(schedulePresenter);
                        ShipmentDataConsumer onSuccess = new ShipmentDataConsumer<>(schedulePresenter);
                        ShipmentDataErrorConsumer onError = new ShipmentDataErrorConsumer<>(schedulePresenter);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                        Objects.requireNonNull(observer, "observer is null");
                        try {
                            SingleObserver finallyObserver
                                    = observer;
                            Objects.requireNonNull(finallyObserver, "observer is null");
                            try {
                                // The loading callback runs on subscribe, and the hide task runs
                                // after success, error or disposal.
                                single.doOnSubscribe(onSubscribe).doFinally(onFinally).subscribe(finallyObserver);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                        // Kept so that disposing the presenter's CompositeDisposable cancels the
                        // lookup while it is pending.
                        batchRequest.add(observer);
                    }
                }
            }
        } else {
            // Any mode outside 0 to 3 throws a NullPointerException at click time.
            throw null;
        }
    }
}
