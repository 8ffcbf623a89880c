/*
 * Sets the qiniu.up system property to the test server's host and port and builds a token of three
 * colon-separated parts, the last of which is a URL-safe Base64 JSON policy. An upload made before
 * enable() must store nothing, and after enable() the same file appears in qiniu_files under its
 * own name with its 10-byte size.
 */
package com.alvotia.base.qiniu

import android.util.Base64
import backend.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestServer
import testing.waitFor
import java.io.File
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class QiniuUploaderTest {

    @Test
    fun uploadsOnlyWhileEnabled() {
        val url = URI(TestServer.reset())
        System.setProperty("qiniu.up", "${url.host}:${url.port}")
        val policy = Base64.encodeToString("""{"scope":"videos","deadline":4102444800}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        val token = "ak:sign:$policy"
        val file = File.createTempFile("cover", ".jpg").apply { writeText("jpeg bytes") }

        QiniuUploader.upload(file, token)
        // A fixed wait is used here because there is no row to wait for.
        Thread.sleep(500)
        assertEquals(0, StandInServer.table("qiniu_files").size())

        QiniuUploader.enable()
        QiniuUploader.upload(file, token)
        waitFor { StandInServer.table("qiniu_files").size() == 1 }
        val stored = StandInServer.table("qiniu_files")[0].asJsonObject
        assertEquals(file.name, stored.get("key").asString)
        assertEquals(10, stored.get("size").asInt)
    }
}
