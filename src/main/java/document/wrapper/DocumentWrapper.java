/*
 * Wraps a DocumentNode passed to the base class and returns the stored document, cast to
 * DocumentImpl, whether it is asked for as a DocumentNode or as a Document.
 */
package document.wrapper;

import app.spreadsheet.DocumentImpl;

import model.Document;

import holder.DocumentHolder;

import base.DocumentWrapperBase;

import tree.DocumentNode;

public final class DocumentWrapper extends DocumentWrapperBase implements DocumentHolder {

    public DocumentWrapper(DocumentNode documentNode) {
        super(documentNode);
    }

    @Override
    public final DocumentNode getDocumentNode() {
        // The cast throws ClassCastException if the stored document is not a DocumentImpl.
        return (DocumentImpl) document;
    }

    @Override
    public final Document getDocument() {
        return (DocumentImpl) document;
    }
}
