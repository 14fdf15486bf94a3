/*
 * Hosts the settings screen, wiring its widgets to SettingsViewModel callbacks and drawing each
 * SettingsViewState it receives back onto those widgets. onViewInit attaches the listeners once.
 * render then pushes state into the two lists, the switches and the debug radio groups, comparing
 * checked ids first so that its own checks do not send a selection the view model already holds
 * straight back to it. One-off UiActions reach onAction, which navigates, opens URIs, shares an
 * invitation text or pops back with a fragment result. A WhatsNewItem is received from the What's
 * New screen under one request key, and PopWithResultAction returns a WhatsNewItem to the previous
 * screen under another.
 */
package com.cyridex.feature_settings.presentation

import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_settings.databinding.FragmentSettingsBinding
import com.cyridex.feature_whats_new.domain.WhatsNewItem
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_open_ai.network.search.SearchEngineType
import haptic.HapticHelper
import timber.log.Timber
import app.util.navigateSafely
import openai.chat.gpt.assistantx.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.chat.action.HapticSwitchListener
import app.chat.action.InviteAction
import app.chat.action.OpenUriAction
import app.chat.action.PopWithResultAction
import app.chat.action.SettingsAdapter
import app.chat.action.SettingsDividerDecoration
import app.chat.action.SettingsViewState
import app.chat.action.ShowAppLanguagesAction
import app.chat.action.ShowPinnedMessagesAction
import app.chat.action.ShowWhatsNewAction
import app.chat.action.SocialNetworkAdapter
import app.chat.action.UiAction
import sharing.shareText

class SettingsFragment : BaseFragment<SettingsViewState, UiAction>(R.layout.fragment_settings) {

    /**
     * Bound lazily to the view inflated from the fragment_settings layout that is passed to the
     * BaseFragment constructor.
     */
    private val binding by viewBinding(FragmentSettingsBinding::bind)

    override val viewModel: SettingsViewModel by viewModel()

    /**
     * inject returns a Lazy, so the HapticHelper is resolved from Koin on the first
     * hapticHelper.value read in onViewInit.
     */
    val hapticHelper = inject<HapticHelper>()

    override fun onViewInit() {
        // Window insets handling for the scroll container: it ends above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.nestedScrollView) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }

        with(binding.settingRecycler) {
            // Taps on a settings row go straight to the view model; the rows themselves arrive
            // later through render.
            adapter = SettingsAdapter(viewModel::onSettingsClick)

            // With no item animator, each submitList from render changes rows in place instead of
            // animating the changes.
            itemAnimator = null
        }

        with(binding.toolbar) {
            setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left))
            setNavigationOnClickListener {
                this@SettingsFragment.findNavController().popBackStack()
            }
        }

        binding.hapticSwitch.run {
            // The saved haptic preference is applied before the listener is attached, so this
            // first assignment does not fire HapticSwitchListener.
            isChecked = hapticHelper.value.enabled

            setOnCheckedChangeListener(HapticSwitchListener(this@SettingsFragment, this))
        }

        binding.followUpSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onFollowUpCheckedChange(isChecked)
        }

        binding.languageContainer.setOnClickListener {
            viewModel.onOpenAppLanguagesClick()
        }

        binding.whatsNewButton.setOnClickListener {
            viewModel.onOpenWhatsNewClick()
        }

        binding.inviteButton.setOnClickListener { viewModel.onInviteFriendsClick() }

        binding.socialRecycler.apply {
            // One span per SocialNetworkItem entry puts all social icons in a single row; for
            // example, four entries give four columns.
            layoutManager = GridLayoutManager(requireContext(), SocialNetworkItem.entries.size)
            adapter = SocialNetworkAdapter(
                onPlatformClick = viewModel::onSocialItemClick
            )
        }

        with(binding.debugViewBinding) {
            // Each debug radio group maps the checked button id to its enum value. Any id it does
            // not match, such as the -1 a cleared RadioGroup reports, returns early, so the view
            // model is not called.
            apiRadioButtons.setOnCheckedChangeListener { _, radioButtonId ->
                val apiEnv = when (radioButtonId) {
                    prodRadioButton.id -> {
                        ApiEnv.PROD
                    }

                    stagingRadioButton.id -> {
                        ApiEnv.STAGING
                    }

                    isolatedRadioButton.id -> {
                        ApiEnv.ISOLATED
                    }

                    devRadioButton.id -> {
                        ApiEnv.DEV
                    }

                    else -> return@setOnCheckedChangeListener
                }
                viewModel.onApiEnvSelected(apiEnv)
            }

            searchRadioButtons.setOnCheckedChangeListener { _, radioButtonId ->
                val searchEngineType = when (radioButtonId) {
                    autoRadioButton.id -> {
                        SearchEngineType.AUTO
                    }

                    googleRadioButton.id -> {
                        SearchEngineType.GOOGLE
                    }

                    bingRadioButton.id -> {
                        SearchEngineType.BING
                    }

                    byServerRadioButton.id -> {
                        SearchEngineType.BY_SERVER
                    }

                    else -> return@setOnCheckedChangeListener
                }
                viewModel.onSearchEngineSelected(searchEngineType)
            }

            imageEngineRadioButtons.setOnCheckedChangeListener { _, radioButtonId ->
                val imageEngineType = when (radioButtonId) {
                    imageEngineByServerRadioButton.id -> {
                        ImageEngineType.BY_SERVER
                    }

                    imageEngineDreamStudioRadioButton.id -> {
                        ImageEngineType.DREAM_STUDIO
                    }

                    imageEngineProxyRadioButton.id -> {
                        ImageEngineType.PROXY
                    }

                    else -> return@setOnCheckedChangeListener
                }
                viewModel.onImageEngineSelected(imageEngineType)
            }

            fullAnalyticsSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onFullAnalyticsCheckedChange(isChecked)
            }

            alwaysSubscribedSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAlwaysSubscribedCheckedChange(isChecked)
            }
        }
    }

    /**
     * The base handling runs first. The when then covers the settings-specific actions, and any
     * other UiAction passes through it untouched.
     */
    override fun onAction(action: UiAction) {
        super.onAction(action)
        when (action) {
            is ShowAppLanguagesAction -> {
                findNavController().navigateSafely(
                    ActionOnlyNavDirections(R.id.openLanguageList),
                    null
                )
            }

            is ShowWhatsNewAction -> {
                // The listener is registered before navigating so that the What's New screen's
                // result is caught on return. The same string serves as both the request key and
                // the bundle key.
                setFragmentResultListener("WHATS_NEW_REQUEST_KEY") { _, bundle ->
                    val whatsNewItem = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("WHATS_NEW_REQUEST_KEY", WhatsNewItem::class.java)
                    } else {
                        bundle.getSerializable("WHATS_NEW_REQUEST_KEY") as? WhatsNewItem
                    }
                    whatsNewItem?.let { viewModel.onWhatsNewResult(it) }

                    // Clears any result still stored under this key once the item has been
                    // handled.
                    clearFragmentResult(requestKey = "WHATS_NEW_REQUEST_KEY")
                }
                findNavController().navigateSafely(
                    ActionOnlyNavDirections(R.id.openWhatsNew),
                    null
                )
            }

            is ShowPinnedMessagesAction -> {
                findNavController().navigateSafely(
                    ActionOnlyNavDirections(R.id.openPinnedMessages),
                    null
                )
            }

            is OpenUriAction -> {
                try {
                    // If starting the primary URI throws, for example because no activity can
                    // handle it, the error is logged and altUri is tried instead. A null altUri
                    // ends the action with nothing opened.
                    startActivity(Intent(Intent.ACTION_VIEW, action.uri))
                } catch (e: Exception) {
                    Timber.e(e)

                    action.altUri?.let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
                }
            }

            is PopWithResultAction -> {
                // The previous screen receives the WhatsNewItem under SETTINGS_REQUEST_KEY, stored
                // in the bundle under that same key. The result is set before popping back.
                val fRequestKey = "SETTINGS_REQUEST_KEY"
                val result = bundleOf(fRequestKey to action.whatsNewItem)

                setFragmentResult(
                    requestKey = fRequestKey,
                    result = result,
                )

                findNavController().popBackStack()
            }

            is InviteAction -> {
                // The invite link fills the placeholder in the invitation_message string, and the
                // finished text is passed to shareText.
                val message = getString(
                    R.string.invitation_message,
                    "https://invite.example/app"
                )
                shareText(requireContext(), message)
            }
        }
    }

    override fun render(state: SettingsViewState) {
        super.render(state)
        with(binding.settingRecycler) {
            // A single SettingsDividerDecoration instance is added on the first render call.
            if (itemDecorationCount == 0) addItemDecoration(SettingsDividerDecoration(requireContext()))

            (adapter as SettingsAdapter).submitList(state.items)
        }

        (binding.socialRecycler.adapter as SocialNetworkAdapter).submitList(state.socialItems)

        with(binding.debugViewBinding) {
            // The debug panel is hidden on every render, yet its controls below are still filled
            // from state.
            root.isGone = true

            versionTextView.text = getString(R.string.app_version_caption, state.appVersion)

            // A null apiEnv maps to no id and leaves the group's current selection as it is; for
            // example, STAGING selects stagingRadioButton.id.
            val idApiEnv: Int? = when (state.apiEnv) {
                null -> null
                ApiEnv.PROD -> prodRadioButton.id
                ApiEnv.STAGING -> stagingRadioButton.id
                ApiEnv.ISOLATED -> isolatedRadioButton.id
                ApiEnv.DEV -> devRadioButton.id
            }

            // check() fires the group's listener, which calls onApiEnvSelected. Comparing against
            // the checked id first stops render from re-sending a selection already shown. The
            // search and image engine groups below repeat the same guard.
            if (idApiEnv != null && apiRadioButtons.checkedRadioButtonId != idApiEnv) {
                apiRadioButtons.check(idApiEnv)
            }

            val idSearchEngineType: Int? = when (state.searchEngineType) {
                null -> null
                SearchEngineType.AUTO -> autoRadioButton.id
                SearchEngineType.GOOGLE -> googleRadioButton.id
                SearchEngineType.BING -> bingRadioButton.id
                SearchEngineType.BY_SERVER -> byServerRadioButton.id
            }

            if (idSearchEngineType != null && searchRadioButtons.checkedRadioButtonId != idSearchEngineType) {
                searchRadioButtons.check(idSearchEngineType)
            }

            val idImageEngineType: Int? = when (state.imageEngineType) {
                null -> null
                ImageEngineType.BY_SERVER -> imageEngineByServerRadioButton.id
                ImageEngineType.DREAM_STUDIO -> imageEngineDreamStudioRadioButton.id
                ImageEngineType.PROXY -> imageEngineProxyRadioButton.id
            }

            if (idImageEngineType != null && imageEngineRadioButtons.checkedRadioButtonId != idImageEngineType) {
                imageEngineRadioButtons.check(idImageEngineType)
            }

            // Assigning isChecked fires the switch listener only when the value changes, so a new
            // state value is passed back to the view model's matching callback.
            fullAnalyticsSwitch.isChecked = state.fullAnalyticsEnabled

            alwaysSubscribedSwitch.isChecked = state.alwaysSubscribedEnabled
        }
        binding.selectedLanguage.text = state.selectedLanguage
        // The follow-up switch, its description and both dividers share one visibility flag, so
        // the section appears or disappears as a whole.
        binding.followUpSwitch.isVisible = state.followUpVisible
        binding.followUpDivider.isVisible = state.followUpVisible
        binding.followUpDescription.isVisible = state.followUpVisible
        binding.followUpDescriptionDivider.isVisible = state.followUpVisible
        // As with the debug switches, a changed followUpEnabled is reported back through
        // onFollowUpCheckedChange.
        binding.followUpSwitch.isChecked = state.followUpEnabled
        binding.whatsNewButton.isVisible = state.whatsNewVisible
    }
}
