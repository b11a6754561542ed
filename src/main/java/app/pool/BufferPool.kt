/*
 * Glide's pool of reusable arrays under the BufferPool name.
 */
package app.pool

typealias BufferPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
