/*
 * Writes text files into the app's private internal storage. Plain files are written through
 * openFileOutput. Caption files go into a subfolder per video, and their absolute paths are
 * returned so callers can later pass them back for deletion.
 */
package com.evbedex.babyandlittlegirls.domain.internalFile

import android.app.Application
import android.content.Context
import java.io.File
import javax.inject.Inject

class InternalFileSystem @Inject constructor(private val app: Application) {

    fun writeFile(fileName: String, content: String) {
        app.openFileOutput(fileName, Context.MODE_PRIVATE).use { fileOutputStream ->
            fileOutputStream.write(content.toByteArray())
        }
    }

    fun createCaptionFile(videoId: String, fileName: String, content: String): String {
        val dir = File(app.filesDir, videoId)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        File(dir, fileName).outputStream().use { fileOutputStream ->
            fileOutputStream.write(content.toByteArray())
        }

        // For example, videoId "v1" and fileName "en.srt" give "<filesDir>/v1/en.srt". An existing
        // file with that name is overwritten.
        return "${dir.absolutePath}/$fileName"
    }

    fun getFile(fileName: String): File {
        return File(app.filesDir, fileName)
    }

    fun getListFile(): List<String> = app.fileList().toList()

    /**
     * The result of each delete is ignored, so missing paths fail silently.
     */
    fun deleteCaptionFile(paths: List<String>) {
        paths.forEach {
            File(it).delete()
        }
    }

    /**
     * Only top-level names from fileList are removed, so caption folders that still hold files
     * stay in place.
     */
    fun clean() {
        getListFile().forEach {
            app.deleteFile(it)
        }
    }
}
