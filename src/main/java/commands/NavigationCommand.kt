package commands

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation to the action id with the arguments of toBundle.
 */
interface NavigationCommand : NavDirections {
    val id: Int

    fun toBundle(): Bundle

    override val actionId: Int
        get() = id

    override val arguments: Bundle
        get() = toBundle()
}
