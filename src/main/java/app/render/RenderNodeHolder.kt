/*
 * Wraps one object in the shared target field and implements many unrelated interfaces by casting
 * target to whatever each method needs: a RenderNode for the drawing and transform calls, a
 * FrameList for the frame loops, a CascadingPopup or WindowDelegate for the menu callbacks, a
 * 256-entry long table for the GF(2^512) multiplier, and so on. The constructor decides what
 * target holds, and kind records which constructor path ran; only createLoader reads kind
 * afterwards. A caller may use only the methods that match the stored object, since any other call
 * fails its cast. The multiplier keeps state between calls: onLongsSent must build the table
 * before onLongsReceived reads it.
 */
package app.render

import app.account.callbacks.SharedHelper
import app.util.DataHolder
import app.checks.NullChecks
import app.collection.FrameList
import app.compat.RenderNodeCompat
import app.edit.EditTextHelper
import app.encode.DataEncoder
import app.encode.EncodeOptions
import app.frame.FrameNode
import app.frame.FrameTime
import app.functions.ClickCallback
import app.gf.Gf512
import app.graphics.DrawCanvas
import app.graphics.DrawPath
import app.holder.DelayedAction
import app.inject.LazyProvider
import app.io.StreamUtils
import app.loader.ConfigLoader
import app.loader.Loader
import app.loader.LoaderConfig
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.menu.CascadingPopup
import app.menu.MenuCallback
import app.menu.MenuItemModel
import app.menu.MenuModel
import app.menu.ShownMenu
import app.node.NodeOwner
import app.node.RenderLayer
import app.node.RenderNodeOps
import app.pool.BufferPool
import app.reflect.ObjectFactory
import app.sessionlog.SessionPayloadEncoder
import app.sessions.SessionEvent
import app.sharedloader.SharedHelperLoader
import app.style.KeyPair
import app.style.KeyParameter
import app.style.KeyParams
import app.tasks.ScheduleCallback
import app.transport.EventPriority
import app.transport.PayloadEncoding
import app.transport.TransportEvent
import app.transport.TransportSource
import app.transportimpl.DefaultTransportSource
import app.window.WindowDelegate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RenderNode
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.widget.EditText

import androidx.appcompat.widget.L0_2

import com.google.android.gms.internal.measurement.M1_2

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger

import org.bouncycastle.crypto.t_2

open class RenderNodeHolder : LongArrayListener, MenuCallback, t_2, RenderLayer, L0_2, ObjectFactory, LoaderFactory, DataEncoder {
  var target: Any? = null
  val kind: Int

  /**
   * Kind 11 gets a LoaderConfig, kind 14 a SharedHelper, and every other value an empty FrameList
   * with room for 16 nodes.
   */
  constructor(i: Int) {
    if (i != 11) {
      if (i != 14) {
        val fl = FrameList().apply { items = arrayOfNulls<FrameNode>(16); size = 0 }
        target = fl
      } else target = SharedHelper(15)
    } else target = LoaderConfig(7)
    this.kind = i
  }

  constructor(i: Int, v: Any?) { this.kind = i; target = v }

  /**
   * Leaves target null, which onLongsSent treats as the cue to allocate its table.
   */
  constructor(i: Int, outlined: Boolean) { this.kind = i; target = null }

  constructor(context: Context) { this.kind = 10; target = M1_2(context) }

  constructor(editText2: EditText) { this.kind = 15; NullChecks.checkNotNull(editText2, "editText cannot be null"); target = EditTextHelper(editText2) }

  constructor(node: NodeOwner) { this.kind = 7; target = RenderNodeOps.create() }

  /**
   * The RenderNode accessors and setters below all require target to hold a RenderNode; any other
   * target throws ClassCastException.
   */
  override fun setAlpha(alpha: Float) { RenderNodeCompat.setAlpha(target as RenderNode, alpha) }

  override fun getAlpha2(): Float = (target as RenderNode).alpha

  override fun setAmbientShadowColor(color: Int) { RenderNodeOps.setAmbientShadowColor(target as RenderNode, color) }

  override fun setCameraDistance(distance: Float) { RenderNodeOps.setCameraDistance(target as RenderNode, distance) }

  override fun setClipToOutline(clipToOutline: Boolean) { RenderNodeOps.setClipToOutline(target as RenderNode, clipToOutline) }

  override fun getClipToBounds2(): Boolean = (target as RenderNode).clipToBounds

  override fun getClipToOutline2(): Boolean = (target as RenderNode).clipToOutline

  /**
   * Any kind other than 11 takes the SharedHelper branch, so this works only when target is a
   * SharedHelper, as kind 14 sets up.
   */
  override fun createLoader(factory: LoaderRegistry): Loader = (if (kind != 11) SharedHelperLoader(target as SharedHelper) else ConfigLoader(1, target as LoaderConfig))

  override fun drawOn(canvas: Canvas) { canvas.drawRenderNode(target as RenderNode) }

  override fun setElevation(elevation: Float) { RenderNodeOps.setElevation(target as RenderNode, elevation) }

  override fun getElevation2(): Float = (target as RenderNode).elevation

  /**
   * Copies the whole input stream into the file through a 65536-byte pooled buffer and returns
   * true only after every byte is written and the file is closed. The input stream is not closed
   * here, so the caller still owns it. An IOException is logged at debug level when that is
   * enabled and yields false. The finally block closes the file on every path and returns the
   * buffer to the pool, even when a non-IO exception propagates.
   */
  override fun encodeStream(o: Any, file: File, options: EncodeOptions): Boolean {
    val inputStream = o as InputStream
    val pool = target as BufferPool
    val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
    var success = false
    var outputStream: OutputStream? = null
    try {
      outputStream = FileOutputStream(file)
      while (true) {
        val read = inputStream.read(buffer)
        if (read == -1) break
        outputStream.write(buffer, 0, read)
      }
      outputStream.close()
      success = true
    } catch (e: IOException) {
      if (Log.isLoggable("StreamEncoder", 3)) {
        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
      }
    } finally {
      if (outputStream != null) {
        try { outputStream.close() } catch (ignored: IOException) {}
      }
      pool.put(buffer)
    }
    return success
  }

  override fun hasDisplayList2(): Boolean = (target as RenderNode).hasDisplayList()

  override fun getHeight2(): Int = (target as RenderNode).height

  override fun getLeft2(): Int = (target as RenderNode).left

  override fun getMatrix2(matrix: Matrix) { (target as RenderNode).getMatrix(matrix) }

  override fun getInverseMatrix2(invertedMatrix: Matrix) { (target as RenderNode).getInverseMatrix(invertedMatrix) }

  override fun getTop2(): Int = (target as RenderNode).top

  override fun getWidth2(): Int = (target as RenderNode).width

  override fun setHasOverlappingRenderingFlag(hasOverlappingRendering: Boolean) { RenderNodeOps.setHasOverlappingRendering(target as RenderNode, hasOverlappingRendering) }

  override fun hasOverlappingRendering(): Boolean = RenderNodeCompat.hasOverlappingRendering(target as RenderNode)

  override fun setOutline(outline: Outline?) { RenderNodeOps.setOutline(target as RenderNode, outline) }

  override fun setPosition2(left: Int, top: Int, right: Int, bottom: Int): Boolean = (target as RenderNode).setPosition(left, top, right, bottom)

  override fun setPivotX(x: Float) { RenderNodeOps.setPivotX(target as RenderNode, x) }

  override fun setPivotY(y: Float) { RenderNodeOps.setPivotY(target as RenderNode, y) }

  override fun setRotationX(rotationX: Float) { RenderNodeOps.setRotationX(target as RenderNode, rotationX) }

  override fun setRotationY(rotationY: Float) { RenderNodeOps.setRotationY(target as RenderNode, rotationY) }

  override fun setRotationZ(rotationZ: Float) { RenderNodeOps.setRotationZ(target as RenderNode, rotationZ) }

  override fun setScaleX(scaleX: Float) { RenderNodeCompat.setScaleX(target as RenderNode, scaleX) }

  override fun setScaleY(scaleY: Float) { RenderNodeCompat.setScaleY(target as RenderNode, scaleY) }

  override fun setSpotShadowColor(color: Int) { RenderNodeOps.setSpotShadowColor(target as RenderNode, color) }

  override fun setTranslationX(translationX: Float) { RenderNodeOps.setTranslationX(target as RenderNode, translationX) }

  override fun setTranslationZ(translationZ: Float) { RenderNodeOps.setTranslationZ(target as RenderNode, translationZ) }

  /**
   * InvocationTargetException is unwrapped so the RuntimeException carries the constructor's own
   * exception; an IllegalAccessException becomes an AssertionError.
   */
  override fun newInstance(): Any = try { (target as Constructor<*>).newInstance() } catch (e: InstantiationException) { throw RuntimeException(("Failed to invoke " + (target as Constructor<*>) + " with no args"), e) } catch (e: InvocationTargetException) { throw RuntimeException(("Failed to invoke " + (target as Constructor<*>) + " with no args"), e.targetException) } catch (e: IllegalAccessException) { throw AssertionError(e) }

  /**
   * Resolves the lazily provided transport source, gets the named JSON transport whose payload
   * encoder wraps this holder, and schedules the event at default priority.
   */
  fun sendSessionEvent(event: SessionEvent?) { (((target as LazyProvider).get() as TransportSource) as DefaultTransportSource).getTransport(("FIREBASE_APPQUALITY_SESSION"), PayloadEncoding("json"), SessionPayloadEncoder(this)).schedule(TransportEvent(event, EventPriority.DEFAULT, null), ScheduleCallback(6)) }

  /**
   * Temporarily swaps the holder's canvas for the RenderNode's recording canvas, so drawBlock's
   * output goes into the node. The optional clip's save and restore both happen on the recording
   * canvas, before the original canvas is put back and recording ends.
   */
  override fun recordDrawing(canvasHolder: DataHolder, clipPath: DrawPath?, drawBlock: ClickCallback) {
    val beginRecording = (target as RenderNode).beginRecording()
    val androidCanvas = canvasHolder.androidCanvas as DrawCanvas
    val canvas = androidCanvas.canvas
    androidCanvas.canvas = beginRecording
    if (clipPath != null) { androidCanvas.save(); androidCanvas.clipPath(clipPath, 1) }
    drawBlock.invoke(androidCanvas)
    if (clipPath != null) { androidCanvas.restore() }
    androidCanvas.restoreCanvas(canvas)
    (target as RenderNode).endRecording()
  }

  override fun dispatchMenuState(menu: MenuModel?, closeAll: Boolean) { (target as WindowDelegate).closeMenu(menu) }

  /**
   * Cancels only the pending hover actions posted with this menu as their token.
   */
  override fun F(menu: MenuModel?, item: MenuItem?) { (target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu) }

  /**
   * Passing null clears every pending hover action before a new one is scheduled. The hovered menu
   * is found by identity among the showing menus; if it is absent, nothing is posted. Example:
   * with [A, B, C] showing, hovering B yields C as the next menu, and hovering C yields null. The
   * action is tagged with the menu so F can cancel it.
   */
  override fun Q(menu: MenuModel?, item: MenuItemModel?) {
      val popup = target as CascadingPopup
      popup.hoverHandler.removeCallbacksAndMessages(null)
      val menus = popup.showingMenus
      var i = 0
      val size = menus.size
      while (true) {
        if (i >= size) { i = -1; break }
        if (menu === (menus[i] as ShownMenu).menu) break
        ++i
      }
      if (i == -1) { return }
      i++
      val nextMenu: ShownMenu?
      if (i < menus.size) nextMenu = menus[i] as ShownMenu
      else nextMenu = null
      // Opens the next submenu after a short hover delay.
      popup.hoverHandler.postAtTime(DelayedAction(this, nextMenu, item, menu, 6), menu, SystemClock.uptimeMillis() + 200L)
  }

  /**
   * Walks the list by index, re-reading its size on each pass. A removed node is not followed by
   * i++, so the node that shifts into slot i is visited next.
   */
  fun updateAll(lock: Long) {
    var i = 0
    while (true) {
      val list = target as FrameList
      if (i >= list.size) return
      val node = list.items[i] as FrameNode
      node.pending.add(FrameTime(lock))
      if (node.pending.size == 0) {
        list.removeAt(i)
        continue
      }
      node.onFrame(lock)
      i++
    }
  }

  /**
   * Inactive nodes are removed and then sent onRemoved, while active nodes get afterFrame.
   * Example: for [a inactive, b active], a is removed, b shifts to index 0, and b then gets
   * afterFrame.
   */
  fun removeFinished() {
    var i = 0
    while (true) {
      val list = target as FrameList
      if (i >= list.size) return
      val node = list.items[i] as FrameNode
      if (!node.owner.isActive()) {
        list.removeAt(i)
        node.onRemoved()
        continue
      }
      i++
      node.afterFrame()
    }
  }

  // Multiplies the value by H in GF(2^512), one byte at a time via the lookup table.
  override fun onLongsReceived(lvs: LongArray) {
    // Starts from the table entry for the top byte of lvs[7], which is byte 63 of the 64-byte
    // value.
    val longArray = LongArray(8)
    Gf512.copy((target as Array<LongArray>)[(lvs[7] ushr 56).toInt() and 0xFF], longArray)
    // Each pass shifts the accumulator left by one byte across the eight words, carrying each
    // word's top byte into the next word up. The byte shifted out of word 7 is mixed back into
    // word 0, and the table entry for byte i is then added. Byte i lies in lvs[i / 8] at bit (i %
    // 8) * 8; for example, byte 62 is bits 48 to 55 of lvs[7].
    for (i in 62 downTo 0) {
      val xor = longArray[7] ushr 56
      for (j in 7 downTo 1) {
        longArray[j] = longArray[j - 1] ushr 56 or (longArray[j] shl 8)
      }
      longArray[0] = xor xor (xor shl 2) xor (xor shl 5) xor (xor shl 8) xor (longArray[0] shl 8)
      Gf512.add((target as Array<LongArray>)[((lvs[i ushr 3] ushr ((i and 7) shl 3)).toInt()) and 0xFF], longArray, longArray)
    }
    // The product overwrites the caller's array in place.
    Gf512.copy(longArray, lvs)
  }

  // Builds the table of the 256 byte multiples of H; nothing is done when H is unchanged.
  override fun onLongsSent(lvs: LongArray) {
    // Slot 1 holds the current H, so comparing against it detects a repeated key. Slot 0 stays all
    // zeros from the allocation.
    if (target == null) target = Array(256) { LongArray(8) }
    else {
      val current = (target as Array<LongArray>)[1]
      var diff = 0L
      for (i in 0..<8 step 1) diff = diff or (lvs[i] xor current[i])
      if (diff == 0L) return
    }
    Gf512.copy(lvs, ((target as Array<LongArray>)[1]))
    // Each even entry is its half-index entry shifted left by one bit across the words, and the
    // odd entry after it adds H. Going in ascending order guarantees t[d/2] is already filled; for
    // example, t[6] needs t[3], which is set while d = 2. shr 63 yields all ones or zero, so the
    // constant is xored in only when the top bit was set.
    for (d in 2 until 256 step 2) {
      val t = (target as Array<LongArray>)
      val dshr = d ushr 1
      t[d][0] = (t[dshr][7] shr 63 and 293L) xor (t[dshr][0] shl 1)
      for (i in 1 until 8) {
        t[d][i] = t[dshr][i - 1] ushr 63 or (t[dshr][i] shl 1)
      }
      Gf512.add(t[d], t[1], t[d + 1])
    }
  }

  /**
   * Returns true even when the window has no callback and nothing is notified.
   */
  override fun dispatchWindowsEvent(menu: MenuModel): Boolean {
    val callback = (target as WindowDelegate).window.callback
    callback?.onMenuOpened(108, menu)
    return true
  }

  @Throws(IOException::class)
  override fun D(byteArrayInputStream: ByteArrayInputStream): KeyParameter {
    val params = target as KeyParams
    val byteLength = (params.modulus.bitLength() + 7) / 8
    val buffer = ByteArray(byteLength)
    StreamUtils.readFully(byteArrayInputStream, buffer, 0, byteLength)
    return KeyPair(BigInteger(1, buffer), params)
  }
}
