package app.data;

import android.content.Context;
import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CompletableJob;

/**
 * Created once, when the class is initialized, and shared as dataStoreInstance.
 */
public abstract class DataStoreProviders {
   public static final KProperty[] $$delegatedProperties;
   public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreInstance;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl reference = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreProviders.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
      properties[0] = Reflection.property1(reference);
      $$delegatedProperties = properties;
      Function1<Context, List<DataMigration<Preferences>>> defaults = context -> Collections.emptyList();
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      CompletableJob job = SupervisorKt.SupervisorJob(null);
      // Throws NullPointerException here if the dispatcher is null, before any scope is built.
      dispatcher.getClass();
      // scope built from the dispatcher combined with a new job
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
      dataStoreInstance = PreferenceDataStoreDelegateKt.preferencesDataStore("user", null, defaults, scope);
   }
}
