package app.sessions

/** A session event. */
class SessionEvent
