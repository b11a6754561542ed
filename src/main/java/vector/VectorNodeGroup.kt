/*
 * An empty open class that other types can extend.
 */
package vector

open class VectorNodeGroup
