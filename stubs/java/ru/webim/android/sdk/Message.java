// Stand-in for the Webim client SDK (ru.webim.android.sdk.Message, unserved): a chat message held in memory; getText() is its text.
package ru.webim.android.sdk;

/**
 * In this stub Message is a concrete class with text changeable through setText, while in the
 * Webim SDK Message is an interface that the SDK implements.
 */
public class Message {
    private final Id id;
    private final boolean fromVisitor;
    private String text;
    private final Message quote;
    private final Attachment attachment;

    Message(Id id, boolean fromVisitor, String text, Message quote, Attachment attachment) {
        this.id = id;
        this.fromVisitor = fromVisitor;
        this.text = text;
        this.quote = quote;
        this.attachment = attachment;
    }

    public Id getId() {
        return id;
    }

    public boolean isFromVisitor() {
        return fromVisitor;
    }

    public String getText() {
        return text;
    }

    void setText(String text) {
        this.text = text;
    }

    public Message getQuote() {
        return quote;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public static final class Id {
        private final String value;

        public Id(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Id && ((Id) o).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    public static final class Attachment {
        private final FileInfo fileInfo;

        public Attachment(FileInfo fileInfo) {
            this.fileInfo = fileInfo;
        }

        public FileInfo getFileInfo() {
            return fileInfo;
        }
    }

    /** getUrl() is the file's address. */
    public static final class FileInfo {
        private final String url;
        private final String fileName;
        private final String contentType;

        public FileInfo(String url, String fileName, String contentType) {
            this.url = url;
            this.fileName = fileName;
            this.contentType = contentType;
        }

        public String getUrl() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }

        public String getContentType() {
            return contentType;
        }
    }

    /** One button of a bot's keyboard; id is what a press sends back. */
    public static final class KeyboardButtons {
        /**
         * In this stub a button's id and text are public fields, while the Webim SDK reads them
         * through getId() and getText().
         */
        public final String id;
        public final String text;

        public KeyboardButtons(String id, String text) {
            this.id = id;
            this.text = text;
        }
    }
}
