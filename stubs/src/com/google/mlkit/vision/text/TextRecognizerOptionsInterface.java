// Stand-in for ML Kit's recogniser options (not runnable off a device): each names the
// tesseract language (traineddata) that reads its script.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getTesseractLanguage();
}
