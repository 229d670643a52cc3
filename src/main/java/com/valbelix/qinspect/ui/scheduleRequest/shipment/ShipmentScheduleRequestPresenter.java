/*
 * Turns a ShipmentDto into a ShipmentData for the schedule screen, then offers audit types and
 * auditors for selection. prepareShipmentData copies the fields and shows the data first. It then
 * calls showAuditTypes and showUsers with the lists carried over from the DTO. The auditor list
 * depends on the role of the user stored in Paper under "key_user": an auditor sees only
 * themselves.
 */
package com.valbelix.qinspect.ui.scheduleRequest.shipment;

import android.text.TextUtils;

import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.Brand;
import com.valbelix.qinspect.model.PurchaseOrder;
import com.valbelix.qinspect.model.SalesOrder;
import com.valbelix.qinspect.model.Shipment;
import com.valbelix.qinspect.model.ShipmentData;
import com.valbelix.qinspect.model.ShipmentDto;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.base.BasePresenter;

import io.paperdb.Paper;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.mvp.PresenterContract;
import app.shipment.schedule.ShipmentScheduleView;
import app.defect.usecase.AuditUseCase;
import app.defect.usecase.FactoryUseCase;
import app.defect.usecase.ShipmentUseCase;
import app.util3.ResourceProvider;

public final class ShipmentScheduleRequestPresenter extends
    BasePresenter<ShipmentScheduleView> implements PresenterContract<ShipmentScheduleView> {

  public final ShipmentUseCase shipmentUseCase;
  public final AuditUseCase auditsListUseCase;
  public final FactoryUseCase factoryUseCase;
  public final ResourceProvider formatUtils;
  public ShipmentData shipmentData;

  /** The audit and factory loads of the screen go through the audit use case. */
  public final AuditUseCase repository;

  @Inject
  public ShipmentScheduleRequestPresenter(
      final ShipmentUseCase shipmentUseCase,
      final AuditUseCase auditsListUseCase,
      final FactoryUseCase factoryUseCase,
      final ResourceProvider formatUtils) {
    this.shipmentUseCase = shipmentUseCase;
    this.auditsListUseCase = auditsListUseCase;
    // Both fields refer to the same injected use case instance.
    this.repository = auditsListUseCase;
    this.factoryUseCase = factoryUseCase;
    this.formatUtils = formatUtils;
  }

  @Override
  public void onStop() {
    if (getView() != null)
      getView().hideKeyboard();
  }

  /**
   * The DTO's sales order, that order's catalog uid, its shipment and its purchase order must be
   * non-null, or a NullPointerException is thrown before anything is shown.
   */
  public void prepareShipmentData(ShipmentDto shipmentDto) {
    ShipmentData shipmentData = new ShipmentData();

    //Complete shipment info
    shipmentData.setFactory(shipmentDto.getFactory());
    // The DTO's factory fills both the factory and the actual factory.
    shipmentData.setActualFactory(shipmentDto.getFactory());
    shipmentData.setVendor(shipmentDto.getVendor());
    shipmentData.setProductType(shipmentDto.getProductType());
    shipmentData.setProductCategory(shipmentDto.getProductCategory());
    SalesOrder catalogSalesOrder = shipmentDto.getSalesOrder();
    Objects.requireNonNull(catalogSalesOrder);
    Objects.requireNonNull(catalogSalesOrder.getCatalogUid());
    // The style shown is the catalog uid of the sales order.
    shipmentData.setStyle(catalogSalesOrder.getCatalogUid());
    Shipment shipment = shipmentDto.getShipment();
    Objects.requireNonNull(shipment);
    // Quantities are stored as text, so a booking quantity of 120 becomes "120".
    shipmentData.setOfferedQTY(String.valueOf(shipment.getShipmentBookingQty()));
    PurchaseOrder purchaseOrder = shipmentDto.getPurchaseOrder();
    Objects.requireNonNull(purchaseOrder);
    shipmentData.setOrderQTY(String.valueOf(purchaseOrder.getQty()));

    SalesOrder salesOrder = shipmentDto.getSalesOrder();
    shipmentData.setBuyerPo(salesOrder != null ? salesOrder.getBuyerPo() : null);

    shipmentData.setAuditTypes(shipmentDto.getAuditTypes());
    shipmentData.setAuditors(shipmentDto.getAuditors());

    Shipment shipmentData1 = shipmentDto.getShipment();
    Objects.requireNonNull(shipmentData1);
    shipmentData.setShipmentNo(shipmentData1.getShipmentNo());

    Shipment shipmentData2 = shipmentDto.getShipment();
    Objects.requireNonNull(shipmentData2);
    shipmentData.setPoNumber(shipmentData2.getPurchaseOrderNo());

    // The brand name is set only when a brand exists and is taken from its toString.
    if (shipmentDto.getBrand() != null) {
      Brand brand = shipmentDto.getBrand();
      shipmentData.setBrandName(Objects.requireNonNull(brand != null ? brand.toString() : null));
    }

    // This always replaces the buyer PO set from the sales order above: the DTO's own buyer PO is
    // used, or "NA" when it is null or empty.
    boolean isBuyerPoEmpty = TextUtils.isEmpty(shipmentDto.getBuyerPo());
    if (!isBuyerPoEmpty) {
      shipmentData.setBuyerPo(shipmentDto.getBuyerPo());
    } else {
      shipmentData.setBuyerPo("NA");
    }

    // The view gets the data before the audit type and user lists are resolved, so a failure below
    // happens after the data is already on screen.
    if (ShipmentScheduleRequestPresenter.this.getView() != null) {
      getView().showShipmentData(shipmentData);
    }
    Objects.requireNonNull(shipmentData.getAuditTypes());
    // Null audit type or auditor lists throw here, after the data has already been shown.
    ShipmentScheduleRequestPresenter.this.showAuditTypes(shipmentData.getAuditTypes());

    Objects.requireNonNull(shipmentData.getAuditors());
    ShipmentScheduleRequestPresenter.this.showUsers(shipmentData.getAuditors());
  }

  /**
   * An empty list shows nothing; one entry is shown as the single audit type, and two or more are
   * offered as a list.
   */
  public void showAuditTypes(List<AuditType> subCategoryList) {

    if (subCategoryList.size() == 1) {
      if (getView() != null) {
        getView().showAuditType(subCategoryList.get(0));
      }
    } else if (subCategoryList.size() > 1) {
      if (getView() != null) {
        getView().showAuditTypes(subCategoryList);
      }
    }
  }

  protected void showUsers(List<User> usersList) {

    User user = Paper.book().read("key_user");
    String role = user != null ? user.getRole() : null;
    // A missing user or role is treated as an error
    Boolean auditorRole = role != null ? role.equalsIgnoreCase("AUDITOR") : null;
    boolean isAuditor = Objects.requireNonNull(auditorRole);

    // An auditor sees only their own stored user; any other role gets the full auditor list from
    // the DTO.
    if (isAuditor) {
      if (getView() != null) {
        getView().showUser(user);
      }
    } else {
      if (getView() != null) {
        getView().showUsers(usersList);
      }
    }
  }
}
