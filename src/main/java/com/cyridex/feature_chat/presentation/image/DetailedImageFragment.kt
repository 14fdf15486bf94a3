/*
 * Shows one image, whose URL comes in as a navigation argument, and lets the user close, share or
 * save it to the gallery. Button clicks go to the view model, and the resulting actions come back
 * through onAction. Share and save each start a separate Glide bitmap load of the same URL and
 * hand the result to ShareTarget or SaveTarget. render loads the URL into the visible image view.
 * On API 28 and below the save button gets its listener only after the write permission is
 * granted.
 */
package com.cyridex.feature_chat.presentation.image

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_chat.databinding.FragmentDetailedImageBinding
import com.cyridex.lib_base.presentation.BaseFragment
import com.bumptech.glide.Glide
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import detailedimage.CloseAction
import detailedimage.DetailedImageAction
import detailedimage.DetailedImageFragmentArgs
import detailedimage.DetailedImageState
import detailedimage.DetailedImageViewModel
import detailedimage.SaveTarget
import detailedimage.SaveToGalleryAction
import detailedimage.ShareAction
import detailedimage.ShareTarget

class DetailedImageFragment : BaseFragment<DetailedImageState, DetailedImageAction>(
    R.layout.fragment_detailed_image,
) {
    private val binding by viewBinding(FragmentDetailedImageBinding::bind)
    override val viewModel: DetailedImageViewModel by viewModel()
    private val navArgs by navArgs<DetailedImageFragmentArgs>()
    /**
     * Created in a field initializer so the launcher is registered before the fragment starts, as
     * the Activity Result API requires. If write permission is denied or absent from the result
     * map, initSave is never called and tapping save does nothing.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { if (it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) initSave() }

    override fun onViewInit() {
        binding.close.setOnClickListener { viewModel.sendCloseAction() }
        // Up to API 28 saving to the gallery needs the storage permission.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val isPermissionGranted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
            // The save button gets its click listener when the permission is already granted at
            // view creation, or once the request grants it.
            if (isPermissionGranted) {
                initSave()
            } else {
                // Asks for both read and write access, but the callback checks only the write
                // grant.
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ),
                )
            }
        } else {
            initSave()
        }

        binding.visualizationShare.setOnClickListener {
            viewModel.sendShareAction()
        }
    }

    private fun initSave() {
        binding.visualizationSave.setOnClickListener {
            viewModel.sendSaveToGalleryAction()
        }
    }

    override fun onAction(action: DetailedImageAction) {
        super.onAction(action)
        // Any other action type is ignored here after the base class has seen it.
        when (action) {
            is CloseAction -> {
                findNavController().popBackStack()
            }

            is SaveToGalleryAction -> {

                // This request is separate from the image shown on screen; submit() starts it
                // without a view target, and the listener receives the loaded bitmap or the
                // failure.
                Glide.with(binding.image)
                    .asBitmap()
                    .load(navArgs.imageUrl)
                    .listener(
                        SaveTarget(requireContext())
                    )
                    .submit()
                showToast(R.string.visualization_saved_to_gallery)
            }

            is ShareAction -> {
                Glide.with(binding.image)
                    .asBitmap()
                    .load(navArgs.imageUrl)
                    .listener(ShareTarget(requireContext(), this))
                    .submit()
            }

            else -> Unit
        }
    }

    override fun render(state: DetailedImageState) {
        super.render(state)
        // Loads from navArgs each time a state is rendered, so the image does not depend on what
        // the state holds.
        Glide.with(binding.image)
            .load(navArgs.imageUrl)
            .into(binding.image)
    }

    override fun onDestroy() {
        // Paired with the registration at construction, so the launcher is released with the
        // fragment, not with its view.
        permissionLauncher.unregister()
        super.onDestroy()
    }
}
