/*
 * Decrypts a stream through the base cipher stream, taking its cipher and key from the given
 * CipherParams. fillWindow records the window from position to position plus count and passes the
 * part up to the end of decodedBuffer to decryptBlock. decryptBlock turns bytes of encodedBuffer
 * into decodedBuffer at the same masked index. windowStart and windowEnd are shared state that
 * fillWindow sets and decryptBlock reads, so fillWindow must run first.
 */
package io.cipher;

import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;

import crypto.CipherInputStreamBase;

import encryption.CipherParams;

public final class EncryptedStreamReader extends CipherInputStreamBase {

    public final CipherParams params;
    public final int baseOffset;
    public int windowStart;
    public int windowEnd;

    public EncryptedStreamReader(CipherParams cipherParams, InputStream source) throws InvalidAlgorithmParameterException, InvalidKeyException {
        // The length limit passed to the base is Integer.MAX_VALUE.
        super(source, 2147483647L, cipherParams.algorithm);
        params = cipherParams;
        baseOffset = 0;
    }

    @Override
    public final Cipher createCipher(Cipher cipher, int mode) throws InvalidKeyException {
        Cipher resultCipher;
        // Only cipher type 0 gets an initialized cipher; any other type makes this return null.
        switch (params.cipherType) {
            case 0:
                resultCipher = CipherParams.initCipher(cipher, mode, params.keyMaterial, params.spec);
                break;
            default:
                resultCipher = null;
                break;
        }
        return resultCipher;
    }

    // Each byte is rotated left by 3 bits and XOR-ed with the key bytes, cycling every 16 bytes.
    @Override
    public final void decryptBlock(int length, boolean unused) {
        int bufferPos = (int) position;
        byte[] keyBuffer = params.keyMaterial.secret.key.getEncoded();
        byte[] outputBuffer = decodedBuffer;
        // Masking with length minus one maps the stream position into the buffer, which assumes
        // decodedBuffer's length is a power of two.
        int bufferIndex = (outputBuffer.length - 1) & bufferPos;
        // After fillWindow, position equals windowStart, so with baseOffset 0 the key index starts
        // at windowEnd: position 100 and count 20 give 120, so byte i uses key byte (120 + i) &
        // 15, starting at 8.
        int keyIndex = bufferPos - windowStart + (baseOffset + windowEnd);

        // Stops at the window end or after length bytes, whichever comes first.
        for (int i = 0; bufferPos + i < windowEnd && i < length; i++) {
            int index = bufferIndex + i;
            int currentByte = encodedBuffer[index] & 0xFF;
            byte decryptedByte = (byte) ((byte) ((currentByte >>> 5) | (currentByte << 3)) ^ keyBuffer[keyIndex + i & 0xF]);
            outputBuffer[index] = decryptedByte;
        }
    }

    @Override
    public final void fillWindow(int count) {
        int currentPosition = (int) position;
        byte[] outputBuffer = decodedBuffer;
        int maskedPosition = currentPosition & (outputBuffer.length - 1);
        windowStart = currentPosition;
        windowEnd = currentPosition + count;
        // Caps the length at the bytes left before the buffer end: buffer length 4096, position
        // 4090 and count 20 give masked position 4090 and decrypt 6 bytes.
        decryptBlock(Math.min(count, outputBuffer.length - maskedPosition), true);
    }
}
