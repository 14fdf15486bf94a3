/*
 * Checks when RateDialogChecker allows the rate dialog, under Robolectric, taking the checker and
 * the key-value storage from the Koin graph that is started before each test. Each test first sets
 * the configured placement through Remote Config, then writes session counters or the
 * shown-for-version mark into storage, then asks about one placement. In these tests the dialog
 * shows when three things hold: the asked placement is the configured one, its counter is above 3,
 * and no mark holds the current version name.
 */
package ratedialog

import app.util2.AppVersionProvider
import android.app.Application
import com.cyridex.di.AppKoin
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateDialogCheckerTest {
    private val koin get() = GlobalContext.get()
    private val checker get() = koin.get<RateDialogChecker>()
    private val storage get() = koin.get<KeyValueStorage>()

    /** The remote value the server would send for the placement key. */
    private fun remotePlacement(value: String) {
        checker // builds the config manager, which sets the defaults first
        // setDefaultsAsync replaces every default, so all of ConfigKey's defaults are sent again
        // with only the placement key changed. A key left out would read as an empty string.
        Firebase.remoteConfig.setDefaultsAsync(
            ConfigKey.getDefaults().mapValues { it.value.toString() } + (ConfigKey.RATE_DIALOG_PLACEMENT.keyName to value),
        )
        // Copies the new defaults into the active values that the getters read. The Task it
        // returns is already complete, so nothing waits on it.
        Firebase.remoteConfig.fetchAndActivate()
    }

    @Before
    fun startKoin() {
        AppKoin.start()
    }

    @After
    fun restoreDefaults() {
        Firebase.remoteConfig.setDefaultsAsync(ConfigKey.getDefaults().mapValues { it.value.toString() })
        Firebase.remoteConfig.fetchAndActivate()
    }

    @Test
    fun unknownPlacementMatchesNoPlacementSoNothingIsShown() {
        remotePlacement("main")
        storage.putLong(StorageKey.SESSION, 10)

        val result = checker.getRateDialogState(RateDialogPlacement.SESSION)

        assertFalse(result.shouldShow)
        assertEquals(3L, result.count)
    }

    @Test
    fun sessionCounterMustPassTheThresholdAtTheConfiguredPlacement() {
        remotePlacement("session")

        storage.putLong(StorageKey.SESSION, 3)
        assertFalse(checker(RateDialogPlacement.SESSION).shouldShow)

        storage.putLong(StorageKey.SESSION, 4)
        assertTrue(checker(RateDialogPlacement.SESSION).shouldShow)
        // The chat placement is not the configured one.
        storage.putLong(StorageKey.CHAT_SESSION, 4)
        assertFalse(checker(RateDialogPlacement.CHAT_ENTER).shouldShow)
    }

    @Test
    fun chatEnterCountsChatSessionsAndShowsOncePerVersion() {
        remotePlacement("chat_enter")
        storage.putLong(StorageKey.CHAT_SESSION, 4)
        assertTrue(checker(RateDialogPlacement.CHAT_ENTER).shouldShow)

        storage.putString(StorageKey.RATE_DIALOG_SHOWN_FOR_VERSION, koin.get<AppVersionProvider>().getVersionName())

        assertFalse(checker(RateDialogPlacement.CHAT_ENTER).shouldShow)
    }

    @Test
    fun onboardingHasNoCounterAndNeverShows() {
        remotePlacement("onboarding")

        val result = checker(RateDialogPlacement.ONBOARDING)

        assertFalse(result.shouldShow)
        assertEquals(0L, result.count)
    }
}
