/*
 * Loads the schedule field configuration for an audit's type and hands it to whichever view is
 * attached. loadScheduleConfig first clears the stored configuration and the view's selection and
 * form. It then picks one of two API calls, depending on whether the audit's shipment number marks
 * an approved exception, and subscribes through ViewUtils.applySchedulers inside
 * compositeDisposable. Results arrive only as view callbacks: the configuration, the audit, and
 * the user stored in Paper under "key_user". Every view call is null-checked because the view can
 * detach while the request is in flight.
 */
package com.valbelix.qinspect.ui.scheduleRequest;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.ScheduleConfigField;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.base.BasePresenter;

import io.paperdb.Paper;
import io.reactivex.Single;

import java.util.Objects;

import javax.inject.Inject;

import util.ViewUtils;
import app.mvp.PresenterContract;
import app.schedule.ScheduleRequestView;
import app.defect.usecase.AuditUseCase;
import app.defect.usecase.FactoryUseCase;
import app.defect.usecase.ShipmentUseCase;

public final class ScheduleRequestPresenter extends
    BasePresenter<ScheduleRequestView> implements PresenterContract<ScheduleRequestView> {

  public final AuditUseCase auditsListUseCase;
  public final FactoryUseCase factoryUseCase;
  public final ShipmentUseCase shipmentUseCase;
  /**
   * Null from the start of each load until a non-null result arrives, and stays null when the load
   * fails or returns nothing.
   */
  public ScheduleConfigField scheduleConfigField;
  /**
   * When non-null at the time a configuration arrives, the success path shows this audit and shows
   * the configuration a second time.
   */
  public Audit audit;
  public boolean pending;
  /**
   * Recomputed on every load and passed to showConfigDetails, so it always matches the most
   * recently requested audit.
   */
  public boolean approvedException;

  @Inject
  public ScheduleRequestPresenter(
      final AuditUseCase auditsListUseCase,
      final ShipmentUseCase shipmentUseCase,
      final FactoryUseCase factoryUseCase) {
    this.auditsListUseCase = auditsListUseCase;
    this.shipmentUseCase = shipmentUseCase;
    this.factoryUseCase = factoryUseCase;
  }

  @Override
  public void onStop() {
    if (getView() != null) {
      getView().onDataLoaded();
    }
  }

  /**
   * The audit, its audit type and the type's uuid must be non-null, or a NullPointerException is
   * thrown before any request starts.
   */
  public void loadScheduleConfig(final Audit any) {
    // Cleared before the request, so a configuration from a previously selected type is not kept
    // if this load fails.
    scheduleConfigField = null;
    if (getView() != null) {
      getView().clearSelection();
    }
    if (getView() != null) {
      getView().clearForm();
    }
    String auditTypeUid = any.getAuditType().getUuid();
    // The shipment number must equal "Approved Exception" exactly, with the same case; a null
    // shipment number counts as false.
    approvedException =
        any.getShipmentNo() != null && any.getShipmentNo().equals("Approved Exception");

    if (auditTypeUid.contains("/")) {
      // Every slash is removed, so a uuid like "ab/cd/ef" is sent as "abcdef".
      auditTypeUid = auditTypeUid.replace("/", "");
    }

    Single<ScheduleConfigField> scheduleConfigFieldSingle;
    if (approvedException) {
      scheduleConfigFieldSingle = auditsListUseCase.dataRepository.remoteDataSource.apiService.getScheduleFieldConfigByStatus(auditTypeUid, 1);
    } else {
      scheduleConfigFieldSingle = auditsListUseCase.dataRepository.remoteDataSource.apiService.getScheduleFieldConfig(auditTypeUid);
    }

    // Without a composite disposable no request is made, and the view keeps the cleared form from
    // the steps above.
    if (compositeDisposable != null) {
      compositeDisposable.add(ViewUtils.applySchedulers(scheduleConfigFieldSingle)
          .doOnSubscribe(disposable -> {
            if (getView() != null) {
              getView().hideProgress();
            }
          })
          .subscribe(config -> {

                if (config != null) {
                  scheduleConfigField = config;

                  // Both flags must equal exactly 1, and null counts as unset; for example,
                  // visible 1 with mandatory 0 takes the else branch and shows the configuration
                  // instead of the label.
                  if (config.getPoNumberVisible() != null && config.getPoNumberVisible() == 1
                      && config.getPoNumberMandatory() != null
                      && config.getPoNumberMandatory() == 1) {
                    if (getView() != null) {
                      // A null label throws here inside the success consumer, so the audit, user
                      // and details below are never shown.
                      Objects.requireNonNull(config.getPoNumberLabel());
                      getView().showSuccess(config.getPoNumberLabel());
                    }
                  } else {
                    if (getView() != null) {
                      getView().showScheduleConfig(config);
                    }
                  }

                  if (audit != null) {
                    if (getView() != null) {
                      getView().showAudit(audit);
                    }
                    if (getView() != null) {
                      getView().showScheduleConfig(config);
                    }
                  }

                  // Paper returns null when nothing is stored under this key, and the null is
                  // passed to both user views unchanged.
                  User users = Paper.book().read("key_user");
                  if (getView() != null) {
                    getView().showSelectedUser(users);
                  }
                  if (getView() != null) {
                    getView().showInspector(users);
                  }

                  if (getView() != null) {
                    getView().showConfigDetails(config, approvedException);
                  }
                  if (getView() != null) {
                    getView().hideLoading();
                  }

                } else {
                  // A null result ends loading with a message naming the audit type as the cause,
                  // unlike the request-failure branch below.
                  if (getView() != null) {
                    getView().hideLoading();
                  }
                  if (getView() != null) {
                    getView().showError(
                        "Unable to find the configuration for selected AuditType!");
                  }
                }
              },
              throwable -> {
                if (getView() != null) {
                  getView().hideLoading();
                }
                if (getView() != null) {
                  getView().showError(
                      "Unable to get the configuration fields. Please try again");
                }
              }));
    }
  }

  /** A new audit type was picked: the schedule field configuration of that type is loaded. */
  public void onInspectionParamsChanged(Audit params) {
    // A null audit or audit type is ignored, so loadScheduleConfig never receives one from here.
    if (params != null && params.getAuditType() != null) {
      loadScheduleConfig(params);
    }
  }
}
