package androidx.appcompat.widget

/** A widget callback with no members called. */
interface t1
