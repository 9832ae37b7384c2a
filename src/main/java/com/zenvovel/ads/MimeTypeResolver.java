/*
 * Maps URLs to MIME types through the platform MimeTypeMap, using the file extension taken from
 * the URL.
 */
package com.zenvovel.ads;

import android.webkit.MimeTypeMap;

/**
 * Resolves MIME types from URLs.
 */
public final class MimeTypeResolver {

    public static final MimeTypeResolver instance = new MimeTypeResolver();

    /**
     * A null URL, or one with no extension the platform can extract, gives null. Otherwise the
     * result is whatever the platform map holds for that extension.
     */
    public final String getMimeTypeFromUrl(String url) {
        String extension = url != null ? MimeTypeMap.getFileExtensionFromUrl(url) : null;

        if (extension == null)
            return null;

        return MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension);
    }

    public final boolean isGifUrl(String url) {
        if (url == null)
            return false;

        String mimeType = getMimeTypeFromUrl(url);
        // The comparison ignores case, and a null MIME type compares as false. For example, a URL
        // ending in a.gif gives "image/gif" and returns true.
        return "image/gif".equalsIgnoreCase(mimeType);
    }

    private MimeTypeResolver() {}

}
