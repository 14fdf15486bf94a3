/*
 * Uses the base plain stream class unchanged, adding no members.
 */
package io.cipher;

import crypto.PlainStreamBase;

public final class PlainStream extends PlainStreamBase {
}
