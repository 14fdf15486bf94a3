/*
 * Gives indexed access to a protected range's security descriptors through Function: mode 0
 * returns the plain String, mode 1 the XML-typed value, and any other mode inserts a new
 * descriptor at the index.
 */
package app.spreadsheet.binding;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ProtectedRangeSecurityDescriptorAccessor implements Function {
    public final int mode;
    public final CTProtectedRangeImpl target;

    public ProtectedRangeSecurityDescriptorAccessor(CTProtectedRangeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // The index is unboxed first; null throws NullPointerException whichever mode is set.
        int intValue = (int) o;
        switch (mode) {
            case 0:
                return target.getSecurityDescriptorArray(intValue);
            case 1:
                return target.xgetSecurityDescriptorArray(intValue);
            default:
                return target.insertNewSecurityDescriptor(intValue);
        }
    }
}
