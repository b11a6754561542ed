/*
 * Pairs an anchor with a float offset; neither can change after construction.
 */
package offsets

import common.Anchor

class AnchoredOffset(val anchor: Anchor, val offset: Float)
