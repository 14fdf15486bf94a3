/*
 * Counts the entries in one of eleven top-level component lists of a schema, chosen by kind, and
 * returns the int autoboxed as an Integer.
 */
package app.xsd.functional;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaComponentSizeSupplier implements Supplier {
    public final int kind;

    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaComponentSizeSupplier(final SchemaDocumentImpl.SchemaImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kind numbering matches SchemaComponentRemover and SchemaComponentSetter: for example,
        // kind 3 counts imports, which SchemaComponentAccessor reaches with kinds 6 and 7. Any
        // other value counts redefines.
        switch (kind) {
            case 0: return target.sizeOfNotationArray();
            case 1: return target.sizeOfComplexTypeArray();
            case 2: return target.sizeOfGroupArray();
            case 3: return target.sizeOfImportArray();
            case 4: return target.sizeOfAttributeArray();
            case 5: return target.sizeOfElementArray();
            case 6: return target.sizeOfAnnotationArray();
            case 7: return target.sizeOfAttributeGroupArray();
            case 8: return target.sizeOfIncludeArray();
            case 9: return target.sizeOfSimpleTypeArray();
            default: return target.sizeOfRedefineArray();
        }
    }
}
