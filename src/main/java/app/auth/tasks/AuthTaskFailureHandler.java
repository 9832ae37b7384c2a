/*
 * Routes the outcome of a task to the j_2 it wraps. A success result is cast and its a field
 * passed to B; an unavailable API or a missing signed-in user becomes B(null). Any other exception
 * never reaches B: a J8.d_2 built from field c and the message runs on the executor in field b
 * instead.
 */
package app.auth.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import p4.j_2;

public final class AuthTaskFailureHandler implements OnSuccessListener, OnFailureListener {
    public final j_2 authTask;

    public AuthTaskFailureHandler(j_2 authTask) {
        this.authTask = authTask;
    }

    @Override
    public final void onFailure(Exception exc) {
        j_2 authTask = this.authTask;
        boolean unavailable = exc instanceof FirebaseApiNotAvailableException;
        // These two failures mean there is no user; they are passed on as null.
        if (unavailable || (exc instanceof FirebaseNoSignedInUserException)) {
            authTask.B((String) null);
            return;
        } else {
            ((M8.b_2) authTask.b).execute(new J8.d_2((H8.a_2) authTask.c, exc.getMessage(), 1));
            return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.authTask.B(((m8.j_2) obj).a);
    }
}
