/*
 * Writes data as a series of pages, splitting content when the current PageBuffer runs out of
 * room. Each typed write first calls ensureCapacity, which calls flushPage when the page is too
 * full: flushPage finishes the page, adds its size to offset and starts a fresh page on sink.
 * Strings and byte ranges are split across pages piece by piece, while whole arrays and single
 * values are never split.
 */
package io.stream;

import app.ui.PageBuffer;

import data.DataOutput;

public final class PageWriter implements DataOutput {

    public static final NullDataOutput NULL_SINK = new NullDataOutput();

    public PageBuffer page;
    public final DataOutput sink;
    public int offset;

    /**
     * This is the only constructor, and it points sink at NULL_SINK, so every later page is built
     * on the null sink.
     */
    public PageWriter() {
        page = new PageBuffer(NULL_SINK, -777);
        sink = NULL_SINK;
        offset = 0;
    }

    // Continuation pages of a split string start with a flag byte: 1 for UTF-16, 0 for single-byte chars.
    public final void writeString(String source, boolean isUnicode) {
        int totalChars = source.length();
        int currentPosition = 0;
        if (isUnicode) {
            while (true) {
                int remaining = totalChars - currentPosition;
                // Each char takes two bytes, so a leftover odd byte goes unused: 7 bytes free and
                // 10 chars write 3 chars, then flush.
                int bytesToWrite = Math.min(remaining, page.remaining() / 2);
                while (bytesToWrite > 0) {
                    page.writeShort(source.charAt(currentPosition));
                    bytesToWrite--;
                    currentPosition++;
                }
                // An empty string writes nothing and never flushes.
                if (currentPosition >= totalChars) break;
                flushPage();
                writeByte(1);
            }
        } else {
            while (true) {
                int remaining = totalChars - currentPosition;
                // One byte per char here, so a page with 5 bytes free takes 5 chars before the
                // flush.
                int bytesToWrite = Math.min(remaining, page.remaining());
                while (bytesToWrite > 0) {
                    page.writeByte(source.charAt(currentPosition));
                    bytesToWrite--;
                    currentPosition++;
                }
                if (currentPosition >= totalChars) break;
                flushPage();
                writeByte(0);
            }
        }
    }

    // Finishes the current page, advances the running offset past it (plus a 4-byte header) and starts a new one.
    public final void flushPage() {
        page.finish();
        // Example: offset 0 and a finished page of size 100 give a new offset of 104.
        int newOffset = offset + 4 + page.size;
        offset = newOffset;
        page = new PageBuffer(sink, 60);
    }

    public final void ensureCapacity(int requiredBytes) {
        if (page.remaining() < requiredBytes) {
            flushPage();
        }
    }

    @Override
    public final void write(byte[] buffer) {
        // Flushes at most once and then writes the whole array to one page; unlike the ranged
        // write, it never splits the array.
        ensureCapacity(buffer.length);
        page.write(buffer);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        int index = 0;
        while (true) {
            int remaining = length - index;
            int bytesToWrite = Math.min(remaining, page.remaining());
            while (bytesToWrite > 0) {
                // Here offset is the parameter, which shadows the field, so it indexes into buffer
                // and leaves the running page offset alone.
                int currentByte = buffer[index + offset];
                page.writeByte(currentByte);
                bytesToWrite--;
                index++;
            }
            if (index >= length) break;
            // Flushes only when bytes remain, so a range that ends exactly at the page end leaves
            // that full page open.
            flushPage();
        }
    }

    @Override
    public final void writeByte(int value) {
        ensureCapacity(1);
        page.writeByte(value);
    }

    @Override
    public final void writeInt(int value) {
        ensureCapacity(4);
        page.writeInt(value);
    }

    @Override
    public final void writeShort(int value) {
        ensureCapacity(2);
        page.writeShort(value);
    }
}
