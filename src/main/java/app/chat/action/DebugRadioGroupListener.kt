/*
 * Maps the checked radio button in the debug settings layout to an API environment, search engine
 * or image engine and passes that value to the settings view model's debug delegate. The
 * constructor's kind picks the group: 0 for environment, 1 for search engine, and any other value
 * for image engine. A checked id that matches no button of the chosen group is ignored, so no
 * setter runs.
 */
package app.chat.action

import android.widget.RadioGroup
import com.cyridex.feature_settings.databinding.LayoutDebugViewBinding
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_open_ai.network.search.SearchEngineType

class DebugRadioGroupListener(
    private val debugBinding: LayoutDebugViewBinding,
    private val fragment: SettingsFragment,
    private val kind: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                // RadioGroup reports -1 when its check is cleared; that id matches no button, so
                // it falls to null here.
                val apiEnv = when (checkedId) {
                    debugBinding.devRadioButton.id -> ApiEnv.DEV
                    debugBinding.isolatedRadioButton.id -> ApiEnv.ISOLATED
                    debugBinding.stagingRadioButton.id -> ApiEnv.STAGING
                    debugBinding.prodRadioButton.id -> ApiEnv.PROD
                    else -> null
                }
                // A null result means the id belongs to no known button, and the current setting
                // is left as it is.
                if (apiEnv != null) {
                    fragment.viewModel.debugSettingsViewmodelDelegate.setApiEnv(apiEnv)
                }
            }
            1 -> {
                val searchEngineType =
                    when (checkedId) {
                        debugBinding.autoRadioButton.id -> SearchEngineType.AUTO
                        debugBinding.googleRadioButton.id -> SearchEngineType.GOOGLE
                        debugBinding.bingRadioButton.id -> SearchEngineType.BING
                        debugBinding.byServerRadioButton.id -> SearchEngineType.BY_SERVER
                        else -> null
                    }

                if (searchEngineType != null) {
                    fragment.viewModel.debugSettingsViewmodelDelegate.setSearchEngine(searchEngineType)
                }
            }
            else -> {
                val imageEngineType =
                    when (checkedId) {
                        debugBinding.imageEngineByServerRadioButton.id -> ImageEngineType.BY_SERVER
                        debugBinding.imageEngineDreamStudioRadioButton.id -> ImageEngineType.DREAM_STUDIO
                        debugBinding.imageEngineProxyRadioButton.id -> ImageEngineType.PROXY
                        else -> null
                    }
                if (imageEngineType != null) {
                    fragment.viewModel.debugSettingsViewmodelDelegate.setImageEngine(imageEngineType)
                }
            }
        }
    }
}
