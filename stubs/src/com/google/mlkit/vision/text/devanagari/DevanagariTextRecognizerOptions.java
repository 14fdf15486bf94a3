// Stand-in for ML Kit's DevanagariTextRecognizerOptions (ML Kit cannot run here): tesseract language "hin".
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    public String getTesseractLanguage() { return "hin"; }

    public static class Builder {
        public DevanagariTextRecognizerOptions build() { return new DevanagariTextRecognizerOptions(); }
    }
}
