/*
 * The six kinds a Descriptor can take, held in its kind field.
 */
package app.descriptors

enum class SerialKind { OBJECT, ENUM, CLASS, LIST, MAP, OPEN }
