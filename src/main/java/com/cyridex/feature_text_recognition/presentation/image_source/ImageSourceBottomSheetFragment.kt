/*
 * Bottom sheet that lets the user pick where an image comes from. The camera and gallery buttons
 * get click listeners tagged 0 and 1, and the commands reach handleAction. A Gallery command opens
 * a content picker for any image type. A Camera command checks the camera permission and requests
 * it if missing; otherwise it captures into a fixed file in app-internal storage, shared through a
 * FileProvider URI. The results of the three launchers go to ImageSourceObserver instances tagged
 * 0, 1 and 2.
 */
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
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.collectors.ViewState
import app.recognition.ImageSourceBottomSheetFragmentArgs
import app.recognition.ImageSourceClickListener
import app.recognition.ImageSourceCommand
import app.recognition.ImageSourceObserver
import app.recognition.ImageSourceViewModel
import java.io.File

class ImageSourceBottomSheetFragment :
    BaseBottomSheetDialogFragment<ViewState, ImageSourceCommand>(R.layout.bottom_sheet_fragment_image_source) {

    val navArgs = navArgs<ImageSourceBottomSheetFragmentArgs>()

    /**
     * One file name serves every capture, so a new photo overwrites the last one; lazy delays
     * requireContext until the fragment is attached.
     */
    val photoFile = lazy { File(requireContext().filesDir, "ocr_photo.jpg") }

    /**
     * The launchers are field initializers, so they are registered while the fragment is being
     * created, before it reaches STARTED, as the Activity Result API requires.
     */
    val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), ImageSourceObserver(this, 0)::onActivityResult)

    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ImageSourceObserver(this, 1)::onActivityResult,
    )

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), ImageSourceObserver(this, 2)::onActivityResult)

    private val binding by viewBinding(BottomSheetFragmentImageSourceBinding::bind)

    override val viewModel: ImageSourceViewModel by viewModel()

    /**
     * The launchers are unregistered before the base class tears down the view.
     */
    override fun onDestroyView() {
        takePhotoLauncher.unregister()
        requestCameraPermissionLauncher.unregister()
        pickImageLauncher.unregister()

        super.onDestroyView()
    }

    override fun setUp() = with(binding) {
        cameraButton.setOnClickListener(ImageSourceClickListener(this@ImageSourceBottomSheetFragment, 0))
        galleryButton.setOnClickListener(ImageSourceClickListener(this@ImageSourceBottomSheetFragment, 1))
    }

    override fun handleAction(action: ImageSourceCommand) {
        super.handleAction(action)
        when (action) {
            is ImageSourceCommand.Gallery -> {
                pickImageLauncher.launch("image/*")
            }
            is ImageSourceCommand.Camera -> {
                // When permission is missing, only the request is launched and no photo is taken
                // in this call; the grant result goes to the observer tagged 1.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    val photoURI = getFileUri(photoFile.value)
                    takePhotoLauncher.launch(photoURI)
                }
            }
        }
    }

    fun getFileUri(file: File): Uri {
        val applicationContext = requireContext()
        // The authority is the package name plus ".fileprovider", e.g. package a.b gives
        // a.b.fileprovider; it must match a provider declared for this app whose paths cover
        // filesDir, or getUriForFile fails.
        val authority = "${applicationContext.packageName}.fileprovider"
        return FileProvider.getUriForFile(applicationContext, authority, file)
    }
}
