package app.sessionlog

/** Encodes session events through its source. */
class SessionPayloadEncoder(@JvmField val source: Any?)
