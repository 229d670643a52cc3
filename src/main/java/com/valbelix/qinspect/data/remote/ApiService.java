/*
 * Declares the server's REST endpoints for Retrofit, which builds the implementation at runtime;
 * each relative path is resolved against the Retrofit instance's base URL. Every call returns an
 * RxJava Single that emits one converted response or an error, and nothing is sent until it is
 * subscribed. Request and response bodies go through whatever converter the Retrofit instance has,
 * and the model classes define their JSON shapes.
 */
package com.valbelix.qinspect.data.remote;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.valbelix.qinspect.model.AppDetails;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.AuditShipmentReq;
import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.Brand;
import com.valbelix.qinspect.model.Category;
import com.valbelix.qinspect.model.Customer;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.DeviceDetails;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.MessengerRequestResponseMap;
import com.valbelix.qinspect.model.ProductType;
import com.valbelix.qinspect.model.Report;
import com.valbelix.qinspect.model.Returns;
import com.valbelix.qinspect.model.ScheduleConfigField;
import com.valbelix.qinspect.model.ShipmentDto;
import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.model.Store;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.model.visualdefect.VisualInspectionConfig;
import com.valbelix.qinspect.model.visualdefect.VisualInspectionRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    @POST("user/updateDeviceDetails")
    Single<Status> updateDeviceDetails(@Body DeviceDetails data);

    /**
     * The Authorization header is supplied per call rather than fixed, so the caller builds the
     * credential value before calling login.
     */
    @GET("user")
    Single<User> login(@Header("Authorization") String header);

    @GET("category")
    Single<List<Category>> getCategory();

    @GET("config/productType/")
    Single<List<ProductType>> getProduct();

    @GET("factory")
    Single<List<Factory>> getFactory();

    /**
     * The int fills the path segment, so sap 12 requests config/auditType/12/sap.
     */
    @GET("config/auditType/{sap}/sap")
    Single<List<AuditType>> getAuditType(@Path("sap") int sap);

    @GET("config/byAuditType")
    Single<Map<String,Configuration>> getAllConfigs();

    /**
     * The parameter named sap fills the {storeCode} segment, and Retrofit URL-encodes it.
     */
    @GET("store/code/{storeCode}")
    Single<List<Store>> getStoreDetails(@Path("storeCode") String sap);

    @GET("customer/")
    Single<List<Customer>> getCustomers();

    @GET("auditor")
    Single<List<User>> getAuditors();

    @GET("vendor")
    Single<List<User>> getVendor();

    @GET("stylecode/{materialCode}")
    Single<List<Designcode>> getMaterialCode(@Path("materialCode") String materialCode);

    @POST("audit")
    Single<Status> createAudit(@Body Audit audit);

    /**
     * encoded = true inserts the uid as given, without escaping, so a value containing '/' adds
     * path segments instead of being sent as %2F.
     */
    @GET("scheduleFieldConfig/{auditTypeUid}")
    Single<ScheduleConfigField> getScheduleFieldConfig(@Path(value = "auditTypeUid", encoded = true) String auditTypeUid);

    /**
     * With status 2 and uid abc, the request path is scheduleFieldConfig/abc/2.
     */
    @GET("scheduleFieldConfig/{auditTypeUid}/{status}")
    Single<ScheduleConfigField> getScheduleFieldConfigByStatus(@Path(value = "auditTypeUid", encoded = true) String auditTypeUid, @Path(value = "status", encoded = true) int status);

    @PUT("audit/{audit_id}")
    Single<Status> updateAudit(@Path("audit_id") String auditId, @Body Audit audit);
    @GET("audit/{audit_id}/response")
    Single<Report> getAuditResponses(@Path("audit_id") String auditId);

    /**
     * Sent as a query parameter, so 0 gives audit?last-modified=0.
     */
    @GET("audit")
    Single<List<Audit>> getAudits(@Query("last-modified") long lasModified);

    @GET("audit/version")
    Single<AppDetails> version();

    /**
     * This POST and the PUT below share one path; only the HTTP method distinguishes the two
     * calls.
     */
    @POST("audit/shipment/")
    Single<Status> createScheduleByShipment(@Body AuditShipmentReq data);

    @PUT("audit/shipment/")
    Single<Status> updateScheduleByShipment(@Body AuditShipmentReq data);

    @Multipart
    @POST("audit/imagesupload")
    Single<Status> upload(@Part MultipartBody.Part file);

    @Multipart
    @POST("support/uploadFile")
    Single<Status> sendFile(@Part MultipartBody.Part file);

    @Multipart
    @POST("support/imagesupload")
    Single<Status> uploadSupportImages(@Part MultipartBody.Part file);

    @POST("audit/report")
    Single<Status> submitReport(@Body Report report);

    @POST("audit/report/draft")
    Single<Status> submitReportDraft(@Body Report report);

    /**
     * The Returns object becomes a second part named returnObj, serialized by the configured
     * converter.
     */
    @Multipart
    @POST("returns")
    Single<Status> uploadReturns(@Part MultipartBody.Part file, @Part("returnObj") Returns returns);

    @Multipart
    @POST
    Single<Object> getOCR(@Url String url, @Part MultipartBody.Part file);

    @GET("shipment/{poNo}/po")
    Single<ShipmentDto> getByPONumber(@Path("poNo") String poNumber);

    @GET("shipment/{shipmentId}")
    Single<ShipmentDto> getShipmentById(@Path("shipmentId") String shipmentNumber);

    @GET("brands")
    Single<List<Brand>> getBrands();

    @POST("bot/request")
    Single<Status> sendDefectMessage(@Body MessengerRequestResponseMap data);

    @GET("bot/request/{requestUid}/responses")
    Single<List<MessengerRequestResponseMap>> getDefectMessages(@Path("requestUid") String requestUid);

    @GET("visualInspection/{auditUid}/{defectTypeUid}")
    Single<List<VisualInspectionRequest>> getVisualDefectResult(@Path("auditUid") String auditUid, @Path("defectTypeUid") String defectTypeUid);

    /**
     * Each part in imageParts is sent as its own part of one multipart request.
     */
    @Multipart
    @POST("visualInspection/{auditUid}/image/{defectTypeUid}")
    Single<Status> uploadVisualDefects(@Path("auditUid") String auditUid, @Path("defectTypeUid") String defectTypeUid, @Part List<MultipartBody.Part> imageParts);

    @PUT("visualInspection/{auditUid}/process/{defectTypeUid}")
    Single<Status> processVisualDefectResult(@Path("auditUid") String auditUid, @Path("defectTypeUid") String defectTypeUid, @Body VisualInspectionConfig visualInspectionConfig);

    @GET("visualInspection/image/{imageUid}")
    Single<ResponseBody> downloadVisualImage(@Path("imageUid") String imageUid);
}
