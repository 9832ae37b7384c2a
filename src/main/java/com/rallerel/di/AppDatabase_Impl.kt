/*
 * Implements the Room database over three tables, Playlist, Favorite and VodProgress.
 * createOpenHelper wraps a delegate in a RoomOpenHelper, so the SQLite helper's create, migrate
 * and open events run the table creation, drop and schema checks below. On open, the delegate
 * stores the database and starts the invalidation tracker before user callbacks run. Each DAO
 * accessor returns one lazily built instance. clearAllTables empties all three tables in a single
 * transaction, then checkpoints the write-ahead log and vacuums.
 */
package com.rallerel.di

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dao.DaoAdapter
import app.dao.DaoStatement
import app.dao.FavoritesDao
import app.dao.PlaylistDao
import app.dao.ProgressDao

@Suppress("UNCHECKED_CAST")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first request and reused for the life of this database object; Kotlin's
   * default lazy is synchronized, so concurrent first calls still get one instance.
   */
  private val _playlistDao: Lazy<PlaylistDao> = lazy {
    PlaylistDao(this)
  }

  private val _favoriteDao: Lazy<FavoritesDao> = lazy {
    FavoritesDao(this)
  }

  /**
   * The DAO gets its database and statement fields by assignment rather than through a
   * constructor, and all four are set before the lazy block returns it.
   */
  private val _vodProgressDao: Lazy<ProgressDao> = lazy {
    val dao = ProgressDao()
    dao.database = this
    dao.adapter = DaoAdapter(this, 2)
    dao.firstStatement = DaoStatement(this, 5)
    dao.secondStatement = DaoStatement(this, 6)
    dao
  }

  /**
   * The factory from config builds the helper, and the RoomOpenHelper passed as its callback
   * decides whether to create, migrate or just validate the schema.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The first hash must equal the value written into room_master_table by createAllTables, and
    // the second is the legacy hash Room also accepts, so a schema change that does not update
    // both is reported when the database is opened.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(5) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column types, NOT NULL flags and key order in these statements must match the entries in
        // onValidateSchema exactly, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `isDefault` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`url` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `note` TEXT, `streamId` TEXT, `name` TEXT NOT NULL, `coverUrl` TEXT, `credits` TEXT, PRIMARY KEY(`url`, `playlistId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodProgress` (`streamId` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `name` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `watchedUntilPosition` INTEGER NOT NULL, `totalDuration` INTEGER NOT NULL, `lastUpdatedDate` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `cycleCount` INTEGER NOT NULL, `totalEpisodes` INTEGER NOT NULL, `lastessionPosition` TEXT NOT NULL, `isWatched` INTEGER NOT NULL, `m3uurl` TEXT NOT NULL, `genre` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `credits` TEXT NOT NULL, `newcreatedDate` INTEGER NOT NULL, PRIMARY KEY(`streamId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The row with id 42 holds the identity hash that Room reads back on later opens to detect
        // a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea0e83eba576e0e58d054dea981864bb')")
      }

      // Runs during destructive migration: it drops the three tables and then tells each
      // registered callback.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Playlist`")
        db.execSQL("DROP TABLE IF EXISTS `Favorite`")
        db.execSQL("DROP TABLE IF EXISTS `VodProgress`")
        // mCallbacks is null when no callbacks were registered, and the loop is skipped in that
        // case.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is stored and the tracker set up before user onOpen callbacks run, so a
        // callback that queries or observes tables finds both ready.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Any FTS sync triggers are removed before migrations run.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // For each table, an expected TableInfo is compared with TableInfo.read from the open file.
      // The first mismatch returns a failed result that shows both, so tables after it are not
      // checked.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity matches the six columns, and a key position of 0 means the column is not
        // part of the primary key.
        val _columnsPlaylist: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        // A primary key position of 1 marks id as the key; it is declared not null here, matching
        // the CREATE statement, and the two must be kept as Room expects.
        _columnsPlaylist.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("username", TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("password", TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected, so adding one to the table without listing it
        // here makes the comparison fail.
        val _foreignKeysPlaylist: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPlaylist: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPlaylist: TableInfo = TableInfo("Playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist)
        val _existingPlaylist: TableInfo = TableInfo.read(db, "Playlist")
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Playlist(com.rallerel.model.Playlist).
              | Expected:
              |""".trimMargin() + _infoPlaylist + """
              |
              | Found:
              |""".trimMargin() + _existingPlaylist)
        }
        val _columnsFavorite: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        // Key positions 1 and 2 make (url, playlistId) the composite key in the CREATE order, so
        // the same url may be stored once per playlist.
        _columnsFavorite.put("url", TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("playlistId", TableInfo.Column("playlistId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable columns such as note, streamId, coverUrl and credits pass false, matching the
        // TEXT columns that have no NOT NULL.
        _columnsFavorite.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("streamId", TableInfo.Column("streamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("credits", TableInfo.Column("credits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavorite: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFavorite: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFavorite: TableInfo = TableInfo("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite)
        val _existingFavorite: TableInfo = TableInfo.read(db, "Favorite")
        if (!_infoFavorite.equals(_existingFavorite)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Favorite(com.rallerel.model.Favorite).
              | Expected:
              |""".trimMargin() + _infoFavorite + """
              |
              | Found:
              |""".trimMargin() + _existingFavorite)
        }
        val _columnsVodProgress: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        _columnsVodProgress.put("streamId", TableInfo.Column("streamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // playlistId has key position 0, so streamId alone is the key and only one progress row
        // can exist for each streamId, whatever the playlist.
        _columnsVodProgress.put("playlistId", TableInfo.Column("playlistId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("watchedUntilPosition", TableInfo.Column("watchedUntilPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("totalDuration", TableInfo.Column("totalDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("lastUpdatedDate", TableInfo.Column("lastUpdatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("cycleCount", TableInfo.Column("cycleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("totalEpisodes", TableInfo.Column("totalEpisodes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The name is matched letter for letter against the CREATE statement, so it has to stay
        // spelled as it is in both places.
        _columnsVodProgress.put("lastessionPosition", TableInfo.Column("lastessionPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("isWatched", TableInfo.Column("isWatched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("m3uurl", TableInfo.Column("m3uurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("genre", TableInfo.Column("genre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("videoUrl", TableInfo.Column("videoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("credits", TableInfo.Column("credits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVodProgress.put("newcreatedDate", TableInfo.Column("newcreatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVodProgress: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesVodProgress: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVodProgress: TableInfo = TableInfo("VodProgress", _columnsVodProgress, _foreignKeysVodProgress, _indicesVodProgress)
        val _existingVodProgress: TableInfo = TableInfo.read(db, "VodProgress")
        if (!_infoVodProgress.equals(_existingVodProgress)) {
          return RoomOpenHelper.ValidationResult(false, """
              |VodProgress(com.rallerel.model.VodProgress).
              | Expected:
              |""".trimMargin() + _infoVodProgress + """
              |
              | Found:
              |""".trimMargin() + _existingVodProgress)
        }
        // All three tables matched, so the open goes ahead with no message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "ea0e83eba576e0e58d054dea981864bb", "9dd6635bf0c1e3a1a1fed45db4dcb719")
    // The name and context come from config; SupportSQLiteOpenHelper treats a null name as an
    // in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Observers are notified of changes to these three tables, and the empty maps mean there are no
   * shadow tables or views.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mapOf(), mapOf(), "Playlist", "Favorite", "VodProgress")

  public override fun clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The three deletes share one transaction, so a failure leaves all tables as they were.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Playlist`")
      _db.execSQL("DELETE FROM `Favorite`")
      _db.execSQL("DELETE FROM `VodProgress`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The full checkpoint runs after the transaction ends so the deletes reach the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Every DAO maps to an empty list, so none needs type converters.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(PlaylistDao::class.java, emptyList())
    _typeConvertersMap.put(FavoritesDao::class.java, emptyList())
    _typeConvertersMap.put(ProgressDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Both this set and the migration list below are empty, so no automatic migrations are declared.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = arrayListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily created instance.
   */
  public override fun playlistDao(): PlaylistDao = _playlistDao.value

  public override fun favoriteDao(): FavoritesDao = _favoriteDao.value

  public override fun progressDao(): ProgressDao = _vodProgressDao.value
}
