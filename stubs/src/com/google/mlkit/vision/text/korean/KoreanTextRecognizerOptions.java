// Stand-in for ML Kit's KoreanTextRecognizerOptions (ML Kit cannot run here): tesseract language "kor".
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    public String getTesseractLanguage() { return "kor"; }

    public static class Builder {
        public KoreanTextRecognizerOptions build() { return new KoreanTextRecognizerOptions(); }
    }
}
