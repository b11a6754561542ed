package frames

/** A frame waiting in a bounded queue. */
class FrameItem
