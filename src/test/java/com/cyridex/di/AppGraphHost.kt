package com.cyridex.di

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import analytics.AnalyticsManager
import androidx.lifecycle.ProcessLifecycleOwner
import app.billing.model.LifecycleAwareObserver
import org.koin.core.context.GlobalContext
import analytics.AnalyticsSender
import java.time.Duration
import openai.chat.gpt.assistantx.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test host: Koin started with the program's modules (DependencyInjection.modules; analytics without
 * the SDK trackers, which cannot start on the JVM), and an activity showing the app's navigation graph
 * from the given destination.
 */
class AppGraphHost(startDestination: Int) {
    val activity: AppCompatActivity
    val navHost: NavHostFragment

    init {
        val app = RuntimeEnvironment.getApplication() as Application
        stopKoin()
        startKoin {
            androidContext(app)
            allowOverride(true)
            modules(DependencyInjection.modules + module { single<AnalyticsManager> { AnalyticsSender(get(), emptyList()) } })
        }
        // As ChatApp does: the billing manager follows the process lifecycle
        // As ChatApp does: the billing manager follows the process lifecycle. The process owner is not
        // started on the JVM (no startup provider), so its creation is passed on by hand.
        val billing = GlobalContext.get().get<LifecycleAwareObserver>()
        ProcessLifecycleOwner.get().lifecycle.addObserver(billing)
        billing.onCreate(ProcessLifecycleOwner.get())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.app_main_navigation_graph)
        graph.setStartDestination(startDestination)
        navHost.navController.graph = graph
        idle()
    }

    val navController: NavController get() = navHost.navController

    val current: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
