// Stand-in for ML Kit's TextRecognizer (ML Kit cannot run off a device): hands the image to
// Debian's tesseract-ocr (`tesseract IMAGE stdout -l LANG tsv`) and builds ML Kit's Text from its
// blocks, lines and words. A missing language or a failing run gives a failed Task.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class TextRecognizer implements java.io.Closeable {
    private static final int MARGIN = 20;
    private final TextRecognizerOptionsInterface options;

    TextRecognizer(TextRecognizerOptionsInterface options) {
        this.options = options;
    }

    /**
     * Recognition runs on the calling thread and blocks until tesseract exits, so the returned
     * Task is already complete. ML Kit's process returns at once and completes its Task later.
     */
    public Task<Text> process(InputImage image) {
        try {
            // The rotation is never applied, so a rotated image is read as it is stored. ML Kit
            // turns the image by its rotation before reading it.
            return Tasks.forResult(recognize(image.getBitmapInternal()));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private Text recognize(Bitmap bitmap) throws IOException, InterruptedException {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Tesseract misses text that touches the image's edges (a cropped area), so the image gets a white margin.
        BufferedImage image = new BufferedImage(width + 2 * MARGIN, height + 2 * MARGIN, BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        image.setRGB(MARGIN, MARGIN, width, height, pixels, 0, width);
        File png = File.createTempFile("ocr", ".png");
        try {
            ImageIO.write(image, "png", png);
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout",
                    "-l", options.getTesseractLanguage(), "tsv").redirectErrorStream(false).start();
            String tsv = readAll(process.getInputStream());
            String errors = readAll(process.getErrorStream());
            if (process.waitFor() != 0) throw new IOException("tesseract failed: " + errors);
            return parse(tsv);
        } finally {
            png.delete();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** TSV columns: level page block par line word left top width height conf text. */
    private static Text parse(String tsv) {
        Map<String, Rect> boxes = new LinkedHashMap<>();
        Map<String, StringBuilder> texts = new LinkedHashMap<>();
        String lastLine = null;
        for (String row : tsv.split("\n")) {
            String[] c = row.split("\t", -1);
            if (c.length < 12 || !c[0].matches("\\d+")) continue;
            String block = c[2];
            int left = Integer.parseInt(c[6]) - MARGIN, top = Integer.parseInt(c[7]) - MARGIN;
            Rect box = new Rect(left, top, left + Integer.parseInt(c[8]), top + Integer.parseInt(c[9]));
            if (c[0].equals("2")) {
                boxes.put(block, box);
                texts.put(block, new StringBuilder());
            } else if (c[0].equals("5") && !c[11].trim().isEmpty()) {
                StringBuilder text = texts.get(block);
                String line = block + "/" + c[3] + "/" + c[4];
                if (text.length() > 0) text.append(line.equals(lastLine) ? " " : "\n");
                text.append(c[11].trim());
                lastLine = line;
            }
        }
        List<Text.TextBlock> blocks = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (Map.Entry<String, StringBuilder> entry : texts.entrySet()) {
            if (entry.getValue().length() == 0) continue;
            blocks.add(new Text.TextBlock(entry.getValue().toString(), boxes.get(entry.getKey())));
            all.append(all.length() == 0 ? "" : "\n").append(entry.getValue());
        }
        return new Text(all.toString(), blocks);
    }

    /**
     * Releases nothing here, while ML Kit's close frees the recognizer's resources.
     */
    @Override
    public void close() {}
}
