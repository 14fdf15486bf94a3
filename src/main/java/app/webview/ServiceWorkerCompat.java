/*
 * Static pass-through helpers over the platform service worker controller, its settings,
 * WebSettings and WebResourceRequest, each forwarding to the matching framework call. Callers
 * usually fetch the controller first, then its ServiceWorkerWebSettings, then read or change
 * individual settings through the getters and setters. The settings helpers only forward calls and
 * keep no state.
 */
package app.webview;

import android.content.Context;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import java.io.File;

import webcompat.CompatCallback;

public abstract class ServiceWorkerCompat {

    @NonNull
    public static ServiceWorkerWebSettings getServiceWorkerWebSettings(
        @NonNull ServiceWorkerController controller
    ) {
        return controller.getServiceWorkerWebSettings();
    }

    @NonNull
    public static ServiceWorkerController getServiceWorkerController() {
        // Process-wide controller from the platform, and the starting point for the settings
        // helpers in this class.
        return ServiceWorkerController.getInstance();
    }

    @NonNull
    public static ServiceWorkerControllerWrapper wrapController(
        @NonNull ServiceWorkerController controller
    ) {
        getServiceWorkerWebSettings(controller);
        return new ServiceWorkerControllerWrapper();
    }

    @NonNull
    public static File getDataDir(@NonNull Context context) {
        // Root directory holding all of the app's private files, the parent of its files and cache
        // directories.
        return context.getDataDir();
    }

    public static void setStubServiceWorkerClient(
        @NonNull ServiceWorkerController controller,
        @NonNull CompatCallback callback
    ) {
        ServiceWorkerClient client;
        client = new ServiceWorkerClientStub();
        // This replaces whatever client the controller held, so later service worker requests
        // reach ServiceWorkerClientStub.
        controller.setServiceWorkerClient(client);
    }

    public static boolean getAllowContentAccess(@NonNull ServiceWorkerWebSettings settings) {
        return settings.getAllowContentAccess();
    }

    public static boolean getAllowFileAccess(
        @NonNull ServiceWorkerWebSettings settings
    ) {
        return settings.getAllowFileAccess();
    }

    public static boolean getBlockNetworkLoads(
        @NonNull ServiceWorkerWebSettings settings
    ) {
        return settings.getBlockNetworkLoads();
    }

    /**
     * The value is one of the WebSettings LOAD_* cache mode constants.
     */
    public static int getCacheMode(@NonNull ServiceWorkerWebSettings settings) {
        return settings.getCacheMode();
    }

    public static void setAllowContentAccess(
        @NonNull ServiceWorkerWebSettings settings, boolean enabled
        ) {
        settings.setAllowContentAccess(enabled);
    }

    public static void setAllowFileAccess(
        @NonNull ServiceWorkerWebSettings settings, boolean enabled
        ) {
        settings.setAllowFileAccess(enabled);
    }

    public static void setBlockNetworkLoads(
        @NonNull ServiceWorkerWebSettings settings, boolean enabled
        ) {
        // With true, service workers may not load resources from the network.
        settings.setBlockNetworkLoads(enabled);
    }

    public static void setCacheMode(
        @NonNull ServiceWorkerWebSettings settings, int mode
        ) {
        settings.setCacheMode(mode);
    }

    public static void setServiceWorkerClient(
        @NonNull ServiceWorkerController controller, ServiceWorkerClient client
        ) {
        controller.setServiceWorkerClient(client);
    }

    public static int getDisabledActionModeMenuItems(
        @NonNull WebSettings settings
    ) {
        // Bitmask of WebSettings MENU_ITEM_* flags, where 0 means no item is disabled. For
        // example, share (1) OR web search (2) gives 3.
        return settings.getDisabledActionModeMenuItems();
    }

    public static void setDisabledActionModeMenuItems(
        @NonNull WebSettings settings, int menuItems
        ) {
        settings.setDisabledActionModeMenuItems(menuItems);
    }

    public static boolean isRedirect(@NonNull WebResourceRequest request) {
        // True when the request resulted from a server redirect.
        return request.isRedirect();
    }
}
