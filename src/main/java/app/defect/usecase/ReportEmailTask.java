/*
 * Emails one audit file as an attachment, together with the audit text, from a background thread.
 * It reuses the submission use case's MailSender session. It builds the same message as
 * ImageEmailTask except for the subject label and the console line. Errors are printed and never
 * reported back, and the task's result is always null.
 */
package app.defect.usecase;

import android.os.AsyncTask;

import com.valbelix.qinspect.model.Audit;

import java.io.File;
import java.util.Objects;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import app.mail.MailSender;
import kotlin.jvm.internal.Intrinsics;

public final class ReportEmailTask extends AsyncTask<Void, Void, Void> {
    public final SubmissionUseCase submissionUseCase;
    public final Audit audit;
    public final File file;

    public ReportEmailTask(SubmissionUseCase useCase, Audit audit, File file) {
        this.submissionUseCase = useCase;
        this.audit = audit;
        this.file = file;
    }

    @Override
    public Void doInBackground(Void... voids) {
        Intrinsics.checkNotNullParameter(voids, "params");
        MailSender mailSender = submissionUseCase.mailSender;
        Audit useCaseAudit = audit;
        File useCaseFile = file;
        // This check is outside the try, so a null sender escapes the task as an exception rather
        // than being printed.
        Objects.requireNonNull(mailSender);
        try {
            MimeMessage message = new MimeMessage(mailSender.session);
            // Tenant "t1" and audit "a9" give "[t1]", then the report label, then "a9".
            String subject = "[" + useCaseAudit.getTenantUid() + "]" + " QInspect Report data " + useCaseAudit.getAuditId();
            message.setSubject(subject);
            BodyPart messageBodyPartText = new MimeBodyPart();
            String auditText = mailSender.buildText(useCaseAudit);
            messageBodyPartText.setText(auditText);

            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse("first.recipient@mail.example,second.recipient@mail.example"));

            Multipart multiPart = new MimeMultipart();

            // The text part is added first, so mail clients show the audit text before the
            // attached file.
            multiPart.addBodyPart(messageBodyPartText);

            BodyPart messageBodyPart = new MimeBodyPart();

            FileDataSource source = new FileDataSource(useCaseFile);
            messageBodyPart.setDataHandler(new DataHandler(source));
            messageBodyPart.setFileName(useCaseFile.getName());

            multiPart.addBodyPart(messageBodyPart);
            message.setContent(multiPart);

            Transport.send(message);
            System.out.println("Sent report json successfully....");
        } catch (Exception e) {
            // Any failure while building or sending ends here, printed only; the caller never sees
            // it.
            e.printStackTrace();
        }
        return null;
    }
}
