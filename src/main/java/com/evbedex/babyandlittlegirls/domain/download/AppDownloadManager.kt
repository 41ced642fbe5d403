/*
 * Assembles an ExoPlayer DownloadManager from the injected database provider, media cache and HTTP
 * data source factory, so downloads land in that shared SimpleCache and their state is kept in
 * that database.
 */
package com.evbedex.babyandlittlegirls.domain.download

import android.app.Application
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Executor
import javax.inject.Inject

class AppDownloadManager @Inject constructor(
    @ApplicationContext private val app: Application,
    private val standaloneDatabaseProvider: StandaloneDatabaseProvider,
    private val defaultHttpDataSource: DefaultHttpDataSource.Factory,
    private val simpleCache: SimpleCache
) {
    fun setupDownloadManager(): DownloadManager {
        // Runs each action-file write right away on the calling thread instead of handing it to a
        // background thread.
        val actionFileWriteExecutor = Executor(Runnable::run)

        return DownloadManager(
            app,
            standaloneDatabaseProvider,
            simpleCache,
            defaultHttpDataSource,
            actionFileWriteExecutor
        )
    }
}
