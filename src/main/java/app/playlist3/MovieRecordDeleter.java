/*
 * Coroutine body that runs one prepared statement of the progress DAO against the Room database,
 * using an item id, a playlist id and the type MOVIE. invokeSuspend borrows the DAO's shared
 * statement, binds its parameters, runs it inside a transaction and hands the statement back, all
 * without suspending. create and invoke follow the usual lambda pattern: a copy is bound to the
 * continuation and run at once.
 */
package app.playlist3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.rallerel.di.AppDatabase_Impl;
import app.dao.DaoStatement;
import app.dao.ProgressDao;
import app.repository.ProgressSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MovieRecordDeleter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProgressRepository repository;

    public final int itemId;

    public final int playlistId;

    public MovieRecordDeleter(ProgressRepository progressRepository, int i, int i2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = progressRepository;
        this.itemId = i;
        this.playlistId = i2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MovieRecordDeleter(this.repository, this.itemId, this.playlistId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MovieRecordDeleter movieRecordDeleter = (MovieRecordDeleter) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        movieRecordDeleter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProgressSource progressDataSource = this.repository.getVodProgressRepository();
        ProgressDao progressDaoHolder = progressDataSource.dao;
        RoomDatabase roomDatabase = (AppDatabase_Impl) progressDaoHolder.database;
        // Room check that fails when called while a suspending transaction is active, where a
        // blocking write like this one must not run.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = (DaoStatement) progressDaoHolder.firstStatement;
        // acquire hands out the shared compiled statement, so it must be released afterwards.
        // Until then, other callers are given a newly compiled statement.
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
        // binds both ids and the media type, then runs the statement in a transaction
        supportSQLiteStatementAcquire.bindLong(1, this.itemId);
        supportSQLiteStatementAcquire.bindLong(2, this.playlistId);
        supportSQLiteStatementAcquire.bindString(3, "MOVIE");
        // In the nested finally blocks, endTransaction commits only if setTransactionSuccessful
        // ran, so an exception from executeUpdateDelete rolls the write back. The outer finally
        // releases the statement even if beginTransaction itself throws.
        try {
            roomDatabase.beginTransaction();
            try {
                // The affected-row count it returns is ignored.
                supportSQLiteStatementAcquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
        }
        return Unit.INSTANCE;
    }
}
