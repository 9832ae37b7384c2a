/*
 * Immutable wrapper that holds an Application so it can be supplied as a single dependency.
 */
package app.ui2;

import android.app.Application;

public final class ApplicationHolder
{
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
