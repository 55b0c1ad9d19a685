package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's one preferences file, where AuthRepository keeps the logged-in user. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user")
