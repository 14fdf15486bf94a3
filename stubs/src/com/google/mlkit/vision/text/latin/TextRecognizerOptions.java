// Stand-in for ML Kit's TextRecognizerOptions (ML Kit cannot run here): tesseract language "eng".
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    public String getTesseractLanguage() { return "eng"; }

    public static class Builder {
        public TextRecognizerOptions build() { return new TextRecognizerOptions(); }
    }
}
