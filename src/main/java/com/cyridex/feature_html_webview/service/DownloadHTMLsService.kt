/*
 * Downloads zipped HTML banner bundles into app storage and unpacks each one into its own folder
 * under banners. A start command reads an HtmlType array from the intent, runs downloadHtmls on
 * the IO dispatcher, then stops itself for that start id. Bound clients get a DownloadHTMLsBinder
 * around the service instead. Per-url progress is shared through the injected HtmlDownloadStates
 * map: false while a download is in flight or after it failed, true once unpacked. Urls already
 * marked true are skipped on later calls.
 */
package com.cyridex.feature_html_webview.service

import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import download.DownloadHTMLsBinder
import download.HtmlDownloadStates
import cyrevex.HtmlUrlProvider
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URL
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

internal class DownloadHTMLsService : LifecycleService(), KoinComponent {
    private val urlProvider: HtmlUrlProvider by inject()

    private val downloadStates: HtmlDownloadStates by inject()

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return DownloadHTMLsBinder(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On API 33 and above the typed getParcelableArrayExtra is used; older versions use the
        // untyped overload with a cast. A null intent or a missing extra returns the default
        // result without starting any download.
        val html_types = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val html_types = intent ?: return super.onStartCommand(intent, flags, startId)
            html_types.getParcelableArrayExtra("html_types_key", HtmlType::class.java)
                ?: return super.onStartCommand(intent, flags, startId)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val html_types = (intent?.getParcelableArrayExtra("html_types_key") as? Array<HtmlType>)
                ?: return super.onStartCommand(intent, flags, startId)
            html_types
        }

        lifecycleScope.launch(Dispatchers.IO) {
            downloadHtmls(*html_types)
            // stopSelf with the start id stops the service only if no newer start command has
            // arrived since, so overlapping requests keep it alive.
            stopSelf(startId)
        }

        return super.onStartCommand(intent, flags, startId)
    }

    fun downloadHtmls(vararg htmlTypes: HtmlType) {
        val successHtmlTypes = mutableListOf<HtmlType>()
        val failedHtmlTypes = mutableListOf<HtmlType>()

        htmlTypes.forEach { htmlType ->
            val url = urlProvider.getUrl(htmlType)
            // A url already marked true counts as a success without touching disk, so types
            // resolving to the same url are fetched once.
            if (downloadStates.states[url] == true) {
                Timber.d(htmlType.toString())
                successHtmlTypes += htmlType
                return@forEach
            }

            // Removes an earlier unpacked copy so files from an older bundle cannot mix with the
            // new one.
            val oldFolder = File(filesDir, "banners/${HtmlType.folderNameFromUrl(url)}")
            if (oldFolder.exists()) {
                oldFolder.deleteRecursively()
            }
            downloadStates.states[url] = false

            // For example, a url ending in common_banner.zip gives common_banner: the text after
            // the last slash, cut before its last dot.
            val fileNameWithoutExtension = HtmlType.folderNameFromUrl(url)
            // loaded takes unzip's Boolean, because each use block returns its last expression;
            // any exception from the network or file opening gives false instead.
            val loaded = try {
                val file = File(filesDir, "banners").apply { mkdirs() }
                val zipFile = File(file, "$fileNameWithoutExtension.zip")

                URL(url).openStream().use { inputStream ->
                    BufferedInputStream(inputStream).use { bufferedInputStream ->
                        FileOutputStream(zipFile).use { outputStream ->
                            bufferedInputStream.copyTo(outputStream)
                            unzip(
                                file = zipFile,
                                targetFolderName = fileNameWithoutExtension,
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            // A failed url stays false rather than true, so the next call tries it again.
            downloadStates.states[url] = loaded
            Timber.d(htmlType.toString())
            if (loaded) {
                successHtmlTypes += htmlType
            } else {
                failedHtmlTypes += htmlType
            }
        }
    }

    /**
     * Extracts every entry into banners/targetFolderName and deletes the archive only after all
     * entries are written. Any exception returns false and leaves the archive and any files
     * already extracted in place.
     */
    private fun unzip(
        file: File,
        targetFolderName: String,
    ): Boolean {
        val destinationFolder = File(filesDir, "banners/$targetFolderName")
        return try {
            var outputFile: File
            ZipInputStream(FileInputStream(file)).use { zipInputStream ->
                var zipEntry = zipInputStream.nextEntry

                // The folder is created even for an archive with no entries, so an empty zip still
                // yields a folder and true.
                destinationFolder.mkdirs()
                while (zipEntry != null) {
                    outputFile = File(destinationFolder, zipEntry.name)
                    // Entries that would land outside the destination folder are skipped
                    if (!outputFile.canonicalPath.startsWith(destinationFolder.canonicalPath + File.separator)) {
                        zipEntry = zipInputStream.nextEntry
                        continue
                    }
                    if (zipEntry.isDirectory) {
                        outputFile.mkdirs()
                    } else {
                        // Parent folders are created here because an archive may list a file
                        // without a separate entry for its directory.
                        outputFile.parentFile?.mkdirs()
                        FileOutputStream(outputFile).use { fileOutputStream ->
                            zipInputStream.copyTo(fileOutputStream)
                        }
                    }
                    zipEntry = zipInputStream.nextEntry
                }
            }
            // The result of delete is not checked, so a leftover archive does not turn success
            // into failure.
            file.delete()
            true
        } catch (e: Exception) {
            false
        }
    }
}
