/*
 * Emails one file for an audit on a background thread. The task holds the submission use case, the
 * audit and the file. doInBackground borrows the use case's MailSender session and body text and
 * sends one message to a fixed recipient list: the audit text followed by the file as an
 * attachment. Errors are printed and swallowed, so the task yields null whether or not the send
 * worked.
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

public final class ImageEmailTask extends AsyncTask<Void, Void, Void> {
    public final SubmissionUseCase submissionUseCase;
    public final Audit audit;
    public final File file;

    public ImageEmailTask(SubmissionUseCase useCase, Audit audit, File file) {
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
        // This check sits outside the try, so a null sender is thrown out of the task instead of
        // being caught and printed.
        Objects.requireNonNull(mailSender);
        try {
            MimeMessage message = new MimeMessage(mailSender.session);
            // For tenant "t1" and audit "a9" this yields "[t1]", then the fixed label, then "a9".
            String subject = "[" + useCaseAudit.getTenantUid() + "]" + " QInspect Images data " + useCaseAudit.getAuditId();
            message.setSubject(subject);
            BodyPart messageBodyPartText = new MimeBodyPart();
            String auditText = mailSender.buildText(useCaseAudit);
            messageBodyPartText.setText(auditText);

            // Both addresses come from one comma-separated string, so the message goes to two TO
            // recipients.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse("first.recipient@mail.example,second.recipient@mail.example"));

            Multipart multiPart = new MimeMultipart();

            multiPart.addBodyPart(messageBodyPartText);

            BodyPart messageBodyPart = new MimeBodyPart();

            FileDataSource source = new FileDataSource(useCaseFile);
            messageBodyPart.setDataHandler(new DataHandler(source));
            // The attachment is named after the file's bare name, without its directory.
            messageBodyPart.setFileName(useCaseFile.getName());

            multiPart.addBodyPart(messageBodyPart);
            message.setContent(multiPart);

            Transport.send(message);
            System.out.println("Sent images successfully....");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
