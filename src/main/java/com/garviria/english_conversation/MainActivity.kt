package com.garviria.english_conversation

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.garviria.english_conversation.util.CONST
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationView

/**
 * The app's "const" preferences: ads and download flags, the native language and the review
 * counter. Set by MainActivity before any screen reads it.
 */
lateinit var sp: SharedPreferences

/**
 * AdMob native ads shown in the ad rows and templates; empty until ads are loaded.
 */
val nativeAds = mutableListOf<NativeAd>()

/**
 * Placement of the Facebook native ads.
 */
const val ADS_ID = "YOUR_PLACEMENT_ID"

/**
 * Number of list items between two ad rows.
 */
const val DEFAULT_AD_ITEM_INTERVAL = 3

/**
 * True: ad rows use the AdMob templates; false: FBNativeAdAdapter puts Facebook native ads.
 */
var isAdMobOn = true

/**
 * True: word lookups ask Translo; false (default): the Microsoft translator.
 */
var isTransloOn = false

fun isTranslo() = isTransloOn

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sp = getSharedPreferences(CONST, Context.MODE_PRIVATE)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHostFragment.navController
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.nav_home, R.id.nav_favourite, R.id.nav_gallery), drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        return navHostFragment.navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
