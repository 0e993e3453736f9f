/*
 * Writes text files into folders of the app's cache.
 */
package com.application.krikey.analytics

import android.content.Context
import java.io.File

object FileUtils {

    /** Writes text as UTF-8 to cacheDir/folder/fileName, making the folder and replacing the file. */
    @JvmStatic
    fun write(context: Context, text: String, fileName: String, folder: String): File {
        val dir = File(context.cacheDir, folder)
        dir.mkdirs()
        val file = File(dir, fileName)
        file.writeText(text, Charsets.UTF_8)
        return file
    }
}
