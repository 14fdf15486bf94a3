// Stand-in for ML Kit's ChineseTextRecognizerOptions (ML Kit cannot run here): tesseract language "chi_sim".
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    public String getTesseractLanguage() { return "chi_sim"; }

    public static class Builder {
        public ChineseTextRecognizerOptions build() { return new ChineseTextRecognizerOptions(); }
    }
}
