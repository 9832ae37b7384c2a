/*
 * Suspended state for HttpServer.sendRequest. Besides the result and label, it has slots for a
 * client, a request and a pending response. On resuming, it sets the label's top bit and re-enters
 * sendRequest, which may throw MalformedURLException.
 */
package app.cast;

import continuation.ContinuationImpl;

import http.HttpServer;

import java.net.MalformedURLException;

public final class RequestContinuation extends ContinuationImpl
{
    public HttpServer client;
    public final HttpServer owner;
    public HttpRequest request;
    public Object result;
    public PendingRequest response;
    public int label;

    public RequestContinuation(HttpServer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws MalformedURLException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HttpServer.sendRequest(this.owner, null, this);
    }
}
