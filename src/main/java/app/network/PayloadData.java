/*
 * Mutable holder of loosely typed fields; setPayload keeps the byte payload and its status
 * together, and the remaining setters each assign one field.
 */
package app.network;

import java.io.Serializable;

import media.Defaults;

public final class PayloadData {
    public Object timestamp;
    public Object text;
    public Object status;
    public Object sessionId;
    public Object extras;
    public CharSequence description;
    public Object metadata;
    public CharSequence hint;
    public Object tag;
    public Object source;
    public Object headers;
    public Object callback;
    public CharSequence title;
    public CharSequence subtitle;
    public Object target;
    public CharSequence label;
    public Object context;
    public Object cookie;
    public Object data;
    public Object errorCode;
    public Serializable byteData;
    public Object retryCount;
    public Object bitrate;

    // stored bytes are kept when they have type 3 and the new ones don't
    public void setPayload(int status, byte[] bytes) {
        // Nothing is guarded until bytes exist; e.g. stored status 3 followed by status 1 keeps
        // both, while a new status 3 replaces them.
        if ((byte[]) this.byteData != null) {
            int version = Defaults.VERSION;
            if (!Integer.valueOf(status).equals(3) && Defaults.equal((Integer) this.status, 3)) {
                return;
            }
        }
        // The clone keeps later edits to the caller's array out of the stored copy.
        this.byteData = bytes.clone();
        this.status = status;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }
}
