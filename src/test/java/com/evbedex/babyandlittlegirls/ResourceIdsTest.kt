/*
 * Compares every int field of every nested R type with the id the runtime resources report for the
 * same name, gathering all mismatches into one list so a failure shows them at once.
 */
package com.evbedex.babyandlittlegirls

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {

    /** The given R class keeps its numbers: each one is the id the resource APK gives that resource. */
    @Test
    fun givenRNumbersMatchTheResourceApk() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        val mismatches = R::class.java.classes.flatMap { type ->
            type.fields.mapNotNull { field ->
                val name = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
                // getIdentifier returns 0 when no resource has that name, which then shows as a
                // mismatch.
                val id = resources.getIdentifier(name, type.simpleName, APP_PACKAGE)
                if (id == field.getInt(null)) null else "${type.simpleName}/${field.name}: ${field.getInt(null)} != $id"
            }
        }
        assertEquals(emptyList<String>(), mismatches)
    }

    private companion object {
        const val APP_PACKAGE = "com.evbedex.babyandlittlegirls"
    }
}
