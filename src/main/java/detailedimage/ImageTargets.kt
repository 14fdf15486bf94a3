/*
 * Two Glide request listeners act on a loaded bitmap before its target sees it. SaveTarget writes
 * the bitmap through MediaStore. ShareTarget writes it to a cache file and starts a share chooser.
 * Both callbacks of both listeners return false, so Glide still passes the result or the failure
 * on to the request's target.
 */
package detailedimage

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/** Saves the loaded image into the gallery's Pictures as a PNG. */
class SaveTarget(private val context: Context) : RequestListener<Bitmap> {
    /**
     * A failed load saves nothing and reports nothing here.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean) = false

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        val values = ContentValues().apply {
            // The name comes from the current time in milliseconds, so each save gets a new entry
            // unless two saves fall in the same millisecond.
            put(MediaStore.Images.Media.DISPLAY_NAME, "image_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists only from Android 10 (Q); on older versions no folder is set
            // here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        // If insert or openOutputStream returns null, nothing is written and no error is raised.
        // PNG is lossless, so the quality value of 100 has no effect.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            resolver.openOutputStream(uri)?.use { resource.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return false
    }
}

/** Writes the loaded image to the cache and offers it to the apps that share images. */
class ShareTarget(private val context: Context, private val fragment: Fragment) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean) = false

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // The name is fixed, so each share replaces the file written by the share before it.
        val file = File(context.cacheDir, "shared_image.png")
        file.outputStream().use { resource.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority is the package name plus .fileprovider. getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority covers the cache
        // folder.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content uri.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser is started on the UI thread because the listener may be called on another
        // thread; when no activity is attached, nothing is shown.
        fragment.activity?.runOnUiThread { fragment.startActivity(Intent.createChooser(intent, null)) }
        return false
    }
}
