/*
 * Decides whether a file can go to the gallery right away or needs storage permission first. The
 * save is a ChatRecyclerSaveToGallery built for the file before any check. For example, SDK_INT 29
 * skips the check and saves at once, while SDK_INT 28 saves only if WRITE_EXTERNAL_STORAGE is
 * already granted.
 */
package com.cyridex.feature_chat.presentation.chat

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.os.Build
import java.io.File

class ChatRecyclerFileSave(private val fragment: ChatFragment) : (File) -> Unit {
    override fun invoke(file: File) {
        val saveAction = ChatRecyclerSaveToGallery(fragment, file)
        // Storage permissions are only needed up to Android 9
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val granted = ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            if (granted) {
                saveAction()
            } else {
                // Read and write storage are requested together through the fragment's
                // cameraLauncher, and this call does not run the save when permission is missing.
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                fragment.cameraLauncher.launch(permissions)
            }
        } else {
            saveAction()
        }
    }
}
