/*
 * Reads or inserts a top-level schema component at a given position of a schema, as a Function
 * from a boxed Integer to the resulting object. The components are notations, complex and simple
 * types, groups, imports, attributes, elements, annotations, attribute groups, includes and
 * redefines. Even kinds return the existing entry; odd kinds insert a new one at that position and
 * return it.
 */
package app.xsd.functional;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaComponentAccessor implements Function {
    public final int kind;

    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaComponentAccessor(final SchemaDocumentImpl.SchemaImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object obj) {
        // The cast and unboxing run before the switch, so null or non-Integer input fails for
        // every kind.
        final int index = ((Integer) obj);
        // Kinds 2k and 2k+1 address the list that SchemaComponentRemover, SchemaComponentSetter
        // and SchemaComponentSizeSupplier number k: elements are kind 5 there and kinds 10 and 11
        // here. Any kind above 20 or below 0 inserts a redefine.
        switch (kind) {
            case 0: return target.getNotationArray(index);
            case 1: return target.insertNewNotation(index);
            case 2: return target.getComplexTypeArray(index);
            case 3: return target.insertNewComplexType(index);
            case 4: return target.getGroupArray(index);
            case 5: return target.insertNewGroup(index);
            case 6: return target.getImportArray(index);
            case 7: return target.insertNewImport(index);
            case 8: return target.getAttributeArray(index);
            case 9: return target.insertNewAttribute(index);
            case 10: return target.getElementArray(index);
            case 11: return target.insertNewElement(index);
            case 12: return target.getAnnotationArray(index);
            case 13: return target.insertNewAnnotation(index);
            case 14: return target.getAttributeGroupArray(index);
            case 15: return target.insertNewAttributeGroup(index);
            case 16: return target.getIncludeArray(index);
            case 17: return target.insertNewInclude(index);
            case 18: return target.getSimpleTypeArray(index);
            case 19: return target.insertNewSimpleType(index);
            case 20: return target.getRedefineArray(index);
            default: return target.insertNewRedefine(index);
        }
    }
}
