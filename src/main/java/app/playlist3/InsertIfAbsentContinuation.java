/*
 * Coroutine body that writes a progress entity only when no record matches the captured item id,
 * type and key. create copies all captured values into a new instance for each continuation, and
 * invoke runs it to completion and returns Unit. invokeSuspend first queries the repository's
 * progress source. On a miss, it inserts through that source's DAO adapter inside a Room
 * transaction.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomDatabase;
import app.repository.ProgressSource;
import com.rallerel.model.VodProgress;
import com.rallerel.di.AppDatabase_Impl;
import app.dao.DaoAdapter;
import app.dao.ProgressDao;

public final class InsertIfAbsentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressRepository this$0;
    public final int $itemId;
    public final int $type;
    public final String $key;
    public final VodProgress $entity;

    public InsertIfAbsentContinuation(ProgressRepository repository, int itemId, int type, String key, VodProgress entity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
        this.$itemId = itemId;
        this.$type = type;
        this.$key = key;
        this.$entity = entity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        String key = this.$key;
        VodProgress entity = this.$entity;
        return new InsertIfAbsentContinuation(this.this$0, this.$itemId, this.$type, key, entity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        InsertIfAbsentContinuation insertIfAbsentContinuation = (InsertIfAbsentContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        insertIfAbsentContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ProgressRepository repository = this.this$0;
        ProgressSource iptvRepository = repository.getVodProgressRepository();
        String key = this.$key;
        // Any non-null result skips the write. For example, if find(12, 1, key) returns a stored
        // record, the entity is dropped and Unit is returned.
        if (iptvRepository.find(this.$itemId, this.$type, key) == null) {
            ProgressSource iptvRepository2 = repository.getVodProgressRepository();
            VodProgress entity = this.$entity;
            ProgressDao progressDao = iptvRepository2.dao;
            RoomDatabase database = (AppDatabase_Impl) progressDao.database;
            // Room rejects this blocking path while a suspending transaction is open on the
            // thread.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            // The new row id is not used. The finally ends the transaction and rolls back if the
            // insert threw.
            try {
                ((DaoAdapter) progressDao.adapter).insertAndReturnId(entity);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        return Unit.INSTANCE;
    }
}
