/*
 * Output target that discards every write. seek returns the same object, so writes chained after a
 * seek also go nowhere and nothing is ever stored.
 */
package io.stream;

import data.DataOutput;

import data.DataOutputTarget;

public final class NullDataOutput implements DataOutputTarget {

    @Override
    public final DataOutput seek(int unused) {
        return this;
    }

    @Override
    public final void write(byte[] unused) { }

    @Override
    public final void write(byte[] unused1, int unused2, int unused3) { }

    @Override
    public final void writeByte(int unused) { }

    @Override
    public final void writeInt(int unused) { }

    @Override
    public final void writeShort(int unused) { }
}
