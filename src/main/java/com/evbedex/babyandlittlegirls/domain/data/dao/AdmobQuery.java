/*
 * Runs an already built query against the `admob` table and turns the first row of its result into
 * an AdmobEntity, or null when no row comes back. Once constructed, this Callable owns the query.
 * It closes the cursor and releases the query when reading ends, whether mapping succeeded or
 * threw, so after call the query is gone.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.AdmobEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdmobQuery implements Callable<AdmobEntity> {
  final RoomSQLiteQuery query;

  final AdmobDao_Impl dao;

  public AdmobQuery(AdmobDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public AdmobEntity call() throws Exception {
    // The false argument tells DBUtil not to copy the cursor into memory, and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(AdmobDao_Impl.getDatabase(dao), query, false, null);
    try {
      // Columns are found by name once before reading, so their order in the result does not
      // matter; a missing column throws here instead of producing a wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfInterstitial = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial");
      final int _cursorIndexOfNativeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAd");
      final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final AdmobEntity _result;
      // Only the first row is read and any further rows are ignored; an empty result gives null,
      // which callers must handle.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read as an int; each text column below is checked with isNull first, so a NULL
        // column becomes a null String rather than a value read from getString.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpInterstitial;
        if (_cursor.isNull(_cursorIndexOfInterstitial)) {
          _tmpInterstitial = null;
        } else {
          _tmpInterstitial = _cursor.getString(_cursorIndexOfInterstitial);
        }
        final String _tmpNativeAd;
        if (_cursor.isNull(_cursorIndexOfNativeAd)) {
          _tmpNativeAd = null;
        } else {
          _tmpNativeAd = _cursor.getString(_cursorIndexOfNativeAd);
        }
        final String _tmpReward;
        if (_cursor.isNull(_cursorIndexOfReward)) {
          _tmpReward = null;
        } else {
          _tmpReward = _cursor.getString(_cursorIndexOfReward);
        }
        final String _tmpOpen;
        if (_cursor.isNull(_cursorIndexOfOpen)) {
          _tmpOpen = null;
        } else {
          _tmpOpen = _cursor.getString(_cursorIndexOfOpen);
        }
        _result = new AdmobEntity(_tmpId,_tmpBanner,_tmpInterstitial,_tmpNativeAd,_tmpReward,_tmpOpen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query also happen when mapping throws; release
      // returns the query to Room's pool, so it must not be used after this.
      _cursor.close();
      query.release();
    }
  }
}
