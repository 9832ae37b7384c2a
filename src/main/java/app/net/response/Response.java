/*
 * Base type for responses; each subclass reports its status code through getStatusCode.
 */
package app.net.response;

public abstract class Response {
    public abstract int getStatusCode();
}
