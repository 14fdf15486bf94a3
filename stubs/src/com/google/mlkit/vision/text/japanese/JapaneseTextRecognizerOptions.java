// Stand-in for ML Kit's JapaneseTextRecognizerOptions (ML Kit cannot run here): tesseract language "jpn".
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    public String getTesseractLanguage() { return "jpn"; }

    public static class Builder {
        public JapaneseTextRecognizerOptions build() { return new JapaneseTextRecognizerOptions(); }
    }
}
