/*
 * Keeps one Attachment reference, fixed at construction, which may be null.
 */
package app.holder;

import app.attachment.Attachment;

public final class SourceHolder {
    public final Attachment source;

    public SourceHolder(Attachment attachment) {
        super();
        this.source = attachment;
    }
}
