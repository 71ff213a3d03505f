package meta

/** The element type of CommonUtils' shared empty table; nothing in the tree says more of it. */
interface Descriptor
