/*
 * Runs once per test, as Robolectric creates the Application. After the normal start, it reads the
 * static dataStore$delegate field of UserDataStoreKt and sets that delegate's INSTANCE field to
 * null, so the next access builds a new DataStore.
 */
package com.ixvinia.ixvinia;

import android.app.Application;
import java.lang.reflect.Field;

/**
 * The Application of every Robolectric test (robolectric.properties). The app's preferences DataStore is one per
 * process, but each test has its own main looper: each test gets a new DataStore instead of one whose pending work
 * waits on the looper of a test that has ended. The stored file itself outlives a test, so tests still sign out first.
 */
public class TestShopApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field delegateField = Class.forName("app.data.UserDataStoreKt").getDeclaredField("dataStore$delegate");
            delegateField.setAccessible(true);
            Object delegate = delegateField.get(null);
            Field instance = delegate.getClass().getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(delegate, null);
        } catch (ReflectiveOperationException e) {
            // A missing class or field stops the Application from being created, rather than
            // letting the test run with the previous test's DataStore.
            throw new IllegalStateException(e);
        }
    }
}
