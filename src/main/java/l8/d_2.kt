package l8

import kotlin.reflect.KClass

/** A polymorphic serializer for subclasses of the base class a. */
class d_2(@JvmField val a: KClass<*>)
