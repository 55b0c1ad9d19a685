/*
 * Creates one shared u0.c_2 at class load, from u0.a_2.d and a scope built on dispatcher v6.f0_2.b
 * plus a fresh job. It also records one property reference, dataStore, in $$delegatedProperties.
 */
package app.data;

import v6.o1_2;

public abstract class DataStoreProviders {
   public static final n4.t_2[] $$delegatedProperties;
   public static final u0.c_2 dataStoreInstance;

   static {
      n4.t_2[] properties = new n4.t_2[1];
      h4.q_2 reference = new h4.q_2(h4.a_2.c, DataStoreProviders.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
      properties[0] = h4.x_2.a.f(reference);
      $$delegatedProperties = properties;
      u0.a_2 defaults = u0.a_2.d;
      b7.c_2 dispatcher = v6.f0_2.b;
      o1_2 job = v6.y_2.c();
      // Throws NullPointerException if the dispatcher is null, before the scope exists.
      dispatcher.getClass();
      // scope built from the dispatcher combined with a new job
      a7.e_2 scope = v3.f_2.b(androidx.lifecycle.b1_2.s(dispatcher, job));
      dataStoreInstance = new u0.c_2(defaults, scope);
   }
}
