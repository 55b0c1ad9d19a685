package com.ixvinia.ixvinia

import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView

/** The host of every screen: a drawer whose menu item ids are the navigation graph's destination ids. */
class MainActivity : AppCompatActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var drawerLayout: DrawerLayout
    lateinit var navController: NavController
    private lateinit var drawerToggle: ActionBarDrawerToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        drawerLayout = findViewById(R.id.drawer_layout)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, R.string.open_drawer, R.string.close_drawer)
        drawerLayout.addDrawerListener(drawerToggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        drawerToggle.syncState()
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(ui.CallbackAdapter(0, this))
        navController.addOnDestinationChangedListener { _, destination, _ -> title = destination.label }
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem) =
        drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
}
