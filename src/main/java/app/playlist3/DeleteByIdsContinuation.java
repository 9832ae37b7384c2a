/*
 * Coroutine body that runs the favorites DAO's shared by-ids statement for one item id and type
 * inside a Room transaction. create copies the captured view model, id and type into a new
 * instance for each continuation, and invoke runs that instance straight through and returns Unit.
 * invokeSuspend binds the id to parameter 1 and the type to parameter 2 before executing, so the
 * statement's SQL must use them in that order.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rallerel.di.AppDatabase_Impl;
import app.dao.DaoStatement;
import app.dao.FavoritesDao;

public final class DeleteByIdsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoritesViewModel this$0;
    public final int $itemId;
    public final int $type;

    public DeleteByIdsContinuation(FavoritesViewModel viewModel, int itemId, int type, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$itemId = itemId;
        this.$type = type;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int itemId = this.$itemId;
        int type = this.$type;
        DeleteByIdsContinuation deleteByIdsContinuation = new DeleteByIdsContinuation(this.this$0, itemId, type, continuation);
        return deleteByIdsContinuation;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        DeleteByIdsContinuation deleteByIdsContinuation = (DeleteByIdsContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deleteByIdsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        FavoritesDao favoritesDao = this.this$0.favoritesRepository.dao;
        RoomDatabase database = (AppDatabase_Impl) favoritesDao.database;
        // Room rejects this blocking path while a suspending transaction is open on the thread.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = (DaoStatement) favoritesDao.byIdsStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, this.$itemId);
        statement.bindLong(2, this.$type);
        // The outer finally releases the statement even if the transaction throws, which keeps the
        // shared statement reusable. The inner finally ends the transaction, which rolls back
        // unless setTransactionSuccessful ran.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
