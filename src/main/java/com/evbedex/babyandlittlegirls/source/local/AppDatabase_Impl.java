/*
 * Room's concrete database for eleven tables: it builds the open helper, the invalidation tracker,
 * the required type-converter map and one lazily created DAO per interface. Each DAO
 * implementation is built with this instance. clearAllTables empties every table in one
 * transaction and then checkpoints and compacts the file. The two static methods at the end give
 * the open-helper delegate access to protected RoomDatabase state.
 */
package com.evbedex.babyandlittlegirls.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evbedex.babyandlittlegirls.domain.data.dao.AdmobDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.AdmobDao_Impl;
import com.evbedex.babyandlittlegirls.domain.data.dao.AppDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.AppDao_Impl;
import com.evbedex.babyandlittlegirls.domain.data.dao.CaptionDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.CaptionDao_Impl;
import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadDao_Impl;
import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadCaptionDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadCaptionDao_Impl;
import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadQualityDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadQualityDao_Impl;
import com.evbedex.babyandlittlegirls.domain.data.dao.FavoriteDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.FavoriteDao_Impl;
import com.evbedex.babyandlittlegirls.domain.data.dao.HistoryDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.HistoryDao_Impl;
import com.evbedex.babyandlittlegirls.domain.data.dao.PlayNextDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.PlayNextDao_Impl;
import com.evbedex.babyandlittlegirls.domain.data.dao.PlayerQualityDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.PlayerQualityDao_Impl;
import com.evbedex.babyandlittlegirls.domain.data.dao.UserDao;
import com.evbedex.babyandlittlegirls.domain.data.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase. The schema, its checks and the open callbacks live in
 * AppDatabaseOpenHelperDelegate, which reaches this instance through the static accessors below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked read at the top of favoriteDao() sees either null or an instance that
  // another thread has finished building; null means not built yet. The ten fields below follow
  // the same rule.
  private volatile FavoriteDao _favoriteDao;

  private volatile AdmobDao _admobDao;

  private volatile AppDao _appDao;

  private volatile HistoryDao _historyDao;

  private volatile PlayerQualityDao _playerQualityDao;

  private volatile DownloadQualityDao _downloadQualityDao;

  private volatile DownloadDao _downloadDao;

  private volatile DownloadCaptionDao _downloadCaptionDao;

  private volatile PlayNextDao _playNextDao;

  private volatile CaptionDao _captionDao;

  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper compares this identity hash with the one stored in the database file when it
    // opens, so a schema that changed without a new version and migration fails at open instead of
    // at a later query.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenHelperDelegate(this), "86da3cbd01dc5fdf4551d3133927dbc8");
    // The file name comes from the Room builder; a null name gives an in-memory database that is
    // lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses the helper factory set on the builder, so a different SQLite helper can be plugged in
    // without changing this class.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so the tracker watches
    // exactly the eleven table names passed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would still take writes, but observers of queries on it would
    // not be told to re-run; each name must match the table name in the schema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite", "admob", "app", "history", "player_quality", "download_quality", "download", "caption", "play_next", "user_caption", "user");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries; the work below
    // deletes every row and may rewrite the whole file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven DELETEs share one transaction: if any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back, so no
      // partial clear remains.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `admob`");
      _db.execSQL("DELETE FROM `app`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `player_quality`");
      _db.execSQL("DELETE FROM `download_quality`");
      _db.execSQL("DELETE FROM `download`");
      _db.execSQL("DELETE FROM `caption`");
      _db.execSQL("DELETE FROM `play_next`");
      _db.execSQL("DELETE FROM `user_caption`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction opened above is always closed; inside an
      // outer transaction this only ends the nested part and the outer one stays open.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file before VACUUM rewrites it;
      // the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this runs within an outer transaction
      // the rows are cleared but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; Room checks this
    // against the converters registered on the builder and throws if one is missing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdmobDao.class, AdmobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayerQualityDao.class, PlayerQualityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadQualityDao.class, DownloadQualityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadCaptionDao.class, DownloadCaptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayNextDao.class, PlayNextDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaptionDao.class, CaptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: once built, the DAO is returned without the lock; the second null
  // check inside synchronized(this) stops two threads that both saw null from each building a
  // FavoriteDao_Impl. Every accessor below repeats this with its own field, all locking on this
  // same object.
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public AdmobDao admobDao() {
    if (_admobDao != null) {
      return _admobDao;
    } else {
      synchronized(this) {
        if(_admobDao == null) {
          _admobDao = new AdmobDao_Impl(this);
        }
        return _admobDao;
      }
    }
  }

  @Override
  public AppDao appDao() {
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public PlayerQualityDao playerQualityDao() {
    if (_playerQualityDao != null) {
      return _playerQualityDao;
    } else {
      synchronized(this) {
        if(_playerQualityDao == null) {
          _playerQualityDao = new PlayerQualityDao_Impl(this);
        }
        return _playerQualityDao;
      }
    }
  }

  @Override
  public DownloadQualityDao downloadQualityDao() {
    if (_downloadQualityDao != null) {
      return _downloadQualityDao;
    } else {
      synchronized(this) {
        if(_downloadQualityDao == null) {
          _downloadQualityDao = new DownloadQualityDao_Impl(this);
        }
        return _downloadQualityDao;
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  @Override
  public DownloadCaptionDao downloadCaptionDao() {
    if (_downloadCaptionDao != null) {
      return _downloadCaptionDao;
    } else {
      synchronized(this) {
        if(_downloadCaptionDao == null) {
          _downloadCaptionDao = new DownloadCaptionDao_Impl(this);
        }
        return _downloadCaptionDao;
      }
    }
  }

  @Override
  public PlayNextDao playNextDao() {
    if (_playNextDao != null) {
      return _playNextDao;
    } else {
      synchronized(this) {
        if(_playNextDao == null) {
          _playNextDao = new PlayNextDao_Impl(this);
        }
        return _playNextDao;
      }
    }
  }

  @Override
  public CaptionDao captionDao() {
    if (_captionDao != null) {
      return _captionDao;
    } else {
      synchronized(this) {
        if(_captionDao == null) {
          _captionDao = new CaptionDao_Impl(this);
        }
        return _captionDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Re-declared so the delegate, which lives in this package, may call it.
  @Override
  protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  // The delegate is not a RoomDatabase subclass, so it cannot assign the protected mDatabase field
  // itself; this static method does it on its behalf.
  public static void setDatabase(AppDatabase_Impl appDatabase, SupportSQLiteDatabase db) {
    appDatabase.mDatabase = db;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacks(AppDatabase_Impl appDatabase) {
    // Returns the callback list itself, not a copy, so the delegate can invoke the callbacks
    // registered on the builder.
    return appDatabase.mCallbacks;
  }
}
