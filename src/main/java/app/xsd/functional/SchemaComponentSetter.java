/*
 * Replaces the top-level schema component at a given position with a supplied object, as a
 * BiConsumer taking a boxed Integer index and the new value. The kind selects both the list on the
 * schema and the XmlBeans type the value is cast to, so a value of another type throws
 * ClassCastException before the schema changes. The numbering matches SchemaComponentRemover and
 * SchemaComponentSizeSupplier and is half of the SchemaComponentAccessor kinds.
 */
package app.xsd.functional;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AnnotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.ImportDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.IncludeDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedAttributeGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.NotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.RedefineDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelAttribute;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelElement;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaComponentSetter implements BiConsumer {
    public final int kind;

    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaComponentSetter(final SchemaDocumentImpl.SchemaImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj0, final Object obj1) {
        // Unboxing comes first, so a null index fails for every kind.
        final int index = ((Integer) obj0);
        switch (kind) {
            case 0: {
                target.setNotationArray(index, ((NotationDocument.Notation) obj1));
                break;
            }
            case 1: {
                // Complex types, attributes, elements and simple types (kinds 1, 4, 5 and 9) must
                // be instances of the TopLevel types to pass their casts.
                target.setComplexTypeArray(index, ((TopLevelComplexType) obj1));
                break;
            }
            case 2: {
                // Groups and attribute groups (kinds 2 and 7) must be instances of the Named
                // types.
                target.setGroupArray(index, ((NamedGroup) obj1));
                break;
            }
            case 3: {
                target.setImportArray(index, ((ImportDocument.Import) obj1));
                break;
            }
            case 4: {
                target.setAttributeArray(index, ((TopLevelAttribute) obj1));
                break;
            }
            case 5: {
                target.setElementArray(index, ((TopLevelElement) obj1));
                break;
            }
            case 6: {
                target.setAnnotationArray(index, ((AnnotationDocument.Annotation) obj1));
                break;
            }
            case 7: {
                target.setAttributeGroupArray(index, ((NamedAttributeGroup) obj1));
                break;
            }
            case 8: {
                target.setIncludeArray(index, ((IncludeDocument.Include) obj1));
                break;
            }
            case 9: {
                target.setSimpleTypeArray(index, ((TopLevelSimpleType) obj1));
                break;
            }
            default: {
                // Every unmatched kind, such as 11 or -1, expects a RedefineDocument.Redefine.
                target.setRedefineArray(index, ((RedefineDocument.Redefine) obj1));
                break;
            }
        }
    }
}
