/*
 * Gathers many small fixed behaviours on one stateless class that implements several interfaces at
 * once. It supplies constant answers for emptiness and float bounds, a version-string parser, a
 * logger that turns numeric install result codes into readable names, and an InputStream resource
 * handler. The stream methods work as a set: f opens a stream, b tells the caller the resource
 * type is InputStream, and a closes what f produced, so each stream from f should reach a. With no
 * instance fields, results depend only on arguments, and k forwards type-to-encoder pairs into the
 * mappings object it is given.
 */
package mc

import android.text.Spannable
import android.util.Log
import androidx.window.core.Version
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.regex.Pattern

class pc_2 : p1.d_2, m9.b_2, ja.c_2, ka.p_2, ka.a0_2, ra.n_2, cb.c_2 {

    companion object {
        private const val TAG = "ProfileInstaller"

        /**
         * Null until o() runs, so read it only after o() has been called or check it for null.
         */
        @JvmField
        var d: pc_2? = null

        @JvmStatic
        @Synchronized
        fun o() {
            if (d == null) {
                d = pc_2()
            }
        }

        /**
         * Created when the class loads, separate from d; since the class holds no state, e, i and
         * d behave identically.
         */
        @JvmField
        val e = pc_2()

        @JvmField
        val i = pc_2()

        @JvmStatic
        fun m(version: String?): Version? {
            // Null, empty and whitespace-only input return null before the pattern is ever used.
            if (version.isNullOrBlank())
                return null

            // Major, minor and patch are all required and only the hyphen suffix is optional:
            // "1.2.3-beta" gives groups 1, 2, 3 and "beta", while "1.2" or "v1.2.3" fail to match
            // and reach the final return null. The pattern is compiled again on every call.
            val pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
            val matcher = pattern.matcher(version)

            // matches() needs the whole string to fit, so trailing text such as "1.2.3 " is
            // rejected.
            if (matcher.matches()) {
                // Parse major, minor, and patch versions
                val matchWhenMajor = matcher.group(1)?.toInt() ?: return null
                // Groups 1 to 3 sit in non-optional parts of the pattern, so after a match they
                // are never null and these elvis returns are not reached; a digit run beyond Int
                // range, such as 99999999999, makes toInt throw NumberFormatException.
                val matchWhenMinor = matcher.group(2)?.toInt() ?: return null
                val matchWhenPatch = matcher.group(3)?.toInt() ?: return null

                // Parse the description (if present), otherwise default to empty string
                val matchWhenTag = matcher.group(4) ?: ""

                // A missing suffix becomes "", so "4.5.6" yields Version(4, 5, 6, "").
                return Version(matchWhenMajor, matchWhenMinor, matchWhenPatch, matchWhenTag)
            }
            return null // Return null if the version doesn't match the pattern
        }
    }

    /**
     * Reports empty on every call, whatever else has been called before.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    fun l(text: Spannable?): Boolean {
        return false
    }

    /**
     * Constant pair with i: 0.0 here and 1.0 there, unaffected by any value passed to h or g.
     */
    override fun d(): Float {
        return 0.0f
    }

    override fun i(): Float {
        return 1.0f;
    }

    /**
     * Refuses every value and changes nothing.
     */
    override fun h(value: Float): Boolean {
        return false
    }

    /**
     * Both c and g throw IllegalStateException on every call, so callers reaching them through the
     * interfaces get an exception rather than a value.
     */
    override fun c(): v9.a_2 {
        throw IllegalStateException("not implemented")
    }

    override fun g(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Only casts: null passes through as null, a ByteArray comes back as the same object, and any
     * other type throws ClassCastException.
     */
    override fun apply(item: Any?): Any? {
        return item as ByteArray?
    }

    /**
     * Maps a result code to its name and logs it under the ProfileInstaller tag.
     */
    override fun e(resultCode: Int, exception: Any?) {

        // Code 9, zero, negatives and anything above 11 map to an empty string, so they produce an
        // empty debug message.
        fun result(resultCode: Int) = when(resultCode) {

            1 -> "RESULT_INSTALL_SUCCESS"

            2 -> "RESULT_ALREADY_INSTALLED"

            3 -> "RESULT_UNSUPPORTED_ART_VERSION"

            4 -> "RESULT_NOT_WRITABLE"

            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 -> "RESULT_IO_EXCEPTION"

            8 -> "RESULT_PARSE_EXCEPTION"

            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"

            else -> ""
        }

        // Codes 6, 7 and 8 are failures and carry the throwable
        if (resultCode != 6 && resultCode != 7 && resultCode != 8)
            // Example: e(1, null) logs "RESULT_INSTALL_SUCCESS" at debug level and ignores the
            // exception argument; e(7, ex) logs "RESULT_IO_EXCEPTION" at error level with ex
            // attached. For codes 6 to 8 the exception must be a Throwable or null, otherwise the
            // cast throws ClassCastException.
            Log.d(TAG, result(resultCode))
        else
            Log.e(TAG, result(resultCode), exception as Throwable?)
    }

    /**
     * Never returns normally: the given error, even when null, becomes the cause of a new
     * RuntimeException.
     */
    override fun j(error: Throwable?) {

        throw RuntimeException("Request threw uncaught throwable", error)
    }

    /**
     * Names the resource type that f opens and a closes.
     */
    override fun b(): Class<InputStream> {

        return InputStream::class.java
    }

    /**
     * Only writes one fixed debug line and changes no state.
     */
    override fun t() {

        Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Input must be a non-null InputStream; null or any other type throws at the cast, before
     * close is reached.
     */
    override fun a(data: Any?) {

        (data as InputStream).close()
    }

    /**
     * Opens the file at once, so a missing or unreadable file throws FileNotFoundException here;
     * the returned stream stays open until it is passed to a.
     */
    override fun f(file: File): Any {

        return FileInputStream(file)
    }

    /**
     * Asks the registry for the entry keyed by the ka.q_2 and InputStream classes and wraps it in
     * a new ka.g0_2 together with the constant 1.
     */
    override fun n(registry: ka.e0_2): ka.z_2 {

        return ka.g0_2(registry.b(ka.q_2::class.java, InputStream::class.java), 1)
    }


    // Registers the encoder for each message type.
    fun k(mappings: cf.a_2) {
        // Each call pairs a message class with the a field of its encoder class, handed to the
        // mappings object in this order; adding a type means adding one more call of the same
        // form.
        mappings.a(c9_2::class.java, j4_2.a)
        mappings.a(ob_2::class.java, e7_2.a)
        mappings.a(d9_2::class.java, k4_2.a)
        mappings.a(g9_2::class.java, n4_2.a)
        mappings.a(e9_2::class.java, l4_2.a)
        mappings.a(f9_2::class.java, o4_2.a)
        mappings.a(h8_2::class.java, k3_2.a)
        mappings.a(g8_2::class.java, j3_2.a)
        mappings.a(w8_2::class.java, c4_2.a)
        mappings.a(ib_2::class.java, u6_2.a)
        mappings.a(f8_2::class.java, i3_2.a)
        mappings.a(e8_2::class.java, h3_2.a)
        mappings.a(z9_2::class.java, j5_2.a)
        mappings.a(ic_2::class.java, v3_2.a)
        mappings.a(s8_2::class.java, y3_2.a)
        mappings.a(q8_2::class.java, u3_2.a)
        mappings.a(aa_2::class.java, k5_2.a)
        mappings.a(fb_2::class.java, r6_2.a)
        mappings.a(gb_2::class.java, s6_2.a)
        mappings.a(eb_2::class.java, q6_2.a)
        mappings.a(k9_2::class.java, u4_2.a)
        mappings.a(hc_2::class.java, r2_2.a)
        mappings.a(l9_2::class.java, v4_2.a)
        mappings.a(ia_2::class.java, t5_2.a)
        mappings.a(la_2::class.java, w5_2.a)
        mappings.a(ka_2::class.java, v5_2.a)
        mappings.a(ja_2::class.java, u5_2.a)
        mappings.a(ua_2::class.java, f6_2.a)
        mappings.a(va_2::class.java, g6_2.a)
        mappings.a(xa_2::class.java, i6_2.a)
        mappings.a(wa_2::class.java, h6_2.a)
        mappings.a(j9_2::class.java, t4_2.a)
        mappings.a(ya_2::class.java, j6_2.a)
        mappings.a(za_2::class.java, k6_2.a)
        mappings.a(ab_2::class.java, l6_2.a)
        mappings.a(bb_2::class.java, m6_2.a)
        mappings.a(db_2::class.java, n6_2.a)
        mappings.a(cb_2::class.java, p6_2.a)
        mappings.a(ta_2::class.java, b6_2.a)
        mappings.a(a9_2::class.java, h4_2.a)
        mappings.a(ra_2::class.java, d6_2.a)
        mappings.a(qa_2::class.java, c6_2.a)
        mappings.a(sa::class.java, e6_2.a)
        mappings.a(hb_2::class.java, t6_2.a)
        mappings.a(ub_2::class.java, k7_2.a)
        mappings.a(t7_2::class.java, w2_2.a)
        mappings.a(r7_2::class.java, u2_2.a)
        mappings.a(q7_2::class.java, t2_2.a)
        mappings.a(s7_2::class.java, v2_2.a)
        mappings.a(v7_2::class.java, y2_2.a)
        mappings.a(u7_2::class.java, x2_2.a)
        mappings.a(w7_2::class.java, z2_2.a)
        mappings.a(x7_2::class.java, a3_2.a)
        mappings.a(y7_2::class.java, b3_2.a)
        mappings.a(z7_2::class.java, c3_2.a)
        mappings.a(a8_2::class.java, d3_2.a)
        mappings.a(d1_2::class.java, n2_2.a)
        mappings.a(f1_2::class.java, p2_2.a)
        mappings.a(e1_2::class.java, o2_2.a)
        mappings.a(y8_2::class.java, f4_2.a)
        mappings.a(i8_2::class.java, m3_2.a)
        mappings.a(y_2::class.java, h1_2.a)
        mappings.a(x_2::class.java, i1_2.a)
        mappings.a(o8_2::class.java, s3_2.a)
        mappings.a(a0_2::class.java, j1_2.a)
        mappings.a(z_2::class.java, k1_2.a)
        mappings.a(m0_2::class.java, v1_2.a)
        mappings.a(l0_2::class.java, w1_2.a)
        mappings.a(c0_2::class.java, l1_2.a)
        mappings.a(b0_2::class.java, m1_2.a)
        mappings.a(s0_2::class.java, b2.a)
        mappings.a(r0_2::class.java, c2_2.a)
        mappings.a(w0_2::class.java, f2_2.a)
        mappings.a(v0_2::class.java, g2_2.a)
        mappings.a(c1_2::class.java, l2_2.a)
        mappings.a(b1_2::class.java, m2_2.a)
        mappings.a(y0_2::class.java, h2_2.a)
        mappings.a(x0_2::class.java, i2_2.a)
        mappings.a(a1_2::class.java, j2_2.a)
        mappings.a(z0_2::class.java, k2_2.a)
        mappings.a(cc_2::class.java, x6_2.a)
        mappings.a(vb_2::class.java, n3_2.a)
        mappings.a(zb_2::class.java, s4_2.a)
        mappings.a(yb_2::class.java, r4_2.a)
        mappings.a(wb_2::class.java, w3_2.a)
        mappings.a(bc_2::class.java, w6_2.a)
        mappings.a(ac_2::class.java, v6_2.a)
        mappings.a(dc_2::class.java, y6_2.a)
        mappings.a(xb_2::class.java, d4_2.a)
        mappings.a(gc_2::class.java, m7_2.a)
        mappings.a(fc_2::class.java, n7_2.a)
        mappings.a(ec_2::class.java, l7_2.a)
        mappings.a(jb_2::class.java, z6_2.a)
        mappings.a(x8_2::class.java, e4_2.a)
        mappings.a(b9_2::class.java, i4_2.a)
        mappings.a(p7_2::class.java, s2_2.a)
        mappings.a(t8_2::class.java, z3_2.a)
        mappings.a(z8_2::class.java, g4_2.a)
        mappings.a(p8_2::class.java, t3_2.a)
        mappings.a(k8_2::class.java, p3_2.a)
        mappings.a(l8_2::class.java, q3_2.a)
        mappings.a(j8_2::class.java, o3_2.a)
        mappings.a(m8_2::class.java, r3_2.a)
        mappings.a(i9_2::class.java, q4_2.a)
        mappings.a(h9_2::class.java, p4_2.a)
        mappings.a(w_2::class.java, g1_2.a)
        mappings.a(rb_2::class.java, h7_2.a)
        mappings.a(tb_2::class.java, j7_2.a)
        mappings.a(sb_2::class.java, i7_2.a)
        mappings.a(o7_2::class.java, q2_2.a)
        mappings.a(d8_2::class.java, g3_2.a)
        mappings.a(c8_2::class.java, f3_2.a)
        mappings.a(b8_2::class.java, e3_2.a)
        mappings.a(w9_2::class.java, g5_2.a)
        mappings.a(y9_2::class.java, i5_2.a)
        mappings.a(x9_2::class.java, h5_2.a)
        mappings.a(k0_2::class.java, t1_2.a)
        mappings.a(j0_2::class.java, u1_2.a)
        mappings.a(ba_2::class.java, l5_2.a)
        mappings.a(ea_2::class.java, p5_2.a)
        mappings.a(ca_2::class.java, m5_2.a)
        mappings.a(da_2::class.java, o5_2.a)
        mappings.a(o0_2::class.java, x1_2.a)
        mappings.a(n0_2::class.java, y1_2.a)
        mappings.a(nb_2::class.java, d7_2.a)
        mappings.a(mb_2::class.java, c7_2.a)
        mappings.a(pb_2::class.java, f7_2.a)
        mappings.a(qb_2::class.java, g7_2.a)
        mappings.a(ma_2::class.java, x5_2.a)
        mappings.a(pa_2::class.java, a6_2.a)
        mappings.a(na_2::class.java, y5_2.a)
        mappings.a(oa_2::class.java, z5_2.a)
        mappings.a(v8_2::class.java, b4_2.a)
        mappings.a(u0::class.java, d2_2.a)
        mappings.a(t0_2::class.java, e2_2.a)
        mappings.a(u8_2::class.java, a4_2.a)
        mappings.a(r8_2::class.java, x3_2.a)
        mappings.a(fa_2::class.java, q5_2.a)
        mappings.a(ha_2::class.java, s5_2.a)
        mappings.a(ga_2::class.java, r5_2.a)
        mappings.a(q0_2::class.java, z1_2.a)
        mappings.a(p0_2::class.java, a2_2.a)
        mappings.a(p9_2::class.java, z4_2.a)
        mappings.a(q9_2::class.java, a5_2.a)
        mappings.a(r9_2::class.java, b5_2.a)
        mappings.a(g0_2::class.java, p1_2.a)
        mappings.a(f0_2::class.java, q1_2.a)
        mappings.a(m9_2::class.java, w4_2.a)
        mappings.a(n9_2::class.java, x4_2.a)
        mappings.a(o9_2::class.java, y4_2.a)
        mappings.a(e0_2::class.java, n1.a)
        mappings.a(d0_2::class.java, o1_2.a)
        mappings.a(s9_2::class.java, c5_2.a)
        mappings.a(t9_2::class.java, d5_2.a)
        mappings.a(u9_2::class.java, e5_2.a)
        mappings.a(v9_2::class.java, f5_2.a)
        mappings.a(i0_2::class.java, r1_2.a)
        mappings.a(h0_2::class.java, s1_2.a)
        mappings.a(lb_2::class.java, a7_2.a)
        mappings.a(kb_2::class.java, b7_2.a)
    }
}
