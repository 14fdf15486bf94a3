/*
 * Reads the app's own version name from the package manager and returns an empty string when the
 * package info has none.
 */
package app.util2

import android.content.pm.PackageManager
import android.os.Build

class AppVersionProvider(
    private val contextProvider: ContextProvider,
) {
    fun getVersionName(): String {
        return contextProvider.context.let { context ->
            val pm: PackageManager = context.packageManager
            val packageName = context.packageName
            @Suppress("DEPRECATION")
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                pm.getPackageInfo(packageName, 0)
            }
            packageInfo.versionName.orEmpty()
        }
    }
}
