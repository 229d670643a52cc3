/*
 * Emails a support message about one audit, with a file attached, on an AsyncTask background
 * thread. The constructor fixes the exporter, the audit and the file. doInBackground takes the
 * mail session and body text from the exporter's MailSender and builds a two-part MIME message:
 * the text body first, then the file as an attachment. It sends the message with JavaMail
 * Transport, prints and swallows any failure, and always returns null.
 */
package app.defect.usecase;

import android.os.AsyncTask;

import kotlin.jvm.internal.Intrinsics;
import com.valbelix.qinspect.model.Audit;

import java.io.File;
import java.util.Objects;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import app.mail.MailSender;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendDatabaseTask extends AsyncTask {

    public final SubmissionUseCase exporter;
    public final Audit audit;
    public final File file;

    public SendDatabaseTask(SubmissionUseCase exporter, Audit audit, File file) {
        this.exporter = exporter;
        this.audit = audit;
        this.file = file;
    }


    @Override
    @Nullable
    public Object doInBackground(@NotNull Object[] params) {
        Intrinsics.checkNotNullParameter(params, "params");
        MailSender mailSender = this.exporter.mailSender;
        Audit audit = this.audit;
        File file = this.file;
        // This check sits outside the try block, so a missing MailSender raises a
        // NullPointerException instead of being swallowed like send errors.
        Objects.requireNonNull(mailSender);
        try {
            MimeMessage m = new MimeMessage(mailSender.session);

            // The subject is the tenant uid in brackets, then fixed text, then the audit id. For
            // example, tenant T1 and audit A9 give a subject that starts "[T1]" and ends "A9".
            m.setSubject("[" + audit.getTenantUid() + "] QInspect support database " + audit.getAuditId());

            MimeBodyPart bodypart = new MimeBodyPart();
            bodypart.setText(mailSender.buildBody(audit));
            m.setRecipients(Message.RecipientType.TO, InternetAddress.parse("support@company.example,admin@company.example"));

            // Part order matters: the text body is added first and the attachment second. The
            // bodypart variable is then reused for the attachment part.
            MimeMultipart multipart = new MimeMultipart();
            multipart.addBodyPart(bodypart);
            bodypart = new MimeBodyPart();

            FileDataSource fileDataSource = new FileDataSource(file);

            // The DataHandler reads the file when the message is written, so the file must still
            // exist when Transport.send runs.
            bodypart.setDataHandler(new DataHandler(fileDataSource));
            // Only the file's last path segment is used as the attachment name.
            bodypart.setFileName(file.getName());

            multipart.addBodyPart(bodypart);
            m.setContent(multipart);
            Transport.send(m);
            System.out.println("Sent database successfully....");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
