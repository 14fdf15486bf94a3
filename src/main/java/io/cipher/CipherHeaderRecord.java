/*
 * Reads a cipher header record from the input: two header bytes first, then two trailer bytes, in
 * that order.
 */
package io.cipher;

import data.DataInput;

import crypto.CipherHeaderBase;

public final class CipherHeaderRecord extends CipherHeaderBase {

    public CipherHeaderRecord(DataInput dataInput) {
        byte[] buffer = new byte[2];
        dataInput.readFully(buffer);
        // Calls the base setHeader directly because this class's override throws, so the header
        // can only be set here.
        super.setHeader(buffer);

        byte[] trailerBytes = new byte[2];
        dataInput.readFully(trailerBytes);
        super.trailer = trailerBytes.clone();
    }

    @Override
    public final void setHeader(byte[] header) {
        throw null;
    }
}
