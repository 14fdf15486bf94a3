package collectors

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/** The base of the app's activities: sets the given layout as content. */
open class BaseActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId)
