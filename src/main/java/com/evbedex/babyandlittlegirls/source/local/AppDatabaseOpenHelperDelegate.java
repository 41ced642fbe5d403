/*
 * Keeps the SQLite schema of a Room database of eleven tables in step with the layouts the app
 * expects, and forwards database lifecycle events to registered callbacks. RoomOpenHelper drives
 * the delegate. On a fresh database it calls createAllTables and then onCreate; on upgrade it
 * calls onPreMigrate, then the migrations, then onValidateSchema to check the tables; on
 * destructive recreation it calls dropAllTables; and it calls onOpen when the database is opened.
 * The only shared state is the AppDatabase_Impl passed in: every lifecycle method walks its
 * callback list, and onOpen also hands it the database. The CREATE statements and the TableInfo
 * expectations describe the same schema and must be changed together.
 */
package com.evbedex.babyandlittlegirls.source.local;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds each table's layout twice, once as SQL that builds it and once as a TableInfo description
 * that checks it, and passes lifecycle events on to the database's callbacks.
 */
public final class AppDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Set once in the constructor; the lifecycle methods read its callback list, and onOpen also
     * passes it the database.
     */
    public final AppDatabase_Impl appDatabase;

    /**
     * Runs on a fresh database before onCreate; every statement uses IF NOT EXISTS, so running it
     * again over existing tables leaves them and their rows in place.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // id has no NOT NULL here, so it may hold null; the favorite expectations in
        // onValidateSchema mark id as nullable to match, and changing one side without the other
        // makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER, `ids` TEXT, `title` TEXT, `thumb` TEXT, `channelId` TEXT, `insertAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `admob` (`id` INTEGER NOT NULL, `banner` TEXT, `interstitial` TEXT, `nativeAd` TEXT, `reward` TEXT, `open` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app` (`id` INTEGER NOT NULL, `playerType` TEXT, `playerKey` TEXT, `isNew` INTEGER, `newPackage` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER, `ids` TEXT, `title` TEXT, `thumb` TEXT, `channelId` TEXT, `insertAt` INTEGER NOT NULL, `lastPosition` INTEGER, `totalDuration` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `player_quality` (`id` INTEGER NOT NULL, `quality` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_quality` (`id` INTEGER NOT NULL, `quality` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` INTEGER NOT NULL, `ids` TEXT, `title` TEXT, `thumb` TEXT, `channelId` TEXT, `videoUri` TEXT, `audioUri` TEXT, `type` TEXT, `insertAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // caption is the only table declared with AUTOINCREMENT, which stops SQLite from reusing
        // the id of a deleted row; the other tables declare their key in a separate PRIMARY KEY
        // clause.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `caption` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ids` TEXT, `path` TEXT, `uri` TEXT, `name` TEXT, `languageCode` TEXT, `kind` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `play_next` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_caption` (`id` INTEGER NOT NULL, `lang` TEXT, PRIMARY KEY(`id`))");
        // user is the only table where every column is NOT NULL, so SQLite rejects an insert that
        // leaves any of its fields null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `photo` TEXT NOT NULL, `token` TEXT NOT NULL, `isSubscription` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room keeps the schema identity in this bookkeeping table, which dropAllTables does not
        // drop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running this again overwrites the
        // hash instead of adding a second row; Room's open helper compares the stored hash with
        // its own when the database is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86da3cbd01dc5fdf4551d3133927dbc8')");
    }

    /**
     * Removes every entity table and then reports a destructive migration; Room then calls
     * createAllTables to rebuild the tables empty, so all their rows are lost.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each DROP uses IF EXISTS, so a missing table does not stop the sequence.
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `admob`");
        _db.execSQL("DROP TABLE IF EXISTS `app`");
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        _db.execSQL("DROP TABLE IF EXISTS `player_quality`");
        _db.execSQL("DROP TABLE IF EXISTS `download_quality`");
        _db.execSQL("DROP TABLE IF EXISTS `download`");
        _db.execSQL("DROP TABLE IF EXISTS `caption`");
        _db.execSQL("DROP TABLE IF EXISTS `play_next`");
        _db.execSQL("DROP TABLE IF EXISTS `user_caption`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        // The null check comes before size() because the callback list may be absent; with no
        // list, no callback runs.
        if (AppDatabase_Impl.getCallbacks(this.appDatabase) != null) {
            // The size is read once before the loop, so a callback added while the loop runs is
            // not visited; each pass fetches the list again and takes the entry by index.
            int _size = AppDatabase_Impl.getCallbacks(this.appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                // Callbacks run only after all eleven drops, so each one sees the entity tables
                // already gone.
                AppDatabase_Impl.getCallbacks(this.appDatabase).get(_i).onDestructiveMigration(_db);
            }
        }
    }

    /**
     * Runs after createAllTables on a fresh database; it creates nothing itself and only passes
     * the event to each callback in list order.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.getCallbacks(this.appDatabase) != null) {
            int _size = AppDatabase_Impl.getCallbacks(this.appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                AppDatabase_Impl.getCallbacks(this.appDatabase).get(_i).onCreate(_db);
            }
        }
    }

    /**
     * Runs each time the database is opened, after any creation or migration is finished.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // Order matters: appDatabase receives _db before the invalidation tracker is set up and
        // before any callback runs, so both steps below run after that assignment.
        AppDatabase_Impl.setDatabase(this.appDatabase, _db);
        // Sets up Room's invalidation tracking on this database, which lets later writes notify
        // observers of the tables they changed.
        this.appDatabase.internalInitInvalidationTracker(_db);
        // Callbacks get onOpen last, once the database has been handed over and tracking is ready.
        if (AppDatabase_Impl.getCallbacks(this.appDatabase) != null) {
            int _size = AppDatabase_Impl.getCallbacks(this.appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                AppDatabase_Impl.getCallbacks(this.appDatabase).get(_i).onOpen(_db);
            }
        }
    }

    /**
     * Drops any Room FTS synchronization triggers before a migration step runs, so a migration
     * that alters tables does not run into them.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    /**
     * Compares each table on disk with the layout Room expects, in the order the tables are
     * created, and stops at the first difference; a true result means all eleven matched. Example:
     * if download lacked its audioUri column, favorite through download_quality would pass, the
     * download check would return false naming DownloadEntity with both layouts, and caption,
     * play_next, user_caption and user would not be read.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity argument only sizes the HashMap up front; the expected columns are whatever
        // is put in below.
        HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(6);
        // The arguments are the name, the SQL type, the not-null flag, the position in the primary
        // key (1 for the single key column, 0 for the others) and two trailing values that are the
        // same on every column; id is not-null false because the CREATE statement leaves it
        // nullable.
        _columnsFavorite.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsFavorite.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("insertAt", new TableInfo.Column("insertAt", "INTEGER", true, 0, null, 1));
        // Empty sets mean the table is expected to have no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        // Reads the current layout of the named table from SQLite, so the check reflects the file
        // as it is now, not what createAllTables meant to build.
        TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        // A difference in a column's type, nullability or key position, a missing or extra column,
        // or an unexpected foreign key makes the two unequal.
        if (!_infoFavorite.equals(_existingFavorite)) {
            // The message names the table and the entity class tied to it, then prints the
            // expected and found layouts one after the other; Room uses this text when it rejects
            // the schema.
            return new RoomOpenHelper.ValidationResult(false, "favorite(com.evbedex.babyandlittlegirls.domain.data.entity.database.FavoriteEntity).\n Expected:\n" + _infoFavorite + "\n Found:\n" + _existingFavorite);
        }
        HashMap<String, TableInfo.Column> _columnsAdmob = new HashMap<String, TableInfo.Column>(6);
        // Unlike favorite, admob's id is not-null, matching NOT NULL in its CREATE statement;
        // every later table follows admob in this except history.
        _columnsAdmob.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAdmob.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
        _columnsAdmob.put("interstitial", new TableInfo.Column("interstitial", "TEXT", false, 0, null, 1));
        _columnsAdmob.put("nativeAd", new TableInfo.Column("nativeAd", "TEXT", false, 0, null, 1));
        _columnsAdmob.put("reward", new TableInfo.Column("reward", "TEXT", false, 0, null, 1));
        _columnsAdmob.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysAdmob = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesAdmob = new HashSet<TableInfo.Index>(0);
        TableInfo _infoAdmob = new TableInfo("admob", _columnsAdmob, _foreignKeysAdmob, _indicesAdmob);
        TableInfo _existingAdmob = TableInfo.read(_db, "admob");
        if (!_infoAdmob.equals(_existingAdmob)) {
            return new RoomOpenHelper.ValidationResult(false, "admob(com.evbedex.babyandlittlegirls.domain.data.entity.database.AdmobEntity).\n Expected:\n" + _infoAdmob + "\n Found:\n" + _existingAdmob);
        }
        HashMap<String, TableInfo.Column> _columnsApp = new HashMap<String, TableInfo.Column>(5);
        _columnsApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsApp.put("playerType", new TableInfo.Column("playerType", "TEXT", false, 0, null, 1));
        _columnsApp.put("playerKey", new TableInfo.Column("playerKey", "TEXT", false, 0, null, 1));
        _columnsApp.put("isNew", new TableInfo.Column("isNew", "INTEGER", false, 0, null, 1));
        _columnsApp.put("newPackage", new TableInfo.Column("newPackage", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysApp = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesApp = new HashSet<TableInfo.Index>(0);
        TableInfo _infoApp = new TableInfo("app", _columnsApp, _foreignKeysApp, _indicesApp);
        TableInfo _existingApp = TableInfo.read(_db, "app");
        if (!_infoApp.equals(_existingApp)) {
            return new RoomOpenHelper.ValidationResult(false, "app(com.evbedex.babyandlittlegirls.domain.data.entity.database.AppEntity).\n Expected:\n" + _infoApp + "\n Found:\n" + _existingApp);
        }
        HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(8);
        // As with favorite, history's id is nullable both here and in its CREATE statement, so
        // insertAt is the only not-null column this table is checked for.
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsHistory.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHistory.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
        _columnsHistory.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
        _columnsHistory.put("insertAt", new TableInfo.Column("insertAt", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("lastPosition", new TableInfo.Column("lastPosition", "INTEGER", false, 0, null, 1));
        _columnsHistory.put("totalDuration", new TableInfo.Column("totalDuration", "INTEGER", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        TableInfo _existingHistory = TableInfo.read(_db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
            return new RoomOpenHelper.ValidationResult(false, "history(com.evbedex.babyandlittlegirls.domain.data.entity.database.HistoryEntity).\n Expected:\n" + _infoHistory + "\n Found:\n" + _existingHistory);
        }
        HashMap<String, TableInfo.Column> _columnsPlayerQuality = new HashMap<String, TableInfo.Column>(2);
        _columnsPlayerQuality.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlayerQuality.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysPlayerQuality = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesPlayerQuality = new HashSet<TableInfo.Index>(0);
        TableInfo _infoPlayerQuality = new TableInfo("player_quality", _columnsPlayerQuality, _foreignKeysPlayerQuality, _indicesPlayerQuality);
        TableInfo _existingPlayerQuality = TableInfo.read(_db, "player_quality");
        if (!_infoPlayerQuality.equals(_existingPlayerQuality)) {
            return new RoomOpenHelper.ValidationResult(false, "player_quality(com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayerQualityEntity).\n Expected:\n" + _infoPlayerQuality + "\n Found:\n" + _existingPlayerQuality);
        }
        HashMap<String, TableInfo.Column> _columnsDownloadQuality = new HashMap<String, TableInfo.Column>(2);
        _columnsDownloadQuality.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadQuality.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysDownloadQuality = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesDownloadQuality = new HashSet<TableInfo.Index>(0);
        TableInfo _infoDownloadQuality = new TableInfo("download_quality", _columnsDownloadQuality, _foreignKeysDownloadQuality, _indicesDownloadQuality);
        TableInfo _existingDownloadQuality = TableInfo.read(_db, "download_quality");
        if (!_infoDownloadQuality.equals(_existingDownloadQuality)) {
            return new RoomOpenHelper.ValidationResult(false, "download_quality(com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadQualityEntity).\n Expected:\n" + _infoDownloadQuality + "\n Found:\n" + _existingDownloadQuality);
        }
        HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(9);
        _columnsDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownload.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsDownload.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDownload.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
        _columnsDownload.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
        _columnsDownload.put("videoUri", new TableInfo.Column("videoUri", "TEXT", false, 0, null, 1));
        _columnsDownload.put("audioUri", new TableInfo.Column("audioUri", "TEXT", false, 0, null, 1));
        _columnsDownload.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDownload.put("insertAt", new TableInfo.Column("insertAt", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
        TableInfo _infoDownload = new TableInfo("download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        TableInfo _existingDownload = TableInfo.read(_db, "download");
        if (!_infoDownload.equals(_existingDownload)) {
            return new RoomOpenHelper.ValidationResult(false, "download(com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadEntity).\n Expected:\n" + _infoDownload + "\n Found:\n" + _existingDownload);
        }
        HashMap<String, TableInfo.Column> _columnsCaption = new HashMap<String, TableInfo.Column>(7);
        // caption's id is expected not-null as its own CREATE line says; TableInfo records type,
        // nullability and key position, so AUTOINCREMENT itself is not part of this check.
        _columnsCaption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCaption.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsCaption.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsCaption.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        _columnsCaption.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCaption.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0, null, 1));
        _columnsCaption.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysCaption = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesCaption = new HashSet<TableInfo.Index>(0);
        TableInfo _infoCaption = new TableInfo("caption", _columnsCaption, _foreignKeysCaption, _indicesCaption);
        TableInfo _existingCaption = TableInfo.read(_db, "caption");
        if (!_infoCaption.equals(_existingCaption)) {
            // The table caption is reported under DownloadCaptionEntity and user_caption below
            // under CaptionEntity; these class names are fixed strings and do not follow a rename
            // of the entity classes.
            return new RoomOpenHelper.ValidationResult(false, "caption(com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity).\n Expected:\n" + _infoCaption + "\n Found:\n" + _existingCaption);
        }
        HashMap<String, TableInfo.Column> _columnsPlayNext = new HashMap<String, TableInfo.Column>(2);
        _columnsPlayNext.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlayNext.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysPlayNext = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesPlayNext = new HashSet<TableInfo.Index>(0);
        TableInfo _infoPlayNext = new TableInfo("play_next", _columnsPlayNext, _foreignKeysPlayNext, _indicesPlayNext);
        TableInfo _existingPlayNext = TableInfo.read(_db, "play_next");
        if (!_infoPlayNext.equals(_existingPlayNext)) {
            return new RoomOpenHelper.ValidationResult(false, "play_next(com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayNextEntity).\n Expected:\n" + _infoPlayNext + "\n Found:\n" + _existingPlayNext);
        }
        HashMap<String, TableInfo.Column> _columnsUserCaption = new HashMap<String, TableInfo.Column>(2);
        _columnsUserCaption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserCaption.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysUserCaption = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesUserCaption = new HashSet<TableInfo.Index>(0);
        TableInfo _infoUserCaption = new TableInfo("user_caption", _columnsUserCaption, _foreignKeysUserCaption, _indicesUserCaption);
        TableInfo _existingUserCaption = TableInfo.read(_db, "user_caption");
        if (!_infoUserCaption.equals(_existingUserCaption)) {
            return new RoomOpenHelper.ValidationResult(false, "user_caption(com.evbedex.babyandlittlegirls.domain.data.entity.database.CaptionEntity).\n Expected:\n" + _infoUserCaption + "\n Found:\n" + _existingUserCaption);
        }
        // Every user column is expected not-null, matching the NOT NULL on each column of its
        // CREATE statement.
        HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUser.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
        _columnsUser.put("isSubscription", new TableInfo.Column("isSubscription", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
            return new RoomOpenHelper.ValidationResult(false, "user(com.evbedex.babyandlittlegirls.domain.data.entity.database.UserEntity).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
        }
        // Reached only when all eleven comparisons match, so success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Takes the database whose callback list and database reference the lifecycle methods use, and
     * keeps it for the delegate's lifetime.
     */
    public AppDatabaseOpenHelperDelegate(AppDatabase_Impl appDatabase) {
        // Passes 1 to RoomOpenHelper.Delegate as the schema version this delegate describes.
        super(1);
        this.appDatabase = appDatabase;
    }
}
