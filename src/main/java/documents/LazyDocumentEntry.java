package documents;

/** A document known only by its URI; its columns are read when first asked for. */
public final class LazyDocumentEntry extends DocumentEntry {
}
