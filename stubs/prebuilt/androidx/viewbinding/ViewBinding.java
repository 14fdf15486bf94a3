// Stand-in: androidx.viewbinding:viewbinding is not served by the registry here. The interface that the
// generated binding classes implement and the view-binding delegate library reads.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
