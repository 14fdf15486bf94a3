package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.startup.Initializer;


import openai.chat.gpt.assistantx.R;

/**
 * Initializes components in the application. Manages the dependencies of components so that they can be initialized in the correct order during app startup.
 */
public final class StartupInitializer {
    /**
     * volatile so a thread that reads a non-null instance outside the lock also sees its fully
     * built fields.
     */
    public static volatile StartupInitializer instance = null; // Singleton instance of StartupInitializer

    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap createdComponents;

    /**
     * Keeps the application context rather than the given one, so the singleton never holds a
     * shorter-lived context.
     */
    public StartupInitializer(Context context) {
        appContext = context.getApplicationContext(); // Get the application context
        discovered = new HashSet(); // Track discovered components
        createdComponents = new HashMap(); // Track created components
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            // Double-checked locking pattern for thread safety
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance; // Return the singleton instance
    }

    /**
     * Null metadata does nothing. Only keys whose value equals the startup string and whose class
     * implements Initializer are taken. Discovered classes accumulate across calls, and
     * already created components come from the cache.
     */
    public final void discoverInitializers(Bundle metadata) {
        String startupValue = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet(); // Set to track components being initialized

                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startupValue.equals(value)) {
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz); // Add valid component class to discovered set
                        }
                    }
                }

                // Initialize each discovered component
                for (Object componentClass : discovered) {
                    // One initializing set is shared by the whole loop and is empty again after
                    // each component that succeeds.
                    initializeComponent((Class) componentClass, initializing); // Initialize component and its dependencies
                }
            } catch (ClassNotFoundException ex) {
                throw new StartupException(ex);
            }
        }
    }

    /**
     * Each class is created at most once and cached in createdComponents, and the dependencies it
     * lists are created before it.
     */
    public final Object initializeComponent(Class componentClass, HashSet initializing) {
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(componentClass.getSimpleName());
            }

            // initializing holds the classes on the current dependency chain, so meeting one again
            // means a cycle. The recursion runs inside the caller's catch, so callers receive this
            // error wrapped in StartupException.
            if (initializing.contains(componentClass)) {
                String errorMessage = String.format("Cannot initialize %s. Cycle detected.", componentClass.getName());
                throw new IllegalStateException(errorMessage);
            } else {
                Object component;
                if (!createdComponents.containsKey(componentClass)) { // Check if component is already created
                    initializing.add(componentClass); // Mark the component as initializing

                    try {
                        Class initializerClass = componentClass;
                        // Requires a no-argument constructor. Any failure here, in dependencies or
                        // in create is rethrown as StartupException.
                        Initializer initializer = (Initializer) ((Class<?>) initializerClass).getDeclaredConstructor().newInstance();
                        // Must not return null, and every element must be a Class.
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Object dependency : dependencies) {
                                Class dependencyClass = (Class) dependency;
                                if (!createdComponents.containsKey(dependencyClass)) {
                                    initializeComponent(dependencyClass, initializing); // Initialize dependencies recursively
                                }
                            }
                        }

                        component = initializer.create(appContext); // Create the component
                        // Removed only after success, so a shared dependency reached by two paths
                        // (A needs B and C, both need D) is found in the cache rather than
                        // reported as a cycle.
                        initializing.remove(componentClass); // Remove from initializing set after creation
                        createdComponents.put(componentClass, component); // Store the created component
                    } catch (Throwable error) {
                        throw new StartupException(error);
                    }
                } else {
                    component = createdComponents.get(componentClass); // Retrieve the existing component
                }
                return component;
            }
        } finally {
            Trace.endSection();
        }
    }
}
