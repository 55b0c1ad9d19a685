package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.datastore.preferences.protobuf.m1_2;
import androidx.lifecycle.b1_2;

import com.ixvinia.ixvinia.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Discovers the startup initializers named in a metadata bundle and runs them.
 */
public final class AppInitializer {

    /**
     * volatile so a thread reading instance outside the lock sees a fully constructed object.
     */
    public static volatile AppInitializer instance;
    public static final Object LOCK = new Object();
    public final HashMap initializedClasses;
    public final Context appContext;
    public final HashSet discoveredClasses;

    /**
    * This method is responsible for getting an instance or creating one
    * @param context: Application context
    * @return: AppInitializer instance
    *
    * */
    public static app.startup.AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new app.startup.AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
    * The constructor for the AppInitializer class
    * @param context: The application context
    *
    * */
    public AppInitializer(Context context) {
        // Only the application context is kept, not the context passed in.
        this.appContext = context.getApplicationContext();
        discoveredClasses = new HashSet();
        initializedClasses = new HashMap();
    }

    /**
    * Collects every key whose value is the startup marker and that names an
    * {@link Initializer}, then initializes all collected classes
    * @param bundle: The metadata to scan, may be null
    * */
    public final void discoverAndInitialize(Bundle bundle) {
        // Only keys whose bundle value equals this string are loaded. Each such key must be a
        // class name, or the ClassNotFoundException is rethrown as m1_2. Classes that do not
        // implement Initializer are skipped.
        String string = appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set serves every root. Classes stay discovered across calls, and
                // already initialized ones just return their cached result.
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    HashSet discovered = this.discoveredClasses;
                    if (string.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            discovered.add(cls);
                        }
                    }
                }
                Iterator it = discoveredClasses.iterator();
                while (it.hasNext()) {
                    doInitialize((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new m1_2(e);
            }
        }
    }

    /**
     * Initializes the given class after its dependencies, caching the result
     * @param clazz: The initializer class
     * @param inProgress: The classes currently being initialized, used to detect cycles
     * @return: The object created by the initializer
     *
     * */
    public final Object doInitialize(Class clazz, HashSet inProgress) {
        if (b1_2.o()) {
            Trace.beginSection(clazz.getSimpleName());
        }
        try {
            // Reaching a class that is still in progress means a dependency chain leads back to
            // it. When this is raised in a nested call, the caller rethrows it as m1_2.
            if (inProgress.contains(clazz)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{clazz.getName()}));
            }
            HashMap initialized = initializedClasses;
            Object result = null;
            if (!initialized.containsKey(clazz)) {
                inProgress.add(clazz);
                try {
                    // Each initializer needs a no-argument constructor. Failures here, in a
                    // dependency or in create are all rethrown as m1_2.
                    Initializer initializer = (Initializer) clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!initializedClasses.containsKey(dependency)) {
                                // Dependencies finish before create runs, so create can rely on
                                // their results being cached.
                                doInitialize(dependency, inProgress);
                            }
                        }
                    }
                    Object create = initializer.create(appContext);
                    // Removed from in-progress and cached only after create succeeds.
                    inProgress.remove(clazz);
                    initializedClasses.put(clazz, create);
                    result = create;
                } catch (Throwable throwable) {
                    throw new m1_2(throwable);
                }
            } else {
                result = initialized.get(clazz);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
