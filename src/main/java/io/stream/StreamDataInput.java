/*
 * Reads primitive values and byte runs from a ByteSource. Multi-byte integers are built here from
 * unsigned single bytes, low byte first. Bytes, shorts, doubles and bulk reads go straight to the
 * source, so their byte order is whatever the source gives.
 */
package io.stream;

import data.DataInput;

import bytes.ByteSource;

public final class StreamDataInput implements DataInput {

    public final ByteSource source;

    public StreamDataInput(ByteSource byteSource) {
        source = byteSource;
    }

    // Multi-byte values are read little-endian: low byte first.
    @Override
    public final int readUnsignedShort() {
        ByteSource byteSource = source;
        int low = byteSource.readUnsignedByte();
        // The result ranges from 0 to 65535: bytes 0x34 then 0x12 give 0x1234.
        return (byteSource.readUnsignedByte() << 8) + low;
    }

    @Override
    public final int available() {
        return source.remaining();
    }

    @Override
    public final int readUnsignedByte() {
        return source.readUnsignedByte();
    }

    @Override
    public final void readFullyAt(int startPosition, int bytesToRead, byte[] destination) {
        // startPosition is an offset into destination, not a position in the source; the arguments
        // are reordered to match readFully.
        readFully(destination, startPosition, bytesToRead);
    }

    @Override
    public final byte readByte() {
        return source.readByte();
    }

    @Override
    public final double readDouble() {
        return source.readDouble();
    }

    @Override
    public final void readFully(byte[] destination) {
        // Fills the whole array starting at index 0.
        source.readInto(0, destination, destination.length, false);
    }

    @Override
    public final void readFully(byte[] destination, int destinationStart, int bytesToRead) {
        source.readInto(destinationStart, destination, bytesToRead, false);
    }

    @Override
    public final int readInt() {
        ByteSource byteSource = source;
        // Bytes can be added rather than OR-ed because their shifted ranges never overlap.
        int section1 = byteSource.readUnsignedByte() + (byteSource.readUnsignedByte() << 8);
        int section2 = section1 + (byteSource.readUnsignedByte() << 16);
        // A high byte of 0x80 or more makes the int negative: bytes 01 02 03 FF give 0xFF030201.
        return (byteSource.readUnsignedByte() << 24) + section2;
    }

    @Override
    public final long readLong() {
        ByteSource byteSource = source;
        // Each byte is cast to long before shifting because Java masks an int shift distance to
        // five bits, so an int shifted by 32 would not move.
        long section1 = byteSource.readUnsignedByte() + ((long) byteSource.readUnsignedByte() << 8);
        long section2 = section1 + ((long) byteSource.readUnsignedByte() << 16);
        long section3 = section2 + ((long) byteSource.readUnsignedByte() << 24);
        long section4 = section3 + ((long) byteSource.readUnsignedByte() << 32);
        long section5 = section4 + ((long) byteSource.readUnsignedByte() << 40);
        long section6 = section5 + ((long) byteSource.readUnsignedByte() << 48);
        return section6 + ((long) byteSource.readUnsignedByte() << 56);
    }

    @Override
    public final short readShort() {
        return source.readShort();
    }
}
