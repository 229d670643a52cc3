// Stand-in back office for tests (stubs/server): splits a multipart/form-data request body into its
// parts for the StubServer upload routes. Plain code, no library; not part of the app.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    /** One part: its form name, its file name (null for a plain field), its bytes. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /** Returns the parts of body; an empty list if contentType names no boundary. */
    static List<Part> parse(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        String boundary = param(contentType, "boundary");
        if (boundary == null) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            // Exactly two bytes after the delimiter are skipped as its line break. RFC 2046 also
            // allows spaces or tabs between a boundary and that line break, and this parser does
            // not skip them.
            start += 2;
            int headersEnd = indexOf(body, headerEnd, start);
            if (headersEnd < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int dataStart = headersEnd + headerEnd.length;
            int dataEnd = indexOf(body, nextDelimiter, dataStart);
            if (dataEnd < 0) {
                break;
            }
            String disposition = header(headers, "Content-Disposition");
            parts.add(new Part(param(disposition, "name"), param(disposition, "filename"),
                    header(headers, "Content-Type"), Arrays.copyOfRange(body, dataStart, dataEnd)));
            pos = dataEnd + 2;
        }
        return parts;
    }

    private static String header(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** The value of a ";name=value" parameter of a header value, quotes removed. */
    private static String param(String value, String name) {
        if (value == null) {
            return null;
        }
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=(\"([^\"]*)\"|[^;\\s]*)", Pattern.CASE_INSENSITIVE)
                .matcher(value);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
