package com.cyridex.feature_text_recognition.presentation.image_source

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_text_recognition.databinding.BottomSheetFragmentImageSourceBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import history.HistoryState
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import recognition.ImageSourceAction
import app.recognition.ImageSourceFragmentArgs
import app.recognition.ImageSourceViewModel
import recognition.PickImageAction
import recognition.TakePhotoAction
import java.io.File

class ImageSourceBottomSheetFragment :
    BaseBottomSheetDialogFragment<HistoryState, ImageSourceAction>(R.layout.bottom_sheet_fragment_image_source) {

    private val navArgs by navArgs<ImageSourceFragmentArgs>()

    /**
     * Fixed name in private storage, so each new photo overwrites the previous one.
     */
    private val photoFile by lazy { File(requireContext().filesDir, "ocr_photo.jpg") }

    /**
     * The callback gets true only when the camera app saved an image to the given URI.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        viewModel.handlePhotoTaken(it)
    }

    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        viewModel.handlePermissionGranted()
    }

    private val pickImageLauncher = registerForActivityResult(c.b_2(4)) {
        viewModel.handleImageSelected(it, navArgs.imageSource)
    }

    private val binding by viewBinding<BottomSheetFragmentImageSourceBinding>()

    override val viewModel: ImageSourceViewModel by viewModel()

    override fun onDestroyView() {
        takePhotoLauncher.unregister()
        requestCameraPermissionLauncher.unregister()
        pickImageLauncher.unregister()

        super.onDestroyView()
    }

    override fun setUp() = with(binding) {
        cameraButton.setOnClickListener { viewModel.onTakePhotoSelected() }
        galleryButton.setOnClickListener { viewModel.onPickImageSelected() }
    }

    override fun handleAction(action: ImageSourceAction) {
        super.handleAction(action)
        when (action) {
            is PickImageAction -> {
                pickImageLauncher.launch(Unit)
            }
            is TakePhotoAction -> {
                // Camera permission is checked at launch time, since it can be revoked while the
                // sheet is open.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    // The camera app writes into this file, so it needs a content URI; a file URI
                    // passed to another app throws on API 24 and later.
                    val photoURI = getFileUri(photoFile)
                    takePhotoLauncher.launch(photoURI)
                }
            }
        }
    }

    fun getFileUri(file: File): Uri {
        val applicationContext = requireContext()
        // Must match the provider authority declared in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        val authority = "${applicationContext.packageName}.fileprovider"
        return FileProvider.getUriForFile(applicationContext, authority, file)
    }
}
