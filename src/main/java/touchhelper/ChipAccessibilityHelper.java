/*
 * Answers accessibility queries for a host with virtual child views: node requests wrap a node
 * obtained from the host's info, focus requests look up the id the host stores for that kind of
 * focus, and onTransact sends actions for id -1 to the host view and all others to focus or click
 * handling. Integer.MIN_VALUE in a stored focus id means no view holds that focus.
 */
package touchhelper;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import app.core.dispatch.MultiDispatcher;

import chip.ChipTouchDelegate;

import viewcompat.ViewCompatTags;
import viewcompat.ViewCompat;

import accessibility.AccessibilityNodeInfoCompat;

public final class ChipAccessibilityHelper extends MultiDispatcher {
  public final AcknowledgeListener host;

  public ChipAccessibilityHelper(AcknowledgeListener listener) {
    super(6);
    host = listener;
  }

  @Override
  public final AccessibilityNodeInfoCompat getNullProvider(int virtualViewId) {
    // The platform node is obtained from the host's node for this id, so the wrapper gets its own
    // instance.
    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host.createNodeInfo(virtualViewId).nodeInfo);
    return new AccessibilityNodeInfoCompat(info);
  }

  @Override
  public final AccessibilityNodeInfoCompat getFallbackProvider(int virtualViewId) {
    AcknowledgeListener host = this.host;
    int k;
    // Focus type 2 asks for the accessibility-focused view, anything else for the input-focused one.
    if (virtualViewId == 2) {
      k = host.accessibilityFocusedVirtualViewId;
    } else {
      k = host.inputFocusedVirtualViewId;
    }
    // No view holds that focus, so no node is built.
    if (k == Integer.MIN_VALUE) {
      return null;
    }
    return getNullProvider(k);
  }

  @Override
  public final boolean onTransact(int virtualViewId, int action, Bundle bundle) {
    AcknowledgeListener host = this.host;
    View view = host.hostView;
    boolean z;
    boolean z1;
    // Virtual view id -1 stands for the host view itself.
    if (virtualViewId != -1) {
      z1 = true;
      if (action != 1) {
        if (action != 2) {
          z = false;
          if (action != 64) {
            if (action != 128) {
              // Any action other than 1, 2, 64 and 128 casts the host, so such actions require a
              // ChipTouchDelegate host; only action 16 acts, every other returns false.
              ChipTouchDelegate delegate = (ChipTouchDelegate) host;
              if (action == 16) {
                Chip chip = delegate.chip;
                if (virtualViewId == 0) {
                  return chip.performClick();
                }
                // Virtual view 1 reports success only when a click listener was set and called;
                // any other virtual view id returns false.
                if (virtualViewId == 1) {
                  chip.playSoundEffect(0);
                  View.OnClickListener listener = chip.z;
                  if (listener != null) {
                    listener.onClick(chip);
                    z = true;
                  }
                  if (chip.P) {
                    chip.O.q(1, 1);
                  }
                  return z;
                }
              }
              return z;
            }
            // Clearing accessibility focus succeeds only when this id holds it, resetting the
            // stored id before the redraw and event.
            if (host.accessibilityFocusedVirtualViewId == virtualViewId) {
              host.accessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
              view.invalidate();
              host.sendEventForVirtualView(virtualViewId, 65536);
            } else {
              z1 = false;
            }
          } else {
            AccessibilityManager accessibilityManager = host.accessibilityManager;
            // Focus moves only while the manager is enabled with touch exploration on, and not
            // onto the current holder; a previous holder is cleared first, so moving from view 0
            // to 1 sends 65536 for 0, then 32768 for 1.
            if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
              int previousFocusedId = host.accessibilityFocusedVirtualViewId;
              if (previousFocusedId != virtualViewId) {
                if (previousFocusedId != Integer.MIN_VALUE) {
                  host.accessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
                  host.hostView.invalidate();
                  host.sendEventForVirtualView(previousFocusedId, 65536);
                }
                host.accessibilityFocusedVirtualViewId = virtualViewId;
                view.invalidate();
                host.sendEventForVirtualView(virtualViewId, 32768);
              } else {
                z1 = false;
              }
            } else {
              z1 = false;
            }
          }
          z = z1;
        } else {
          z = host.clearFocusForVirtualView(virtualViewId);
        }
      } else {
        z = host.requestFocusForVirtualView(virtualViewId);
      }
    } else {
      WeakHashMap tags = ViewCompatTags.tags;
      z = ViewCompat.performAccessibilityAction(view, action, bundle);
    }
    return z;
  }
}
