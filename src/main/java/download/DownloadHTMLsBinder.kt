package download

import android.os.Binder
import com.cyridex.feature_html_webview.service.DownloadHTMLsService

/** Hands a bound client the download service itself. */
internal class DownloadHTMLsBinder(val service: DownloadHTMLsService) : Binder()
