/*
 * Runnable whose kind is fixed by the constructor used. Kind 0 destroys a WebView, and kind 1
 * queues an UnescaperTask on the visitor unescaper's task queue.
 */
package app.network;

import android.webkit.WebView;

import java.util.ArrayDeque;

import session.Unescaper;
import tasks.TaskQueue;

public final class WebViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public WebViewTask(WebViewPublisher webViewHolder) {
        this.kind = 0;
        // The WebView is read from the holder at construction, so later changes to the holder do
        // not change which view is destroyed.
        this.target = webViewHolder.webView;
    }
    public WebViewTask(ViewVisitor viewVisitor) {
        this.kind = 1;
        this.target = viewVisitor;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ((WebView)this.target).destroy();
                return;
            }
            default: {
                Unescaper unescaper = ((ViewVisitor)this.target).unescaper;
                QueuedTask task = new UnescaperTask(unescaper);
                TaskQueue queue =  (TaskQueue)unescaper.taskQueue;
                // The task is bound to its queue before it is added.
                task.queue = queue;
                ((ArrayDeque)queue.pending).add(task);
                // start the queue only when nothing is running yet
                if((QueuedTask)queue.current  == null) {
                    queue.runNext();
                }
            }
        }
    }
}
