/*
 * Immutable record pairing a name with a URL and a path string.
 */
package app.network;

import java.net.URL;

public final class ResourceRef {
    public final String name;
    public final URL url;
    public final String path;

    public ResourceRef(String name, URL url, String str2) {
        this.name = name;
        this.url = url;
        this.path = str2;
    }
}
