package app.mail;

import com.valbelix.qinspect.model.Audit;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

/**
 * Holds the mail session the email tasks build their messages on, and the audit text they put in
 * the body. The SMTP host and port are settings (Java system properties qinspect.smtp.host and
 * qinspect.smtp.port, default localhost:25); the sender address and its password are given by the
 * caller and used as the From address and the SMTP login.
 */
public final class MailSender {
    public final String user;
    public final String password;
    public final Session session;

    public MailSender(String user, String password) {
        this.user = user;
        this.password = password;
        Properties props = new Properties();
        props.setProperty("mail.transport.protocol", "smtp");
        props.setProperty("mail.smtp.host", System.getProperty("qinspect.smtp.host", "localhost"));
        props.setProperty("mail.smtp.port", System.getProperty("qinspect.smtp.port", "25"));
        props.setProperty("mail.smtp.auth", "true");
        props.setProperty("mail.smtp.starttls.enable", "true");
        props.setProperty("mail.smtp.user", user);
        props.setProperty("mail.from", user);
        this.session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(MailSender.this.user, MailSender.this.password);
            }
        });
    }

    /** The body text of a support mail: the audit's identifying fields, one per line. */
    public String buildText(Audit audit) {
        StringBuilder text = new StringBuilder();
        text.append("Audit Id: ").append(audit.getAuditId()).append('\n');
        text.append("Report Id: ").append(audit.getReportId()).append('\n');
        text.append("Tenant: ").append(audit.getTenantUid()).append('\n');
        text.append("Auditor: ").append(audit.getAuditorUid()).append('\n');
        text.append("Status: ").append(audit.getStatus()).append('\n');
        text.append("Audit date: ").append(audit.getAuditDate()).append('\n');
        return text.toString();
    }

    /** Same text as {@link #buildText(Audit)}, under the name the database mail uses. */
    public String buildBody(Audit audit) {
        return buildText(audit);
    }
}
