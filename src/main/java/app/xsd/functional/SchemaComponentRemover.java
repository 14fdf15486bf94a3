/*
 * Removes the top-level schema component at a given position from one of eleven lists on a schema,
 * chosen by kind, taking the position as a boxed Integer.
 */
package app.xsd.functional;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaComponentRemover implements Consumer {
    public final int kind;

    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaComponentRemover(final SchemaDocumentImpl.SchemaImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj) {
        // Null or non-Integer input fails here, before any list is touched.
        final int index = ((Integer) obj);
        // Numbering runs notation 0, complexType 1, group 2, import 3, attribute 4, element 5,
        // annotation 6, attributeGroup 7, include 8 and simpleType 9, with redefine for everything
        // else. This is the same as SchemaComponentSetter and SchemaComponentSizeSupplier. Kind 11
        // or -1 therefore removes a redefine.
        switch (kind) {
            case 0: {
                target.removeNotation(index);
                break;
            }
            case 1: {
                target.removeComplexType(index);
                break;
            }
            case 2: {
                target.removeGroup(index);
                break;
            }
            case 3: {
                target.removeImport(index);
                break;
            }
            case 4: {
                target.removeAttribute(index);
                break;
            }
            case 5: {
                target.removeElement(index);
                break;
            }
            case 6: {
                target.removeAnnotation(index);
                break;
            }
            case 7: {
                target.removeAttributeGroup(index);
                break;
            }
            case 8: {
                target.removeInclude(index);
                break;
            }
            case 9: {
                target.removeSimpleType(index);
                break;
            }
            default: {
                target.removeRedefine(index);
                break;
            }
        }
    }
}
