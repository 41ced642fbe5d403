package com.evbedex.babyandlittlegirls.source.local

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.di.DatabaseModule
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppAdmob
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.PlayerType
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalRepositoryImplTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A var, because the first test closes this database and opens it again.
     */
    private var database = DatabaseModule.provideAppDatabase(app)
    /**
     * A getter, so each use wraps the current database, including the one reopened in the first
     * test.
     */
    private val repository get() = LocalRepositoryImpl(database)
    private val video = Video(7, "abc", "Title", "thumb", "channel")
    private val user = AppUser(1, "Ann", "ann@example.com", "photo", "token", false)

    @After
    fun close() = database.close()

    /** The delegate's schema checks pass on the file it created; a reopen passes the identity hash. */
    @Test
    fun opensAgainstTheDelegateSchema() = runBlocking {
        // Checks the tables in the real database file against the schema of Room's generated
        // delegate.
        val result = AppDatabaseOpenHelperDelegate(database as AppDatabase_Impl)
            .onValidateSchema(database.openHelper.writableDatabase)
        assertTrue(result.expectedFoundMsg, result.isValid)

        // Saved before the close, so the reads after the reopen show that the row survived.
        repository.saveUserData(user)
        database.close()
        database = DatabaseModule.provideAppDatabase(app)
        // Called from the main thread: the blocking read must move off it.
        assertEquals("Ann", repository.checkUserDataOnce()?.name)
        assertEquals(user, repository.checkUserData().first())
        repository.cleanUserData()
        // After cleanUserData the flow gives null, not an error.
        assertNull(repository.checkUserData().first())
    }

    @Test
    fun favoritesAndHistory() = runBlocking {
        repository.setFavorite(video)
        repository.setFavorite(video.copy(id = 8, ids = "def"))
        assertEquals(2, repository.countFavorite().first())
        assertEquals(setOf("abc", "def"), repository.getAllFavorite().first().map { it.ids }.toSet())
        repository.deleteFavorite(video)
        assertEquals(false, repository.isFavorite(7).first())
        assertEquals(true, repository.isFavorite(8).first())
        repository.cleanFavorite()
        assertEquals(0, repository.countFavorite().first())

        repository.insertHistory(30000, 120000, video)
        // recentPercent is a fraction: 30,000 of 120,000 gives 0.25.
        assertEquals(listOf(video.copy(recentPercent = 0.25f)), repository.getHistories().first())
        assertEquals(30000L, repository.getHistoryLastPosition("abc").first())
        repository.cleanHistory()
        assertEquals(emptyList<Video>(), repository.getHistories().first())
        // A cleared history gives a null position.
        assertNull(repository.getHistoryLastPosition("abc").first())
    }

    @Test
    fun settingsAndAppData() = runBlocking {
        // With no quality saved, the flow completes without emitting anything.
        assertEquals(emptyList<UserQuality>(), repository.getPlayerQuality().toList())
        repository.setPlayerQuality("hd720")
        assertEquals(UserQuality(VideoQuality.hd720), repository.getPlayerQuality().first())

        // defaultQuality sets large only when no download quality is stored. Below, a stored
        // medium is kept.
        repository.defaultQuality()
        assertEquals(VideoQuality.large, repository.getDownloadQuality().first())
        repository.setDownloadQuality("medium")
        repository.defaultQuality()
        assertEquals(VideoQuality.medium, repository.getDownloadQuality().first())

        // Play next is on until it is turned off.
        assertEquals(true, repository.getPlayNext().first())
        repository.setPlayNext(false)
        assertEquals(false, repository.getPlayNext().first())

        assertNull(repository.getUserCaption().first())
        repository.setUserCaption("en")
        assertEquals("en", repository.getUserCaption().first())

        val appData = AppData(PlayerType.youtube, "key", true, "new.package")
        repository.saveAppData(appData)
        // Read back through the DAO and mapped with toAppData.
        assertEquals(appData, database.appDao().get()?.toAppData())

        val admob = AppAdmob("banner", "interstitial", "native", "reward", "open")
        repository.saveAdmobData(admob)
        assertEquals(admob, repository.getAdmobData().first())
    }
}
