/*
 * Gathers the injected defect, certificate, picture, signature, summary and other use cases with
 * the audit repository, and offers three ways to move an audit's files off the device. sendFile
 * and uploadSupportImages wrap a file as a multipart form part and hand it to the remote API
 * service, returning that service's Single<Status>. sendLogFile instead emails the file through
 * this use case's own MailSender on a background AsyncTask and answers at once with a ready-made
 * status. ImageEmailTask and ReportEmailTask read the same MailSender through its public field.
 */
package app.defect.usecase;

import okhttp3.RequestBody;

import android.os.AsyncTask;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Status;

import java.io.File;
import java.util.Objects;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.inject.Inject;

import usecase.DefectUseCase;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import app.api.ApiRepository;
import app.mail.MailSender;
import inspection.data.AuditRepository;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class SubmissionUseCase extends UseCase<String, Single<Status>> {
    /**
     * Created once in the constructor from fixed sender credentials. It is public because the
     * email tasks read its session and buildText through it.
     */
    public final MailSender mailSender;
    public final AuditRepository dataRepository;

    @Inject
    public SubmissionUseCase(DefectUseCase defectUseCase, MiscellaneousUseCase miscellaneousUseCase, CertificateUseCase certificateUseCase, CheckpointResponseUseCase checkpointResponseUseCase, ProductPictureUseCase productPictureUseCase, DefectTypeCategoryResponseUseCase defectTypeResponseUseCase, SignatureUseCase signatureResponseUseCase, SummaryUseCase summaryResponseUseCase, UploadUseCase uploadUseCase, AuditRepository dataRepository) {
        this.defectUseCase = defectUseCase;
        this.miscellaneousUseCase = miscellaneousUseCase;
        this.certificateUseCase = certificateUseCase;
        this.checkpointResponseUseCase = checkpointResponseUseCase;
        this.productPictureUseCase = productPictureUseCase;
        this.defectTypeResponseUseCase = defectTypeResponseUseCase;
        this.signatureResponseUseCase = signatureResponseUseCase;
        this.summaryResponseUseCase = summaryResponseUseCase;
        this.uploadUseCase = uploadUseCase;
        this.dataRepository = dataRepository;
        mailSender = new MailSender("sender@mail.example", "MAIL_PASSWORD_PLACEHOLDER");
    }


    public final DefectUseCase defectUseCase;
    public final MiscellaneousUseCase miscellaneousUseCase;
    public final CertificateUseCase certificateUseCase;
    public final CheckpointResponseUseCase checkpointResponseUseCase;
    public final ProductPictureUseCase productPictureUseCase;
    public final DefectTypeCategoryResponseUseCase defectTypeResponseUseCase;
    public final SignatureUseCase signatureResponseUseCase;
    public final SummaryUseCase summaryResponseUseCase;
    public final UploadUseCase uploadUseCase;

    /**
     * Builds a form part from the file's name and contents. It returns whatever Single the API
     * service gives back, and nothing here subscribes to it.
     */
    public final Single<Status> sendFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        AuditRepository dataRepo = dataRepository;
        Objects.requireNonNull(dataRepo);
        Intrinsics.checkNotNullParameter(file, "file");
        ApiRepository apiRepo = dataRepo.remoteDataSource;
        String requestBody = file.getName();
        MediaType mediaType = MediaType.parse("multipart/form-data");
        // The part carries form field "file", the file's bare name as filename, and the file's
        // bytes typed multipart/form-data.
        MultipartBody.Part part = ((MultipartBody.Part) null)
                .createFormData("file", requestBody, RequestBody.create(mediaType, file));
        Intrinsics.checkNotNullExpressionValue(part, "MultipartBody.Part.creat\u2026e\n            )\n        )");
        Objects.requireNonNull(apiRepo);
        Intrinsics.checkNotNullParameter(part, "file");
        // The remote source is reached through the repository's remoteDataSource and then its
        // apiService.
        return apiRepo.apiService.sendFile(part);
    }


    /**
     * Returns a 200 status right after scheduling the email, before the send has run. The caller
     * learns nothing about whether the mail went out.
     */
    public final Single<Status> sendLogFile(Audit audit, File file) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(file, "logFile");
        try {
            // The anonymous task captures audit and file and reads this use case's mailSender. It
            // sends the same two-part message as the image and report tasks, with a log-file
            // subject.
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... voids) {
                    Intrinsics.checkNotNullParameter(voids, "params");
                    MailSender mailSender = SubmissionUseCase.this.mailSender;
                    Audit useCaseAudit = audit;
                    File useCaseFile = file;
                    // This check is outside the inner try, so a null sender is thrown from the
                    // background task instead of being printed.
                    Objects.requireNonNull(mailSender);
                    try {
                        MimeMessage message = new MimeMessage(mailSender.session);
                        String subject = "[" + useCaseAudit.getTenantUid() + "]" + " QInspect Log file data" + useCaseAudit.getAuditId();
                        message.setSubject(subject);
                        BodyPart messageBodyPartText = new MimeBodyPart();
                        String auditText = mailSender.buildText(useCaseAudit);
                        messageBodyPartText.setText(auditText);

                        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse("first.recipient@mail.example,second.recipient@mail.example"));

                        Multipart multiPart = new MimeMultipart();

                        multiPart.addBodyPart(messageBodyPartText);

                        BodyPart messageBodyPart = new MimeBodyPart();

                        FileDataSource source = new FileDataSource(useCaseFile);
                        messageBodyPart.setDataHandler(new DataHandler(source));
                        messageBodyPart.setFileName(useCaseFile.getName());

                        multiPart.addBodyPart(messageBodyPart);
                        message.setContent(multiPart);

                        Transport.send(message);
                        System.out.println("Sent Log File successfully....");
                    } catch (Exception e) {
                        // Send errors stop here and are only printed; the status that sendLogFile
                        // returns was fixed already.
                        e.printStackTrace();
                    }
                    return null;
                }
            }.execute();
            // execute() only schedules the task, so this status is produced before the mail is
            // built or sent.
            return new SingleJust<>(new Status("200", "Successfully database sent"));
        } catch (Exception e) {
            // Reached only if creating or starting the task throws; failures inside doInBackground
            // never get here.
            return new SingleJust<>(new Status("400", ""));
        }
    }


    /**
     * Builds the part exactly as sendFile does but passes it to the service's uploadSupportImages.
     * The null check names the parameter uploadZipFile.
     */
    public final Single<Status> uploadSupportImages(File supportedImages) {
        Intrinsics.checkNotNullParameter(supportedImages, "uploadZipFile");
        AuditRepository dataRepo = dataRepository;
        Objects.requireNonNull(dataRepo);
        Intrinsics.checkNotNullParameter(supportedImages, "uploadZipFile");
        ApiRepository apiRepo = dataRepo.remoteDataSource;
        String requestBody = supportedImages.getName();
        MediaType mediaType = MediaType.parse("multipart/form-data");
        MultipartBody.Part part = ((MultipartBody.Part) null)
                .createFormData("file", requestBody, RequestBody.create(mediaType, supportedImages));
        Intrinsics.checkNotNullExpressionValue(part, "MultipartBody.Part.creat\u2026e\n            )\n        )");
        Objects.requireNonNull(apiRepo);
        Intrinsics.checkNotNullParameter(part, "file");
        return apiRepo.apiService.uploadSupportImages(part);
    }


}
